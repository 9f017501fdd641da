/*
 * Lets the user pick a single filter from a list, where a date-type option opens a date picker
 * before it becomes selected. Each bind hands the row its model, the whole item list and this
 * adapter's onDateFilterClick. Tapping an unselected option clears all others before selecting it,
 * and tapping a selected one just clears it. For a date option, selection waits for the picker:
 * its callback writes the chosen day into the option's DateFilter, clears every item, selects this
 * one and rebinds the row.
 */
package br.com.velrerix.presentation.dallatix.pages.filter

import analytics.DateFormatter
import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.ColorResources
import br.com.velrerix.StringResources
import br.com.velrerix.StyleResources
import app.databinding.ObvoTroFilterSelectableItemBinding
import br.com.velrerix.presentation.dallatix.pages.filter.ObvoTroFilterType as FilterType
import filter.DateFilter
import java.util.Calendar
import java.util.Date

class ObvoTroSelectableAdapter(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<ObvoTroSelectableAdapter.ObvoTroSelectableViewHolder>() {
    private var items: List<ObvoTroFilterModel> = listOf()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ObvoTroSelectableAdapter.ObvoTroSelectableViewHolder {
        return ObvoTroSelectableViewHolder.create(parent)
    }

    override fun onBindViewHolder(
        holder: ObvoTroSelectableViewHolder,
        position: Int
    ) {
        // The full list is passed so a row can deselect its siblings, and the function reference
        // keeps the Context-dependent dialog code in the adapter.
        holder.bind(lifecycleOwner, items[position], items, ::onDateFilterClick)
    }

    private fun onSurfaceColor(): Int {
        return ContextCompat.getColor(context, ColorResources.on_surface)
    }

    private fun onDateFilterClick(
        item: ObvoTroFilterModel,
        items: List<ObvoTroFilterModel>,
        binding: ObvoTroFilterSelectableItemBinding
    ) {
        // The picker opens on today unless the filter already holds a date, which replaces these
        // values below.
        var date = Calendar.getInstance()
        var year = date.get(Calendar.YEAR)
        var month = date.get(Calendar.MONTH)
        var day = date.get(Calendar.DAY_OF_MONTH)

        // Cleared when the dialog is cancelled so the date-set callback ignores the dismissal
        var confirmDialogSelection = true

        // Precondition: a DATE item's entity must be a DateFilter, or this cast throws
        // ClassCastException. Its value is read back as a Date.
        val dateFilterTemp = item.getEntity() as DateFilter
        if (dateFilterTemp.value != null) {
            val localDate = Calendar.getInstance()
            localDate.time = dateFilterTemp.value as Date

            // Calendar.MONTH is zero-based, which is the same convention DatePickerDialog uses, so
            // it is passed on unchanged.
            day = localDate.get(Calendar.DAY_OF_MONTH)
            month = localDate.get(Calendar.MONTH)
            year = localDate.get(Calendar.YEAR)
        }

        val showDatePickerDateSetListener = DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
            if (confirmDialogSelection) {
                // Pads to two digits to match the dd/MM/yyyy pattern. For example, day 5 becomes
                // "05".
                val localSelectedDay = if (selectedDay >= 10) "$selectedDay" else "0$selectedDay"
                // The picker's month is zero-based, so index 2 becomes "03" and index 11 becomes
                // "12".
                val localSelectedMonth = if (selectedMonth + 1 >= 10) "${selectedMonth + 1}" else "0${selectedMonth + 1}"

                dateFilterTemp.value = (DateFormatter.parse("$localSelectedDay/$localSelectedMonth/$selectedYear", "dd/MM/yyyy")).time

                // Clears every item first so that only this date option is left selected.
                items.forEach { filterItem ->
                    filterItem.deselect()
                }

                item.select()
                // Reassigning the same model makes the row's binding re-evaluate and show the new
                // date.
                binding.filter = item
            }
        }

        val datePickerDialog = DatePickerDialog(context, StyleResources.CalendarDialogTheme,
            showDatePickerDateSetListener, year, month, day
        )
        datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, context.getString(StringResources.label_cancel)) { dialogInterface, _ ->
            confirmDialogSelection = false
            dialogInterface.cancel()
        }
        // getButton returns the dialog's buttons only once show() has built them, so their colour
        // and text are set afterwards.
        datePickerDialog.show()
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(onSurfaceColor())

        val buttonPositive = datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE)
        buttonPositive.setTextColor(onSurfaceColor())
        buttonPositive.setText(StringResources.label_ok)
    }

    fun updateItems(data: List<ObvoTroFilterModel>) {
        items = data
        // Rebinding every row gives each holder the new list for sibling deselection.
        notifyDataSetChanged()
    }

    class ObvoTroSelectableViewHolder(private val binding: ObvoTroFilterSelectableItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(lifecycleOwner: LifecycleOwner, item: ObvoTroFilterModel, list: List<ObvoTroFilterModel>, onDateFilterClick: (ObvoTroFilterModel, List<ObvoTroFilterModel>, ObvoTroFilterSelectableItemBinding) -> Unit) {
            binding.filter = item
            binding.lifecycleOwner = lifecycleOwner

            binding.root.setOnClickListener {
                // A tap on an unselected date option only opens the picker, and selection happens
                // in its callback. A tap on a selected one clears it but keeps the stored date.
                if (item.getFilterType() == FilterType.DATE) {
                    if (item.selected.value == false) {
                        onDateFilterClick(item, list, binding)
                    } else {
                        item.deselect()
                    }
                } else {
                    // A null selection value is not false. In that case date rows go to deselect,
                    // and other rows toggle without clearing their siblings.
                    if (item.selected.value == false) {
                        list.forEach {
                            it.deselect()
                        }
                    }
                    // After clearing, this toggle selects the item. If it was already selected,
                    // the toggle leaves nothing selected.
                    item.toggleSelected()
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): ObvoTroSelectableViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ObvoTroFilterSelectableItemBinding.inflate(inflater, parent, false)
                return ObvoTroSelectableViewHolder(binding)
            }
        }
    }
}
