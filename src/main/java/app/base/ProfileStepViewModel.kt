/*
 * Base view model for one profile step: subclasses decide validity and build the result item,
 * while submit and submitUnchecked hand either that item or an error string resource to a
 * ProfileFlowCallback.
 */
package app.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.ProfileFlowCallback
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.InvalidRgUfThrowable
import profile3.ProfileStepCheckboxItem
import profile3.ProfileStepItem
import profile3.ProfileStepWarningItem

abstract class ProfileStepViewModel(val profileStep: ProfileStep) : ViewModel() {

    val documentData: ProfileStepWarningItem? = profileStep.warning?.let { ProfileStepWarningItem(it) }
    val addressData: ProfileStepCheckboxItem? = profileStep.checkbox?.let { ProfileStepCheckboxItem(it) }

    val isRequired: Boolean
        get() = profileStep.optional

    val stepKey: String
        get() = profileStep.description ?: ""

    open fun getAlternateKey(): String {
        return profileStep.title + "_alt"
    }

    /**
     * Any throw from isValid or createValidatedResult, including requireNotNull on a null result,
     * becomes an error message: InvalidRgUfThrowable maps to the invalid-UF string, everything
     * else to the generic fill-correctly string.
     */
    open fun submit(listener: ProfileFlowCallback) {
        try {
            if (isValid()) {
                listener.onResultReceived(requireNotNull(createValidatedResult()))
            } else {
                listener.onOptionSelected(StringResources.profile_error_fill_correctly)
            }
        } catch (e: Throwable) {
            return listener.onOptionSelected(
                if (e is InvalidRgUfThrowable) StringResources.profile_error_invalid_uf else StringResources.profile_error_fill_correctly
            )
        }
    }

    /**
     * Skips isValid and uses createResult; a null result or any exception yields the generic
     * error.
     */
    open fun submitUnchecked(listener: ProfileFlowCallback) {
        try {
            listener.onResultReceived(requireNotNull(createResult()))
        } catch (e: Throwable) {
            return listener.onOptionSelected(StringResources.profile_error_fill_correctly)
        }
    }

    abstract fun createValidatedResult(): ProfileStepItem?

    abstract fun createResult(): ProfileStepItem?

    abstract fun isValid(): Boolean

    /**
     * Writes null only when a value is present, so observers get no extra emission for an already
     * clear error.
     */
    fun clearError(errorResource: MutableLiveData<*>) {
        if (errorResource.value != null) {
            (errorResource as MutableLiveData<Any?>).value = null
        }
    }
}
