/*
 * Runs a three-step feeling dialog flow on one FragmentManager. It shows the selection dialog with
 * itself as listener. When a feeling is picked, it opens a follow-up dialog chosen by the
 * feeling's category. That dialog gets showThirdStep as its callback, which opens the success
 * dialog.
 */
package br.com.velrerix.presentation.feeling.pages

import androidx.fragment.app.FragmentManager
import br.com.velrerix.presentation.feeling.pages.main.FeelingDialogFragment
import br.com.velrerix.presentation.feeling.pages.pray.FeelingPrayDialogFragment
import br.com.velrerix.presentation.feeling.pages.success.FeelingSuccessPresentation
import br.com.velrerix.presentation.feeling.pages.testimony.FeelingTestimonyDialogFragment
import br.com.velrerix.shared.feature.feeling.domain.model.FeelingCategory
import app.feeling.model2.FeelingRecord
import feeling.success.dialog.FeelingSuccessDialog

class FeelingDialogManager(
    private val fragmentManager: FragmentManager,
    private val updateFeeling: () -> Unit,
) : FeelingDialogCallback {
    override fun onFeelingSelected(feeling: FeelingRecord) {
        showSecondStep(feeling)
    }

    fun showMainDialog() {
        FeelingDialogFragment()
            .apply {
                listener = this@FeelingDialogManager
            }
            .show(fragmentManager, "main_dialog_tag")
    }

    private fun showSecondStep(feeling: FeelingRecord) {
        // The when has no else branch, so it must cover every category. Either branch yields a
        // dialog that is then shown under the same tag.
        when (feeling.feeling.category) {
            FeelingCategory.GOOD ->
                FeelingTestimonyDialogFragment.newInstance(feeling, ::showThirdStep)
            FeelingCategory.BAD ->
                FeelingPrayDialogFragment.newInstance(feeling, ::showThirdStep)
        }
            .show(fragmentManager, "result_dialog_tag")
        // Runs right after the second dialog is asked to show.
        updateFeeling()
    }

    private fun showThirdStep(presentation: FeelingSuccessPresentation) {
        FeelingSuccessDialog.newInstance(presentation)
            .show(fragmentManager, "d")
    }

    companion object {
        const val DEFAULT_LIMIT = 8
    }
}
