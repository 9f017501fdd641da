/*
 * Builds a month-by-month event calendar from paged event results. Pages arrive through accept and
 * accumulate in events; setSelectedMonth clears them and moves the first row. After each change,
 * buildMonths regroups every event into EventCalendarDay rows, from the selected month to the
 * latest event month, and redraws. Each month row owns a nested EventDayAdapter for that month's
 * events. A trailing loading row shows from showLoading until the next page arrives.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bindingadapters.ResultCallback
import app.databinding.EventCalendarMonthItemBinding
import app.databinding.EventItemBaseBinding
import app.event.ticket.EventDetailsEntity
import app.search.state.UiState
import br.com.velrerix.R
import br.com.velrerix.presentation.event.model.EventCalendarDay
import br.com.velrerix.presentation.event.model.EventDateModel
import c9.PagedList
import java.util.Calendar

/**
 * The event calendar: one row a month, from the selected month on (months counted from January of
 * the current year, as the calendar's month picker counts them), each row listing that month's
 * events. It takes the calendar view model's state as the list binding hands it over; a page with
 * offset 0 starts the list again, a later page adds its events.
 */
class EventCalendarAdapter(
    private val onEventClick: (EventDetailsEntity) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ResultCallback<Any> {

    /**
     * Events from every page since the last reset. A page with offset 0 or a new selected month
     * clears it.
     */
    private val events = mutableListOf<EventDetailsEntity>()
    /**
     * Derived only by buildMonths; nothing else writes it.
     */
    private var months = listOf<EventCalendarDay>()
    /**
     * Counted from January of the current year, like the indexes in buildMonths: 0 is this January
     * and 13 is next February.
     */
    private var selectedMonth = 0
    /**
     * While true, one loading row follows the month rows.
     */
    private var loading = false

    /**
     * Dropping the events means the rows rebuilt here hold only the selected month, with no
     * events, until the next page comes in.
     */
    fun setSelectedMonth(month: Int) {
        selectedMonth = month
        events.clear()
        buildMonths()
    }

    /**
     * accept is what clears this flag. A result that is not a PagedList leaves the loading row in
     * place.
     */
    fun showLoading() {
        loading = true
        notifyDataSetChanged()
    }

    /**
     * Anything other than a UiState carrying a PagedList is ignored. Items that are not
     * EventDetailsEntity are dropped from the page.
     */
    override fun accept(result: Any) {
        val page = (result as? UiState<*>)?.getDataOrNull() as? PagedList<*> ?: return
        loading = false
        if (page.meta.offset == 0L) events.clear()
        events += page.items.filterIsInstance<EventDetailsEntity>()
        buildMonths()
    }

    private fun buildMonths() {
        // The year is read on every rebuild, so the indexes are always measured from January of
        // the current year.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Month index of an event in the picker's count: 0 is January of this year, 12 of the next.
        val indexes = events.map { (it.dateInterval.startDate.depth - year) * 12 + it.dateInterval.startDate.level - 1 }
        // With no events this is just selectedMonth, which gives a single empty row.
        val last = maxOf(selectedMonth, indexes.maxOrNull() ?: selectedMonth)
        // Example: selectedMonth 2 and event indexes 3 and 14 give 13 rows, for indexes 2 to 14.
        // Index 14 becomes month 2 (0-based) of next year. Events with an index below
        // selectedMonth fall outside the range and get no row.
        months = (selectedMonth..last).map { index ->
            EventCalendarDay(index % 12, year + index / 12, events.filterIndexed { i, _ -> indexes[i] == index })
        }
        notifyDataSetChanged()
    }

    /**
     * For example, 13 month rows plus the loading row give 14 items.
     */
    override fun getItemCount() = months.size + if (loading) 1 else 0

    /**
     * The id is the row position, so it follows the month's place in the list and not the month
     * itself.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Any position past the month rows is the loading row.
     */
    override fun getItemViewType(position: Int) = if (position < months.size) MONTH else LOADING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == MONTH) {
            MonthViewHolder(EventCalendarMonthItemBinding.inflate(inflater, parent, false), onEventClick)
        } else {
            // The loading row is only the view_load layout and has nothing to bind.
            object : RecyclerView.ViewHolder(inflater.inflate(R.layout.view_load, parent, false)) {}
        }
    }

    /**
     * The cast skips the loading holder, which has no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MonthViewHolder)?.bind(months[position])
    }

    class MonthViewHolder(
        private val binding: EventCalendarMonthItemBinding,
        onEventClick: (EventDetailsEntity) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The nested adapter is created once for each holder and reused as the holder is bound to
         * other months.
         */
        init {
            binding.rvDays.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rvDays.adapter = EventDayAdapter(onEventClick)
        }

        fun bind(month: EventCalendarDay) {
            binding.setItem(month)
            binding.executePendingBindings()
        }
    }

    /** The events of one month; the month row's binding hands it the month's event list. */
    class EventDayAdapter(
        private val onEventClick: (EventDetailsEntity) -> Unit,
    ) : RecyclerView.Adapter<EventDayAdapter.ViewHolder>(), ResultCallback<Any> {
        private var items = listOf<EventDetailsEntity>()

        /**
         * Anything that is not a list gives an empty day list. Non-event elements are dropped.
         */
        override fun accept(result: Any) {
            items = (result as? List<*>)?.filterIsInstance<EventDetailsEntity>() ?: listOf()
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.event_calendar_item, parent, false)
        )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val event = items[position]
            holder.binding.setEvent(EventDateModel(event))
            holder.binding.executePendingBindings()
            // The listener captures the event itself, not its position, so a later change to items
            // does not affect a tap on this row.
            holder.binding.root.setOnClickListener { onEventClick(event) }
        }

        class ViewHolder(val binding: EventItemBaseBinding) : RecyclerView.ViewHolder(binding.root)
    }

    private companion object {
        const val MONTH = 0
        const val LOADING = 1
    }
}
