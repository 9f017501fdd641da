/*
 * Shows one event's detail screen by collecting state from an activity-scoped EventDetailViewModel
 * and pushing it into the data-bound layout and the activity's app bar menu. onViewCreated wires
 * things in a fixed order: the menu provider first, then the flow collectors, the LiveData share
 * observer and the click listeners. The menu captured in onPrepareMenu is state shared between the
 * menu callbacks and the marked-flow collector. User actions are only forwarded to the view model,
 * and results come back through its flows and LiveData.
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.com.velrerix.DrawableResources
import br.com.velrerix.MenuIds
import br.com.velrerix.StringResources
import br.com.velrerix.TextResources
import br.com.velrerix.ViewIds
import br.com.velrerix.common.extension.showToast
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.ifLoggedIn
import br.com.velrerix.presentation.event.model.EventModel2 as EventDetailModel
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import br.com.velrerix.presentation.model.Status
import androidx.appcompat.content.res.AppCompatResources
import app.databinding.EventDetailFragmentBinding
import app.dialogs.LoadingDialog
import app.event.ticket.EventDetailsEntity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.model.Response2 as Resource
import app.share3.ShareRequest as ShareContent
import app.share3.ShareHelper
import app.ui.helpers.SnackbarHelper
import app.search.state.UiState
import resources.strings.FormatterProvider

class EventDetailFragment : Fragment() {

    /**
     * Scoped to the host activity, so the same instance and its flows outlive this fragment's view
     * when it is recreated.
     */
    private val viewModel by activityViewModel<EventDetailViewModel>()

    private lateinit var binding: EventDetailFragmentBinding

    /**
     * Null until onPrepareMenu runs, and updateMarkIcon does nothing while it is null. Marked
     * changes made before then show only when onPrepareMenu reads markedFlow.value.
     */
    private var menu: Menu? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EventDetailFragmentBinding.inflate(inflater).apply {
            // Lets the layout's binding expressions observe lifecycle-aware data only while the
            // view lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupMenu()
        bindEventDetailModel()
        setupClickListeners()
        observeEventDetail()
        observeMarkResponse()
        bindIsMarked()
    }

    /**
     * The provider is tied to viewLifecycleOwner, so it is removed when the view is destroyed. The
     * cast requires the host activity to implement MenuHost.
     */
    private fun setupMenu() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(MenuIds.menu_event_detail, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
                super.onPrepareMenu(menu)
                // Keeps the menu for later markedFlow updates, then applies the current value so
                // the icon is correct as soon as the menu is shown.
                this@EventDetailFragment.menu = menu

                updateMarkIcon(viewModel.markedFlow.value)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (val itemId = menuItem.itemId) {
                    ViewIds.action_share -> {
                        viewModel.share()
                        return true
                    }

                    ViewIds.action_mark -> {
                        // The item is reported as handled by returning true, whatever ifLoggedIn
                        // does with the block.
                        requireActivity().ifLoggedIn {
                            viewModel.onMarkClick()
                        }
                        return true
                    }

                    else -> return false
                }
            }
        }, viewLifecycleOwner)
    }

    fun bindEventDetailModel() {
        // These collectors run in the view's lifecycleScope, so they stop when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops handling of an older emission when a newer one arrives. Only
            // SUCCESS states whose data is an EventDetailModel update the screen, so other states
            // leave the last shown content in place.
            viewModel.eventDetailModelResponseFlow.collectLatest { detail ->
                if (detail.status == Status.SUCCESS) {
                    (detail.data as? EventDetailModel)?.let { event ->
                        binding.setEvent(event)

                        bindIxraDor(event.entity)

                        // show the event title
                        requireActivity().title = event.entity.name

                        // show the banners when present, else hide the banner view
                        event.getInfoElements()?.let {
                            // A null color falls back to 0, which as an ARGB int is fully
                            // transparent.
                            binding.bannerView.setBackgroundColor(event.getColor()?.getColor() ?: 0)
                            binding.bannerView.setBanners(it)
                        } ?: run { binding.bannerView.gone() }
                    }
                }
            }
        }
    }

    fun bindIsMarked() {
        lifecycleScope.launch {
            // Each marked value swaps the bookmark icon. Before the menu exists the call has no
            // effect.
            viewModel.markedFlow.collect { isMarked ->
                updateMarkIcon(isMarked)
            }
        }
    }

    fun observeMarkResponse() {
        // One non-cancelable dialog is built per view and reused. Processing shows it, Processed
        // and Error hide it, and Idle leaves it as it is.
        val loadingDialog = LoadingDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitleAndMessage(requireContext().getString(StringResources.loading), "")
            .build()

        // When this job ends, including by cancellation when the view is destroyed,
        // invokeOnCompletion dismisses the dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.markedEventFlow.collect { response ->
                when (response) {
                    is UiState.Error -> {
                        loadingDialog.hide()

                        // A blank message is replaced by the localized generic error text. For
                        // example, "" or "  " shows that text instead.
                        val message = response.message.ifBlank {
                            FormatterProvider.get().format(TextResources.eventMarkErrorMessage)
                        }

                        requireContext().showToast(message)
                    }

                    is UiState.Idle -> {}
                    is UiState.Processed -> {
                        loadingDialog.hide()
                    }

                    is UiState.Processing<*> -> {
                        loadingDialog.show()
                    }
                }
            }
        }.invokeOnCompletion { loadingDialog.dismiss() }
    }

    private fun observeEventDetail() {
        // As LiveData, share delivers its latest value to each new view's observer as well as
        // later changes.
        viewModel.share.observe(viewLifecycleOwner) { response ->
            handleShareState(response)
        }
    }

    private fun handleShareState(response: Resource<*>) {
        if (response.status == Status.SUCCESS) {
            // A SUCCESS status must carry a ShareContent, because this cast throws if data is null
            // or of another type.
            val shareRequest = response.data as ShareContent
            val shareHelper = ShareHelper(requireContext(), shareRequest)

            // The title comes from the current detail state, not the share response. If no event
            // is loaded yet, it falls back to an empty string.
            val title = (viewModel.eventDetailModelResponseFlow.value.data as? EventDetailModel)?.entity?.name ?: ""

            shareHelper.shareEvent(title)
        } else if (response.status == Status.ERROR) {
            // Statuses other than SUCCESS and ERROR are ignored here.
            SnackbarHelper.showLongResource(
                requireContext(),
                binding.root,
                StringResources.share_error
            )
        }
    }

    /**
     * Each area only forwards to a view model action, and what opens is decided there.
     */
    private fun setupClickListeners() {
        binding.detailsLayout.setOnClickListener {
            viewModel.openMap()
        }

        binding.contentLayout.setOnClickListener {
            viewModel.addToCalendar()
        }

        binding.ticketsLayout.setOnClickListener {
            viewModel.openEventSite()
        }
    }

    fun bindIxraDor(details: EventDetailsEntity) {
        // A null or empty value hides the tag component. Otherwise the component is set up with
        // it, two null arguments and false.
        if (!details.ixraDor.isNullOrEmpty()) {
            binding.tagComponent.setup(details.ixraDor, null, null, false)
        } else {
            binding.tagComponent.gone()
        }
    }

    fun updateMarkIcon(isMarked: Boolean) {
        // Both drawables are loaded on every call and only one is used.
        val bookmarkFilledIcon = AppCompatResources.getDrawable(requireContext(), DrawableResources.ic_ds_bookmark)
        val bookmarkIcon = AppCompatResources.getDrawable(requireContext(), DrawableResources.ic_ds_bookmark_outline)

        // The ?. chain makes this a no-op when the menu is not prepared yet or has no mark item.
        menu?.findItem(ViewIds.action_mark)?.setIcon(if (isMarked) bookmarkFilledIcon else bookmarkIcon)
    }
}
