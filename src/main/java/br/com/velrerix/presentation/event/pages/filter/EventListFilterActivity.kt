/*
 * Runs the event filter screen. It passes the incoming filters to EventListFilterViewModel and
 * fills three lists: categories from the model's state, and the period and subscription filters
 * from the model. "Ready" returns the model's selected filters in a result intent under the same
 * extra key the caller used. The screen's error and empty views follow the state's status, and the
 * clear control resets every selection.
 */
package br.com.velrerix.presentation.event.pages.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.EventListFilterFragmentBinding
import binding.delegate.ViewBindings.activityBinding
import br.com.velrerix.LayoutIds
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.adapters.EventCategoryAdapter
import br.com.velrerix.presentation.event.adapters.EventFilterSelectableAdapter
import br.com.velrerix.presentation.event.model.EventCategory
import br.com.velrerix.presentation.model.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The event list's filter screen: it returns the chosen filters to the list that opened it. */
class EventListFilterActivity : BaseColoredStatusBarActivity() {
    /**
     * The binding comes from a delegate for the event_list_filter_activity layout and is created
     * when first used in onCreate.
     */
    private val binding by activityBinding<EventListFilterFragmentBinding>(LayoutIds.event_list_filter_activity)

    private val viewModel: EventListFilterViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setToolbar(binding.toolbar.toolbar)
        // A missing extra gives an empty list, and elements that are not EventFilter are dropped.
        // This runs before the lists below are filled from the view model.
        viewModel.applyEventFilters(intent.getParcelableArrayExtra(F_LIST).orEmpty().filterIsInstance<EventFilter>())

        val categories = EventCategoryAdapter(this)
        binding.evListRecycler.setLayoutManager(LinearLayoutManager(this))
        binding.evListRecycler.setAdapter(categories)
        // Status ERROR shows mtbFilterOptions and EMPTY_RESPONSE shows mtbBar. Data that is not a
        // list leaves the category rows as they were.
        viewModel.getState().observe(this) { state ->
            binding.mtbFilterOptions.root.isVisible = state.status == Status.ERROR
            binding.mtbBar.root.isVisible = state.status == Status.EMPTY_RESPONSE
            (state.data as? List<*>)?.let { categories.setItems(it.filterIsInstance<EventCategory>()) }
        }
        binding.filterList.layoutManager = LinearLayoutManager(this)
        // The period and subscription lists are filled once, here, from the model's current filter
        // sets.
        binding.filterList.adapter = EventFilterSelectableAdapter(this, this).apply { setItems(viewModel.getPeriodFilters()) }
        binding.mListSelectedChips.layoutManager = LinearLayoutManager(this)
        binding.mListSelectedChips.adapter = EventFilterSelectableAdapter(this, this).apply { setItems(viewModel.getSubscriptionFilters()) }

        // Tapping evNoFilterError clears the selections in the view model.
        binding.evNoFilterError.setOnClickListener { viewModel.resetSelections() }
        binding.mBtReadyButton.setOnClickListener {
            // The chosen filters go back under F_LIST, the same key intent() uses, so the caller
            // reads them back as an array.
            setResult(Activity.RESULT_OK, Intent().putExtra(F_LIST, viewModel.getSelectedFilters().toTypedArray()))
            finish()
        }
    }

    companion object {
        private const val F_LIST = "br.com.velrerix.filter_fields"

        /**
         * Builds the launch intent, with the current filters stored as an array under F_LIST.
         */
        fun intent(context: Context, filters: List<EventFilter>): Intent =
            Intent(context, EventListFilterActivity::class.java).putExtra(F_LIST, filters.toTypedArray())
    }
}
