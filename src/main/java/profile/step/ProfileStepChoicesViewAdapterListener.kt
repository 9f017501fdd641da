/*
 * Callback from the choices adapter to its host, passing the tapped item.
 */
package profile.step

/**
 * Told which choice row was tapped.
 */
interface ProfileStepChoicesViewAdapterListener {
    fun onChoiceSelected(option: ProfileStepChoiceItem)
}
