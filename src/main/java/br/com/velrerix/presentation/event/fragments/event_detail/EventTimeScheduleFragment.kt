/*
 * Lists an event's schedule days in a vertical RecyclerView, fed by the detail flow of the
 * activity-scoped EventDetailViewModel. onViewCreated calls setupList before it starts collecting,
 * so the adapter exists when results arrive. A tap on an item's more-info action goes back through
 * onSeeMoreInfoClick to the view model's navigation.
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.DimenResources
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.event.adapters.EventTimeScheduleAdapter
import br.com.velrerix.presentation.event.model.EventModel2
import br.com.velrerix.presentation.event.model.EventDayItem as EventTimeScheduleDayModel
import br.com.velrerix.presentation.event.pages.detail.EventDetailNavigationOptions
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import br.com.velrerix.presentation.model.Status
import app.databinding.EventTimeScheduleFragmentBinding
import app.recyclerview.decoration.BottomEdgeSpacing
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class EventTimeScheduleFragment : Fragment() {

    private lateinit var binding: EventTimeScheduleFragmentBinding
    /**
     * Created in setupList; the collector reaches it with a safe call, so a result that arrived
     * while it was null would be dropped.
     */
    private var adapter: EventTimeScheduleAdapter? = null
    private val viewModel: EventDetailViewModel by activityViewModel<EventDetailViewModel>()

    private fun setupList() {
        adapter = EventTimeScheduleAdapter(::onSeeMoreInfoClick)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            // Qualified because inside with(recyclerView) a plain adapter would mean the
            // RecyclerView's own property.
            adapter = this@EventTimeScheduleFragment.adapter
            addItemDecoration(
                BottomEdgeSpacing(
                    resources.getDimension(DimenResources.padding_or_margin_normal).toInt(),
                    false
                )
            )
        }
    }

    private fun onSeeMoreInfoClick(item: EventTimeScheduleDayModel) {
        // The tapped day travels with the SEE_MORE_SCHEDULE_INFO option, so the view model decides
        // where to go.
        viewModel.navigate(EventDetailNavigationOptions.SEE_MORE_SCHEDULE_INFO, item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EventTimeScheduleFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        lifecycleScope.launch {
            // collectLatest cancels the handling of an older result when a newer one arrives. Only
            // SUCCESS results whose data is an EventModel2 are used; an empty day list hides the
            // whole root, while a null list leaves the view as it is.
            viewModel.eventDetailModelResponseFlow.collectLatest { result ->
                if (result.status == Status.SUCCESS) {
                    (result.data as? EventModel2)?.let { event ->
                        event.getScheduleDays()?.let { days ->
                            if (days.isEmpty()) binding.root.hide()
                            else adapter?.submitList(days)
                        }
                    }
                }
            }
        }
    }
}
