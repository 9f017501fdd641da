/*
 * A profile step view for a phone number that pairs a country code picker with a text field. Setup
 * inflates and binds the layout, passes the picker to the view model, and then registers the text
 * field with the picker, so entered digits are read against the selected country code.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.number

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import app.base.ProfileActivityHolder
import app.databinding.ProfileCustomViewNumberBinding
import app.profile.phone.PhoneProfileStep
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ProfileStepPhoneNumberView(
    profileStep: ProfileStep,
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CustomView(
    profileStep,
    viewLifecycleOwner,
    context,
    attr,
    defStyleAttr,
) {

    // Resolved from the hosting activity's Koin scope, parameterized with this step
    override val viewModel: PhoneProfileStep by ProfileActivityHolder(context).activity
        .inject<PhoneProfileStep> {
            parametersOf(profileStep)
        }

    var binding: ProfileCustomViewNumberBinding

    init {
        binding = ProfileCustomViewNumberBinding.inflate(LayoutInflater.from(context), this, true)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // Runs after setViewModel, so the view model holds this picker before it is linked to the
        // text field.
        viewModel.setCountryCodePicker(binding.countryCodePicker)
        binding.countryCodePicker.registerCarrierNumberEditText(binding.textInputEditText)
    }
}
