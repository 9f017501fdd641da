/*
 * Hosts the all-events list fragment and sends its navigation events elsewhere: a detail event
 * opens the event screen, and a filter event opens the filter screen for a result. The view model
 * is keyed by ALL_EVENTS, and the fragment reads it from this activity, so its navigation events
 * arrive here. On first creation the fragment is added at once and the filter screen opens over
 * it.
 */
package br.com.velrerix.presentation.event.pages.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.databinding.EventListBinding2
import app.event.ticket.EventDetailsEntity
import binding.delegate.ViewBindings.activityBinding
import br.com.velrerix.LayoutIds
import br.com.velrerix.ViewIds
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragment
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentFactory
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentNavigationOptions
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel
import br.com.velrerix.presentation.event.fragments.event_list.EventListType
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import br.com.velrerix.presentation.event.pages.filter.EventListFilterActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** All events, narrowed by the filter screen, which opens at once and from the list's filter bar. */
class EventListActivity : BaseColoredStatusBarActivity() {
    private val binding by activityBinding<EventListBinding2>(LayoutIds.event_list_activity)

    // Created in onCreate (its navigation observed) before the fragment, which takes it from this activity.
    private val viewModel: EventListFragmentViewModel by viewModel(parameters = { parametersOf(EventListType.ALL_EVENTS) })

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be set before super.onCreate, which restores saved fragments and builds them
        // through this factory.
        supportFragmentManager.fragmentFactory = EventListFragmentFactory()
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setToolbar(binding.toolbar.toolbar)

        viewModel.navigationEvents.observe(this) {
            when (it.option) {
                // When the payload is not an EventDetailsEntity, no detail screen opens.
                EventListFragmentNavigationOptions.EVENT_DETAIL -> (it.payload as? EventDetailsEntity)?.let { event ->
                    EventDetailActivity.launch(this, event.id, event.name)
                }
                EventListFragmentNavigationOptions.EVENT_FILTER -> openFilter()
            }
        }

        // Only on first creation, because after recreation the fragment manager restores the
        // fragment itself. Adding it again would duplicate the fragment and reopen the filter.
        if (savedInstanceState == null) {
            // commitNow runs the add synchronously, so openFilter can find the fragment by id
            // right after it; a deferred commit would leave findFragmentById null and the filter
            // would not open.
            supportFragmentManager.beginTransaction()
                .add(ViewIds.event_list_fragment, EventListFragment::class.java, Bundle())
                .commitNow()
            openFilter()
        }
    }

    // Started from the fragment, so its onActivityResult (request 100) gets the chosen filters.
    private fun openFilter() {
        // If the fragment is absent, nothing opens; the current filters go along so the filter
        // screen starts from them.
        supportFragmentManager.findFragmentById(ViewIds.event_list_fragment)
            ?.startActivityForResult(EventListFilterActivity.intent(this, viewModel.getFilters()), 100)
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, EventListActivity::class.java))
        }
    }
}
