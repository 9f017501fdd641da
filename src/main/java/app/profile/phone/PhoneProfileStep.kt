/*
 * The phone step of the profile flow starts from the step's stored value when that value is a
 * String. It leaves both validation and the final number to a CountryCodePicker, which the view
 * must register first.
 */
package app.profile.phone

import androidx.databinding.ObservableField
import app.base.ProfileStepViewModel
import br.com.velrerix.domain.model.profile.ProfileStep
import com.hbb20.CountryCodePicker
import profile3.ProfileStepItem

/**
 * The phone number step: the number is typed into the field that the country code picker
 * formats, and the picker checks it against the selected country.
 */
class PhoneProfileStep(profileStep: ProfileStep) : ProfileStepViewModel(profileStep) {

    val phoneNumber = ObservableField<String>(profileStep.value as? String)

    val labelText: String
        get() = profileStep.title

    private var countryCodePicker: CountryCodePicker? = null

    fun setCountryCodePicker(countryCodePicker: CountryCodePicker) {
        this.countryCodePicker = countryCodePicker
    }

    /**
     * Without a registered picker the step is never valid.
     */
    override fun isValid(): Boolean = countryCodePicker?.isValidFullNumber == true

    override fun createResult() =
        ProfileStepItem(profileStep, null, profileStep.deepLinkJump ?: profileStep.deepLinkAction)

    /**
     * The saved value is the picker's full number with its plus sign, keyed by the step's name.
     */
    override fun createValidatedResult() = ProfileStepItem(
        profileStep,
        hashMapOf(profileStep.name to countryCodePicker?.fullNumberWithPlus),
        addressData?.checkedValue ?: profileStep.deepLinkAction
    )
}
