/*
 * Unlike ProfileFlowListener, it receives only the step, not its flow.
 */
package app.profile.ui2

/**
 * Called when a profile flow step is clicked, with the step's deep link key.
 */
interface ProfileFlowStepUIListener {
    fun onStepClick(stepKey: String?, completed: Boolean)
}
