/*
 * Shows a horizontally scrolling, paged list of Dallatix items and opens a detail screen when one
 * is tapped. setupRecyclerView observes the view model's paged list and load state and passes them
 * to the adapter and the loading view. Scrolling near the end calls loadNextPage, which adds a
 * loading row and then asks the view model for more. A tap stores the tapped Dallatix and its
 * position, and onActivityResult later writes the returned percentage into that same object and
 * redraws its row.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ObvoTroHighlightedListFragmentBinding
import app.model.Response2
import app.recyclerview.decoration.StartEndSingleSpacing
import br.com.velrerix.DimenResources
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailActivity
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.DallatixHomeListener
import c9.PagedList
import c9.hasNextPage
import ixvovel.DownloadListHost
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.presentation.widgets2.EndlessScrollListener

class ObvoTroHighlightedListFragment : Fragment(), ObvoTroHighlightedListener, DownloadListHost {

    private lateinit var binding: ObvoTroHighlightedListFragmentBinding

    val seriesViewModel: ObvoTroHighlightedListViewModel by viewModel()

    private var adapter: ObvoTroHighlightedListAdapter? = null

    private var homeListener: DallatixHomeListener? = null
    /**
     * Set on each click and kept until a positive percent is applied; applyPercent acts only when
     * both this and pendingPosition are non-null.
     */
    private var pendingDallatix: Dallatix? = null
    private var pendingPosition: Int? = null

    fun requireViewModel(): ObvoTroHighlightedListViewModel {
        return seriesViewModel
    }

    override fun onHighlightedDallatixClicked(dallatix: Dallatix, dallatixPos: Int, sectionPosition: Int) {
        pendingDallatix = dallatix
        pendingPosition = dallatixPos
        // A missing id is sent as 0; the result comes back under REQ_DALLATIX_PERCENT.
        DallatixDetailActivity.start(requireActivity(), dallatix.id ?: 0, REQ_DALLATIX_PERCENT)
    }

    fun setHomeListener(listener: DallatixHomeListener) {
        homeListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before setupRecyclerView and setupScrollListener, because both read the
        // lateinit binding.
        binding = ObvoTroHighlightedListFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = seriesViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupScrollListener()
        // The home listener is told only if setHomeListener was called before the view was
        // created.
        homeListener?.onItemSelected(this)
    }

    fun setupScrollListener() {
        // The cast relies on setupRecyclerView having already set a LinearLayoutManager, so this
        // must run after it.
        binding.components.addOnScrollListener(
            LoadMoreScrollListener(binding.components.layoutManager as LinearLayoutManager)
        )
    }

    private inner class LoadMoreScrollListener(layoutManager: LinearLayoutManager) :
        EndlessScrollListener(layoutManager) {
        override fun onLoadMore(page: Int, totalItemsCount: Int) {
            loadNextPage()
        }
    }

    // Requests the next page only while the paging info reports one more
    private fun loadNextPage() {
        // A null paging info also counts as no next page, so nothing loads until the first page's
        // info arrives.
        if (seriesViewModel.pagingInfoLiveData.value?.hasNextPage() != true) return
        // The loading row is added before the request so it shows while the next page is fetched.
        adapter?.addLoadingItem()
        seriesViewModel.loadNextPage()
    }

    private fun setupRecyclerView() {
        adapter = ObvoTroHighlightedListAdapter(this)
        binding.components.apply {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                StartEndSingleSpacing(
                    resources.getDimension(DimenResources.padding_or_margin_medium).toInt(),
                    0
                )
            )
            // Qualified because inside apply the plain name would mean the RecyclerView's own
            // adapter property.
            adapter = this@ObvoTroHighlightedListFragment.adapter
        }
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed;
        // a null paged list is ignored.
        seriesViewModel.pagedPreaches.observe(viewLifecycleOwner) {
            it?.let(::applySeriesList)
        }
        seriesViewModel.state.observe(viewLifecycleOwner) {
            handleLoadState(it)
        }
    }

    private fun applySeriesList(pagedSeries: PagedList<Dallatix>) {
        adapter?.submitData(pagedSeries)
    }

    private fun handleLoadState(response: Response2<*>) {
        // Only LOADING hides the list. EMPTY_RESPONSE and ERROR only hide the loading view, so
        // after a LOADING the list stays hidden.
        when (response.status) {
            Status.SUCCESS -> {
                binding.thirdComponent.root.hide()
                binding.components.show()
            }
            Status.LOADING -> {
                binding.thirdComponent.root.show()
                binding.components.hide()
            }
            Status.EMPTY_RESPONSE -> binding.thirdComponent.root.hide()
            Status.ERROR -> binding.thirdComponent.root.hide()
            else -> {}
        }
    }

    // Applies the watched percentage returned by the detail screen
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQ_DALLATIX_PERCENT && resultCode == Activity.RESULT_OK) {
            // A missing extra gives the default 0.0, which applyPercent ignores because it needs a
            // percent above 0.
            data?.getDoubleExtra("br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_percent", 0.0)
                ?.let(::applyPercent)
        }
        // Any request code other than REQ_DALLATIX_PERCENT passes through untouched, and the super
        // call runs after the percent is applied.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun applyPercent(percent: Double) {
        val dallatix = pendingDallatix
        val position = pendingPosition
        // A percent of 0 or less, or no pending click, leaves the item and the pending fields
        // unchanged.
        if (dallatix != null && position != null && percent > 0.0) {
            // The Dallatix held by the row is changed in place, then the adapter is told which
            // position to redraw.
            dallatix.percent = percent
            adapter?.updateItem(dallatix, position)
            // Cleared after an update, so a second result without a new click does nothing.
            pendingDallatix = null
            pendingPosition = null
        }
    }

    override fun fragmentManager(): FragmentManager {
        return requireActivity().supportFragmentManager
    }

    /**
     * Item models reach this host through ObvoTroHighlightedListener.getContainer.
     */
    override fun getContainer(): DownloadListHost {
        return this
    }

    companion object {
        const val REQ_DALLATIX_PERCENT = 556
    }
}
