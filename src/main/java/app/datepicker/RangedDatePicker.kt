/*
 * Shows a Material date picker whose selectable days depend on a DatePickerRange: up to today for
 * PAST, from today on for FUTURE, or unrestricted for NONE. show() builds the dialog with
 * constraints from buildConstraints() and forwards the confirmed UTC-millisecond value to the
 * DateSelectionListener through handleSelection. buildConstraints is public and returns an unbuilt
 * builder, so callers can extend it before building.
 */
package app.datepicker

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import br.com.velrerix.Styles
import br.com.velrerix.presentation.base.fields.DatePickerRange
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker

class RangedDatePicker(
    private val fragmentManager: FragmentManager,
    private val listener: DateSelectionListener,
    private val range: DatePickerRange,
    @StringRes private val titleResId: Int,
) {
    /**
     * A fresh builder is made on every call, so today is read again each time show() runs.
     */
    fun buildConstraints(): CalendarConstraints.Builder {
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        return CalendarConstraints.Builder().apply {
            when (range) {
                // setEnd and setStart bound the months that can be paged to, while the validators
                // disable individual days past or before now within those months.
                DatePickerRange.PAST -> {
                    setEnd(today)
                    setValidator(DateValidatorPointBackward.now())
                }

                DatePickerRange.FUTURE -> {
                    setStart(today)
                    setValidator(DateValidatorPointForward.now())
                }

                DatePickerRange.NONE -> { /* No constraints */
                }
            }
        }
    }

    fun show(selected: Long?) {
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        val datePickerBuilder =
            MaterialDatePicker
                .Builder
                .datePicker()
                .apply {
                    setTitleText(titleResId)
                    setTheme(Styles.ThemeMaterialCalendar)
                    // A null selection falls back to today.
                    setSelection(selected ?: today)
                    setCalendarConstraints(buildConstraints().build())
                }

        val datePicker = datePickerBuilder.build()
        datePicker.addOnPositiveButtonClickListener { handleSelection(it) }
        datePicker.show(fragmentManager, datePicker.toString())
    }

    private fun handleSelection(selected: Long) {
        listener.onDateSelected(selected)
    }
}
