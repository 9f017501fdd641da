/*
 * Hosts the live home screen, which has a channel strip or single channel card above a paged list
 * of transmissions. The view is inflated in onCreateView and wired in onViewCreated: list setup
 * comes first, then observers on the view model's LiveData. channelsState fills the channel views,
 * transmissionsState drives the transmission adapter, and homeState switches the whole screen
 * between loading, content and error. A channel tap goes to the view model, comes back through
 * selectedChannelState and then opens the detail screen. Paging is pulled by the scroll listener,
 * which reads isLoading and calls loadMoreIfAvailable.
 */
package br.com.velrerix.presentation.live.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import analytics.AnalyticsEvent
import app.databinding.LiveHomeBinding
import app.livedata.EventObserver
import app.search.state.UiState
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.live.LiveChannelUI
import br.com.velrerix.presentation.live.detail.LiveDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.helpers.SnackbarHelper

open class LiveHomeFragment : Fragment() {

    private lateinit var binding: LiveHomeBinding

    private val viewModel by viewModel<LiveHomeViewModel>()

    /**
     * A tap on a channel in the list goes only to viewModel.selectChannel; navigation waits for
     * selectedChannelState.
     */
    private val channelsAdapter = LiveChannelAdapter { onChannelSelected(it) }

    /**
     * The adapter's retry callback loads the next transmissions page directly, without checking
     * hasNextPage.
     */
    private val transmissionAdapter = TransmissionAdapter { reloadData() }

    companion object {
        fun newInstance() = LiveHomeFragment().apply {
            arguments = bundleOf()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = LiveHomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    private fun trackScreenView() {
        AnalyticsEvent().apply {
            putString("screen_name", "live_home")
        }.logEvent(requireContext(), "screen_view")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBindings()

        observeLiveData()

        observeChannelState()
    }

    private fun setupBindings() {
        binding.setupChannelList(channelsAdapter)
        binding.setupTransmissionList(transmissionAdapter, ::isLoading, ::loadMoreIfAvailable)
    }

    private fun isLoading() = viewModel.isTransmissionsLoading()

    /**
     * Once the view model has no next page, scrolling to the end does nothing.
     */
    private fun loadMoreIfAvailable() {
        if (viewModel.hasNextPage()) {
            viewModel.loadNextTransmissions()
        }
    }

    private fun reloadData() {
        viewModel.loadNextTransmissions()
    }

    private fun observeLiveData() {
        viewModel.channelsState.observe(viewLifecycleOwner, ::handleTransmissions)
        viewModel.transmissionsState.observe(viewLifecycleOwner, ::handleTransmissionState)
        viewModel.homeState.observe(viewLifecycleOwner, EventObserver(::handleLoadState))
    }

    private fun handleTransmissions(data: List<LiveChannelUI>) {
        updateChannels(data)
    }

    private fun handleTransmissionState(state: UiState<Any>) {
        // Processing shows the adapter's loading state rather than clearing rows, and Processed
        // casts data to a list of LiveTransmissionUI without checking.
        when (state) {
            is UiState.Processing -> clearTransmissions()
            is UiState.Processed -> showTransmissions(state.data as List<LiveTransmissionUI>)
            is UiState.Error -> showError(state.message)
            is UiState.Idle -> Unit
        }
    }

    /**
     * Error passes retryLoad as the retry button's action, which hands the reload back to the view
     * model.
     */
    private fun handleLoadState(state: UiState<Any>) {
        when (state) {
            is UiState.Processing -> binding.showLoading()
            is UiState.Processed -> binding.showContent()
            is UiState.Error -> binding.showErrorState(state.message, ::retryLoad)
            is UiState.Idle -> Unit
        }
    }

    private fun retryLoad() {
        viewModel.retry()
    }

    private fun observeChannelState() {
        viewModel.selectedChannelState.observe(viewLifecycleOwner, EventObserver(::handleChannelClick))

        // Only a true value changes the screen; false leaves views that were hidden earlier
        // hidden.
        viewModel.emptyState.observe(viewLifecycleOwner, EventObserver(::handleLoadingVisibility))
    }

    private fun handleChannelClick(ui: LiveChannelUI) {
        // A channel with a null or empty url gets a snackbar instead of the detail screen.
        if (ui.url.isNullOrEmpty()) {
            SnackbarHelper.showLongResource(requireContext(), binding.root, StringResources.live_home_null_channel)
        } else LiveDetailActivity.launch(requireActivity(), ui)
    }

    private fun handleLoadingVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.showNoTransmissions()
        }
    }

    private fun updateChannels(data: List<LiveChannelUI>) {
        // An empty list hides both the single-channel card and the horizontal list.
        if (data.isEmpty()) {
            binding.hideChannels()
            return
        }

        // A single channel is shown as a card instead of the list.
        when (data.size) {
            // Two or more channels are passed to addChannels; for example, a list of 3 goes to the
            // adapter and the card is not bound.
            1 -> binding.bindChannelCard(data.first(), ::onChannelListSelected)
            else -> channelsAdapter.addChannels(data)
        }
    }

    private fun onChannelSelected(channelUI: LiveChannelUI) {
        viewModel.selectChannel(channelUI)
    }

    /**
     * The card's click path ends in the same selectChannel call as a tap in the list.
     */
    private fun onChannelListSelected(channelUI: LiveChannelUI) {
        viewModel.selectChannel(channelUI)
    }

    private fun clearTransmissions() {
        transmissionAdapter.showLoading()
    }

    private fun showTransmissions(data: List<LiveTransmissionUI>) {
        // Pages are appended, and an empty list switches to the empty-state layout, which hides
        // the transmission list.
        if (data.isNotEmpty()) transmissionAdapter.submitTransmissions(data)
        else binding.showEmptyState()
    }

    private fun showError(message: String) {
        transmissionAdapter.showError(message)
    }
}
