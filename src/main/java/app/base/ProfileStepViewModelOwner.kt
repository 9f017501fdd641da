/*
 * Implementers must supply a ProfileStepViewModel, since the property type admits no null.
 */
package app.base

/**
 * A profile step view: the flow's buttons submit through its step view model.
 */
interface ProfileStepViewModelOwner {
    val viewModel: ProfileStepViewModel
}
