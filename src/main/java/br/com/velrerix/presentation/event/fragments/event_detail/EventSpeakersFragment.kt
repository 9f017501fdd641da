/*
 * Shows an event's speakers in a vertical list, fed by the EventDetailViewModel shared with the
 * host activity. The binding is inflated first, then onViewCreated builds the adapter and list and
 * starts collecting the view model's detail flow. On a successful result holding an
 * EventDetailModel, its images become the list items; if there are none, the whole fragment view
 * is hidden. Item taps either ask the view model to navigate to more speaker info or open the
 * image URL full screen.
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.DimenResources
import br.com.velrerix.presentation.base.activity.PhotoDetailActivity
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.event.adapters.EventSpeakerAdapter as EventSpeakersAdapter
import br.com.velrerix.presentation.event.model.EventModel2 as EventDetailModel
import br.com.velrerix.presentation.event.model.EventDetailModel as EventSpeakerModel
import br.com.velrerix.presentation.event.pages.detail.EventDetailNavigationOptions
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import br.com.velrerix.presentation.model.Status
import app.databinding.EventSpeakersFragmentBinding
import app.recyclerview.decoration.BottomEdgeSpacing
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class EventSpeakersFragment : Fragment() {
    /**
     * Scoped to the activity, so this fragment reads the same detail state as the activity and its
     * other fragments.
     */
    private val viewModel by activityViewModel<EventDetailViewModel>()

    lateinit var binding: EventSpeakersFragmentBinding
    var adapter: EventSpeakersAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EventSpeakersFragmentBinding.inflate(inflater)
        // Ties data-binding updates to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before collection starts so the adapter exists when the first value arrives;
        // otherwise the safe call on adapter would drop it.
        setupList()

        lifecycleScope.launch {
            // A newer emission cancels handling of the previous one.
            viewModel.eventDetailModelResponseFlow.collectLatest {
                if (it.status == Status.SUCCESS) {
                    // Results that are not this model type, or have null images, are ignored and
                    // the list keeps its current items.
                    val speakers = (it.data as? EventDetailModel)?.getImages() ?: return@collectLatest

                    if (speakers.isEmpty()) {
                        binding.root.hide()
                    } else {
                        adapter?.update(speakers)
                    }
                }
            }
        }
    }

    private fun setupList() {
        adapter = EventSpeakersAdapter(
            ::onSeeMoreInfoClick,
            ::showImageFullScreen
        )

        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(
                binding.root.context, LinearLayoutManager.VERTICAL, false
            )
            // The dimension comes back in pixels as a Float and is truncated by toInt, so 8.75
            // becomes 8.
            val space = it.resources.getDimension(
                DimenResources.padding_or_margin_small
            ).toInt()

            it.addItemDecoration(
                BottomEdgeSpacing(
                    space, false, false
                )
            )
            it.adapter = adapter
        }
    }

    private fun onSeeMoreInfoClick(item: EventSpeakerModel) {
        // The view model receives the tapped item with the option and decides where to go.
        viewModel.navigate(EventDetailNavigationOptions.SEE_MORE_SPEAKER_INFO, item)
    }

    private fun showImageFullScreen(url: String, drawable: Drawable) {
        // Only the URL is passed to the photo screen.
        PhotoDetailActivity.launch(requireActivity(), url)
    }
}
