package app.profile.ui2

import br.com.velrerix.presentation.profile.home.ui_model.ProfileFlowStepStatusUI

/**
 * UI for a profile flow step.
 *
 * @param title Title of the step.
 * @param text Text of the step.
 * @param subtitle Optional subtitle of the step.
 * @param stepKey Optional deep link key of the step.
 * @param profileFlowStepUIListener Listener called when user clicks on the step.
 * @param status Status of the step.
 * @param completed Indicates whether the step is completed.
 */
class ProfileFlowStepUI(
    val title: String,
    val text: String,
    val subtitle: String?,
    private val stepKey: String?,
    private val profileFlowStepUIListener: ProfileFlowStepUIListener,
    val status: ProfileFlowStepStatusUI,
    private val completed: Boolean
) {

    /**
     * Passes the step key and completion flag through unchanged. A null key still reaches the
     * listener.
     */
    fun onClick() {
        profileFlowStepUIListener.onStepClick(stepKey, completed)
    }
}
