/*
 * Shows a Material date picker for a birthday that only allows days up to today, and passes the
 * confirmed UTC-millisecond selection straight to the listener given at construction.
 */
package app.datepicker

import androidx.fragment.app.FragmentManager
import br.com.velrerix.Strings
import br.com.velrerix.Styles
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class BirthdayDatePicker(
    private val fragmentManager: FragmentManager,
    private val listener: MaterialPickerOnPositiveButtonClickListener<Long>
) {
    fun show(selected: Long?) {
        // Midnight today in UTC milliseconds, used both as the default selection and as the last
        // month the calendar can show.
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        val datePickerBuilder =
            MaterialDatePicker
                .Builder
                .datePicker()
                .apply {
                    setTitleText(Strings.live_detail_accept_jesus_hint_dialog_birthday)
                    setTheme(Styles.ThemeMaterialCalendar)
                    setSelection(selected ?: today)
                    // setEnd only limits which months can be paged to, while the backward
                    // validator greys out later days inside the current month.
                    setCalendarConstraints(
                        CalendarConstraints.Builder().apply {
                            setEnd(today)
                            setValidator(DateValidatorPointBackward.now())
                        }.build()
                    )
                }

        val datePicker = datePickerBuilder.build()
        datePicker.addOnPositiveButtonClickListener(listener)
        // The picker's own toString is used as the fragment tag, so each shown instance gets a
        // distinct tag.
        datePicker.show(fragmentManager, datePicker.toString())
    }
}
