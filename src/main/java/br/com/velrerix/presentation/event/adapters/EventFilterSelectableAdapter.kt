/*
 * Shows event filter options as tappable rows in which choosing one option clears the others. A
 * non-date option toggles on tap, and turning it on first deselects every option in the list. An
 * unselected date option opens a date picker prefilled from its stored dd/MM/yyyy date, or from
 * today when it has none. Picking a date stores it in that format, leaves that option as the only
 * selected one and rebinds the row. Tapping a selected date option just deselects it. The whole
 * item list goes into each bind so that a row's click can clear the other rows.
 */
package br.com.velrerix.presentation.event.adapters

import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.ColorResources
import br.com.velrerix.Strings
import br.com.velrerix.Styles
import br.com.velrerix.presentation.event.model.EventFilterModel
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import androidx.core.content.ContextCompat
import app.databinding.EventListFilterSelectableItemBinding
import java.util.Calendar

class EventFilterSelectableAdapter(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<EventFilterSelectableAdapter.ViewHolder>() {

    /**
     * setItems keeps the caller's list as given, without copying it.
     */
    private var items = listOf<EventFilterModel>()
    fun setItems(data: List<EventFilterModel>) {
        items = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(lifecycleOwner, items[position], items, ::onDateFilterClick)
    }

    private fun onDateFilterClick(
        item: EventFilterModel,
        list: List<EventFilterModel>,
        binding: EventListFilterSelectableItemBinding
    ) {
        // Today's date is the picker's default when the item has no stored date.
        val currentDate = Calendar.getInstance()
        var year = currentDate.get(Calendar.YEAR)
        var month = currentDate.get(Calendar.MONTH)
        var day = currentDate.get(Calendar.DAY_OF_MONTH)
        // Cleared by the cancel button, so the date-set callback does nothing once the user
        // cancels.
        var active = true

        // date is stored as dd/MM/yyyy
        if (null != item.getDate()) {
            // For dd/MM/yyyy, the text before the first slash is the day, the text between the
            // last two slashes is the month and the text after the last slash is the year. A month
            // of 03 becomes 2 because Calendar months start at 0. A non-numeric part throws
            // NumberFormatException.
            item.getDate()?.substringBefore("/")?.let { day = it.toInt() }
            item.getDate()?.substringBeforeLast("/")?.substringAfterLast("/")?.let { month = it.toInt() - 1 }
            item.getDate()?.substringAfterLast("/")?.let { year = it.toInt() }
        }

        val datePickerDialog = DatePickerDialog(
            context,
            Styles.CalendarDialogTheme,
            { _, mYear, mMonth, mDay ->
                if (active) {
                    // Day and month are zero-padded to two digits: day 5 becomes "05", and month
                    // index 8 becomes m = 9 and then "09".
                    val formatDay = if (mDay >= 10) "$mDay" else "0$mDay"
                    val m = mMonth + 1
                    val formatMonth = if (m >= 10) "$m" else "0$m"

                    item.setDate("$formatDay/$formatMonth/$mYear")

                    // Clearing every option before selecting this one leaves the chosen date as
                    // the only selection.
                    list.forEach { it.deselect() }
                    item.select()

                    // Rebinding makes the row show the newly stored date at once.
                    binding.setItem(item)
                }
            },
            year,
            month,
            day
        )
        // The custom cancel button clears active before cancelling, so the date callback skips any
        // update.
        datePickerDialog.setButton(
            DatePickerDialog.BUTTON_NEGATIVE,
            context.getString(Strings.label_cancel)
        ) { dialog, _ ->
            active = false
            dialog.cancel()
        }
        // The dialog buttons exist only after show, so they are styled after this call.
        datePickerDialog.show()

        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE)
            .setTextColor(getOnSurfaceColor())

        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).apply {
            // The positive button's default label is replaced with the app's own OK string.
            setText(Strings.label_ok)
            setTextColor(getOnSurfaceColor())
        }
    }

    private fun getOnSurfaceColor(): Int {
        return ContextCompat.getColor(context, ColorResources.on_surface)
    }

    class ViewHolder private constructor(val binding: EventListFilterSelectableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val binding = EventListFilterSelectableItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return ViewHolder(binding)
            }
        }

        fun bind(
            lifecycleOwner: LifecycleOwner,
            item: EventFilterModel,
            list: List<EventFilterModel>,
            onDateFilterClick: (EventFilterModel, List<EventFilterModel>, EventListFilterSelectableItemBinding) -> Unit
        ) {
            binding.setItem(item)
            binding.lifecycleOwner = lifecycleOwner

            binding.root.setOnClickListener {
                if (item.getType() == EventFilterType.DATE) {
                    // type date
                    if (item.selected.value == false) {
                        onDateFilterClick(item, list, binding)
                    } else {
                        item.deselect()
                    }
                } else {
                    // If B is selected and A is tapped, every option is deselected and then A
                    // toggles on. Tapping A again toggles it off without touching the others.
                    if (item.selected.value == false) list.forEach { it.deselect() }
                    item.toggle()
                }
            }
        }
    }
}
