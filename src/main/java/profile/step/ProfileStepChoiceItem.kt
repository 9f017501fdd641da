/*
 * Wraps one choice argument of a profile step for display.
 */
package profile.step

import androidx.lifecycle.MutableLiveData
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.domain.model.profile.ProfileStepArg

class ProfileStepChoiceItem(
    profileStep: ProfileStep,
    private val arg: ProfileStepArg,
) {
    /**
     * Starts selected when the step and argument values match by toString, so 1 and "1" count as
     * equal.
     */
    val selected = MutableLiveData(profileStep.value.toString() == arg.value.toString())

    fun getValue(): String? = arg.deepLinkAction

    fun getLabel(): String? = arg.title

    fun getRawValue(): Any? = arg.value
}
