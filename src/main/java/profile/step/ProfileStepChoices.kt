/*
 * Presents a profile step as selectable choices and builds its result from the first selected
 * choice, keyed by the step name.
 */
package profile.step

import androidx.lifecycle.MutableLiveData
import app.base.ProfileStepViewModel
import br.com.velrerix.domain.model.profile.ProfileStep
import profile3.ProfileStepItem

class ProfileStepChoices(profileStep: ProfileStep) : ProfileStepViewModel(profileStep) {
    /**
     * Only args of type "choice_item" become choices, and the list is null when the step has no
     * args.
     */
    val choices =
        MutableLiveData(
            profileStep.args
                ?.filter { it.type == "choice_item" }
                ?.map { ProfileStepChoiceItem(profileStep, it) },
        )

    private val valueMap = hashMapOf("true" to true, "false" to false)

    /**
     * Maps the strings "true" and "false" to Booleans and passes every other value through
     * unchanged.
     */
    private fun resolveValue(value: Any?) = if (value is String && valueMap.containsKey(value)) valueMap[value] else value

    fun clearSelections() {
        choices.value?.forEach {
            it.selected.value = false
        }
    }

    /**
     * Skipping records no selection and prefers the step's deepLinkJump over its deepLinkAction.
     */
    override fun createResult(): ProfileStepItem {
        return ProfileStepItem(profileStep, null, profileStep.deepLinkJump ?: profileStep.deepLinkAction)
    }

    override fun createValidatedResult(): ProfileStepItem {
        return ProfileStepItem(
            profileStep,
            buildSelectionMap(),
            findSelectedChoice()?.getValue() ?: profileStep.deepLinkAction,
        )
    }

    /**
     * The step is invalid when choices are null or none is selected.
     */
    override fun isValid(): Boolean = choices.value?.any { it.selected.value == true } ?: false

    private fun buildSelectionMap(): HashMap<String, Any?> {
        val selectedChoice = findSelectedChoice()
        val rawValue = selectedChoice?.getRawValue()

        return hashMapOf(
            profileStep.name to
                if (rawValue is String && rawValue.isBlank()) {
                    null
                } else {
                    resolveValue(rawValue)
                },
        )
    }

    private fun findSelectedChoice() = choices.value?.find { it.selected.value == true }
}
