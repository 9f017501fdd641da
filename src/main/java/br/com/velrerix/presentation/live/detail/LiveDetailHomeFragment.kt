/*
 * Shows the home tab of a live broadcast's detail screen, bound to the activity-scoped
 * LiveDetailViewModel so it shares state with the other detail tabs. After the view is built,
 * three LiveData observers drive it: share actions from actionStateData, channel updates from
 * liveChannelData, and finished share content from shareResultData. A share to a target app first
 * stores that target in shareOption and then calls viewModel.share(). The later shareResultData
 * emission reads shareOption to choose the app package, so that field carries state between the
 * two callbacks. Copy actions skip the view model and write straight to the clipboard.
 */
package br.com.velrerix.presentation.live.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import br.com.velrerix.R
import br.com.velrerix.common.extension.showToast
import br.com.velrerix.presentation.live.LiveChannelUI
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.share.model.ShareOption
import br.com.velrerix.domain.model.smallgroup.SmallGroup as Tag
import app.databinding.LiveDetailHomeBinding
import app.livedata.EventObserver
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.model.Response2
import app.share3.ShareRequest as ShareContent
import app.share3.ShareHelper
import util.ClipboardUtil
import app.ui.helpers.SnackbarHelper

class LiveDetailHomeFragment : Fragment() {

    companion object {
        private val TAG = LiveDetailHomeFragment::class.java.toString()

        fun createInstance(): Fragment {
            return LiveDetailHomeFragment().apply {
                arguments = bundleOf()
            }
        }
    }

    private lateinit var binding: LiveDetailHomeBinding
    /**
     * Scoped to the host activity, so this fragment and the sibling detail fragments get the same
     * view model instance.
     */
    private val viewModel: LiveDetailViewModel by activityViewModel()

    /**
     * Written in onShareEvent and read in handleShareResult; it keeps the last chosen target until
     * the next non-copy share event.
     */
    private var shareOption: ShareOption? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        binding = LiveDetailHomeBinding.inflate(inflater)
        binding.setLiveDetailViewModel(viewModel)
        // Lets LiveData used in the layout's binding expressions update the views while this
        // fragment is alive.
        binding.lifecycleOwner = this
        // Applies the bindings immediately, so the returned root already shows the view model's
        // current values.
        binding.executePendingBindings()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three observers use viewLifecycleOwner, so they detach when the view is destroyed
        // and are not stacked when the view is recreated.
        observeShareEvents()
        observeLiveChannel()
        observeShareResult()
    }

    private fun observeShareEvents() {
        with(viewModel) {
            actionStateData.observe(viewLifecycleOwner, EventObserver { onShareEvent(it) })
        }
    }

    private fun observeLiveChannel() {
        with(viewModel) {
            liveChannelData.observe(viewLifecycleOwner, ::onChannelUpdated)
        }
    }

    private fun observeShareResult() {
        with(viewModel) {
            shareResultData.observe(viewLifecycleOwner) { response ->
                handleShareResult(response)
            }
        }
    }

    /**
     * SUCCESS opens the share flow and ERROR shows a snackbar; any other status is ignored.
     */
    private fun handleShareResult(response: Response2<*>) {
        if (response.status == Status.SUCCESS) {
            val shareRequest = response.data as ShareContent
            // A null shareOption passes a null package list, for example after a share type
            // outside FACEBOOK, WHATS_APP and TELEGRAM.
            ShareHelper(
                    requireContext(),
                    shareRequest,
                    shareOption?.let { listOf(it.sharePackage) }).shareLive()
        } else if (response.status == Status.ERROR) {
            SnackbarHelper.showLongResource(
                    requireContext(),
                    binding.root,
                    R.string.share_error
            )
        }
    }

    /**
     * COPY copies the URL locally; every other share type keeps its target app and asks the view
     * model to build share content, which arrives through shareResultData.
     */
    private fun onShareEvent(shareType: Pair<LiveDetailViewModel.ShareType, String>) {
        getString(R.string.live_detail_home_hint_share_title)
        val shareUrl = shareType.second

        when (shareType.first) {
            LiveDetailViewModel.ShareType.COPY -> copyToClipboard(shareUrl)
            else -> {
                // Only these three types map to a target app; any other non-copy type still calls
                // share() with shareOption cleared to null.
                shareOption = when (shareType.first) {
                    LiveDetailViewModel.ShareType.FACEBOOK -> ShareOption.FACEBOOK
                    LiveDetailViewModel.ShareType.WHATS_APP -> ShareOption.WHATSAPP
                    LiveDetailViewModel.ShareType.TELEGRAM -> ShareOption.TELEGRAM
                    else -> null
                }
                viewModel.share()
            }
        }
    }

    private fun copyToClipboard(shareUrl: String) {
        ClipboardUtil.copy(
                context = context,
                title = getString(R.string.live_detail_home_copy_clipboard_title),
                text = shareUrl
        ).also {
            showToast(
                    requireContext(),
                    getString(R.string.live_detail_home_copy_clipboard_message)
            )
        }
    }

    private fun onChannelUpdated(liveChannel: LiveChannelUI?) {
        // Nothing happens for a null channel or null ixraDor; only elements that are Tag instances
        // are passed on.
        liveChannel?.ixraDor?.also { ixraDor -> showTags(ixraDor.filterIsInstance<Tag>()) }
    }

    private fun showTags(ixraDor: List<Tag>?) {
        // An empty or null list leaves the tag component as it was set up before.
        if (!ixraDor.isNullOrEmpty()) {
            binding.liveFilterTagLiveComponent.setup(ixraDor, null, null, false)
        }
    }
}
