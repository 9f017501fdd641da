/*
 * A profile step view that lets the user pick a date, writing the chosen value in milliseconds to
 * the view model's dateMillis. Setup inflates the binding, builds a RangedDatePicker whose allowed
 * range depends on the step type, then makes focus and clicks on the edit text open it. The picker
 * opens only while the lifecycle owner is at least RESUMED, and it starts from the current
 * dateMillis.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.date

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.base.ProfileActivityHolder
import app.databinding.ProfileCustomDateBinding
import app.datepicker.DateSelectionListener as DatePickerListener
import app.datepicker.RangedDatePicker
import app.helper.ResourceIds
import app.profile.date.ProfileDateViewModel
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.base.fields.DatePickerRange
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ProfileStepDateView(
    profileStep: ProfileStep,
    viewLifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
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
    override val viewModel: ProfileDateViewModel by ProfileActivityHolder(context).activity
        .inject<ProfileDateViewModel> {
            parametersOf(profileStep)
        }

    /**
     * Assigned in init before any other setup step, since the later steps read binding.editText.
     */
    var binding: ProfileCustomDateBinding

    /**
     * Null until setupDatePicker runs, which init calls before the listeners are bound.
     */
    private var datePicker: RangedDatePicker? = null

    init {
        binding = ProfileCustomDateBinding.inflate(LayoutInflater.from(context), this, true)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        setupDatePicker()
        bindListeners()
    }

    private fun setupDatePicker() {
        // The only path back from the picker: the chosen date lands in dateMillis, and the bound
        // layout can then show it.
        val datePickerListener = object : DatePickerListener {
            override fun onDateSelected(date: Long) {
                viewModel.dateMillis.value = date
            }
        }

        // For example, type "previous_date" gives PAST, while any other string, including an
        // unknown one, gives NONE.
        val rangedDatePickerType = when (viewModel.profileStep.type) {
            "previous_date" -> DatePickerRange.PAST
            "future_date" -> DatePickerRange.FUTURE
            else -> DatePickerRange.NONE
        }

        datePicker = RangedDatePicker(
            fragmentManager = fragmentManager,
            listener = datePickerListener,
            range = rangedDatePickerType,
            titleResId = ResourceIds.getStringId(context, profileStep.title),
        )
    }

    private fun bindListeners() {
        // On Android, a tap on an unfocused EditText first gives it focus and does not fire
        // onClick, so the focus listener handles that tap and the click listener handles later
        // taps.
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) updateDatePicker()
        }

        binding.editText.setOnClickListener { updateDatePicker() }
    }

    fun updateDatePicker() {
        // The safe-call chain gives null when no lifecycle owner is set, and comparing with true
        // treats that as not resumed, so nothing is shown.
        if (binding.lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
            // Opens preselected with the current value, which may be null when nothing has been
            // picked yet.
            datePicker?.show(viewModel.dateMillis.value)
        }
    }
}
