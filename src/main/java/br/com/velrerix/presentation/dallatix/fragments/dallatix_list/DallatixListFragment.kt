/*
 * Hosts a RecyclerView of Dallatix rows whose view model Koin builds from the DallatixListParams
 * stored in the fragment's arguments; those flags set orientation, row layout, spacing, paging and
 * background. After the view is created, the adapter and observers are set up first, and then any
 * PagedList handed to the constructor is pushed into the view model. The view model's list and
 * status LiveData then drive the adapter and the loading view. Tapping a row remembers it and
 * opens the detail screen, and a positive percent returned in onActivityResult is written back to
 * that row.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DallatixListFragmentBinding
import br.com.velrerix.R
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailActivity
import app.recyclerview.decoration.HorizontalSpacing
import app.recyclerview.decoration.StartEndSingleSpacing
import ixvovel.DownloadListHost
import app.presentation.widgets2.EndlessScrollListener
import app.model.Response2 as Response
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import c9.PagedList
import c9.hasNextPage
import androidx.core.content.ContextCompat

internal class DallatixListFragment(private val params: PagedList<Dallatix>? = null) : Fragment(), DallatixListListener, DownloadListHost {
    private lateinit var binding: DallatixListFragmentBinding

    val viewModel by viewModel<DallatixListViewModel> { parametersOf(arguments?.getParcelable<DallatixListParams>(parametersBundleKey)) }
    val statusLiveData get() = viewModel.getStatus()

    private var adapter: DallatixListAdapter? = null
    var selectedDallatix: Dallatix? = null
        private set
    /**
     * Set together with selectedDallatix on click and cleared together once a result is applied.
     */
    private var selectedPosition: Int? = null

    /**
     * Kept across view recreation; setupRecyclerView builds one only when none was given through
     * updateLayoutManager.
     */
    var layoutManager: LinearLayoutManager? = null
        private set

    fun updateLayoutManager(layoutManager: LinearLayoutManager) {
        this.layoutManager = layoutManager
    }

    private fun setupRecyclerView() {
        adapter = DallatixListAdapter(this, viewModel.getParams().isSeriesPreaches)

        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(
                binding.root.context,
                if (viewModel.getParams().isPreachesInsideSeries) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL,
                false
            )
        }

        binding.listDallatix.apply {
            layoutManager = this@DallatixListFragment.layoutManager
            adapter = this@DallatixListFragment.adapter

            if (viewModel.getParams().isPreachesInsideSeries) addItemDecoration(HorizontalSpacing(resources.getDimension(R.dimen.padding_or_margin_small).toInt(), true))
            else addItemDecoration(StartEndSingleSpacing(resources.getDimension(R.dimen.padding_or_margin_small).toInt(), 0))
        }

        // Only related lists page on scroll; the cast holds because the layout manager set just
        // above is a LinearLayoutManager.
        if (viewModel.getParams().isRelatedList)
            binding.listDallatix.addOnScrollListener(object : EndlessScrollListener(binding.listDallatix.layoutManager as LinearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) = loadNextPage()
            })

        viewModel.preachesLiveData.observe(viewLifecycleOwner) {
            onDallatixListData(it)
        }

        viewModel.getStatus().observe(viewLifecycleOwner) {
            onStatusChanged(it)
        }
    }

    private fun onDallatixListData(data: PagedList<Dallatix>?) {
        data?.let {
            adapter?.updateData(data)
        }
    }

    private fun onStatusChanged(it: Response<PagedList<Dallatix>>) {
        when (it.status) {

            // LOADING swaps the list for the load-more view; ERROR, EMPTY_RESPONSE and SUCCESS all
            // bring the list back, and other statuses leave the views as they are.
            Status.LOADING -> {
                showLoading()
            }

            Status.ERROR,
            Status.EMPTY_RESPONSE,
            Status.SUCCESS -> {
                showList()
            }
            else -> {}
        }
    }

    private fun showList() {
        binding.listDallatix.show()
        binding.viewLoadMore.root.hide()
    }

    private fun showLoading() {
        binding.listDallatix.hide()
        binding.viewLoadMore.root.show()
    }

    override fun fragmentManager(): FragmentManager = requireActivity().supportFragmentManager

    override fun onDallatixClicked(dallatix: Dallatix, position: Int) {
        // Rows without an id do nothing; otherwise the row and its position are held for
        // applyPercentResult when the detail screen returns.
        dallatix.id?.let {
            selectedDallatix = dallatix
            selectedPosition = position

            DallatixDetailActivity.Launcher.start(requireActivity(), it, REQUEST_CODE_DALLATIX_DETAIL)
        }
    }

    override fun getContainer(): DownloadListHost = this

    fun applyBackground() {
        // Skips all work when the fragment is not attached, since requireContext would throw; if
        // both flags hold, only the series-list branch runs.
        if (isAdded) {
            when {
                viewModel.getParams().isSeriesDallatixList -> {
                    binding.mainDallatixListLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.background_secondary
                        )
                    )
                }
                viewModel.getParams().isRelatedInsideSeries -> {
                    binding.root.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.background_secondary
                        )
                    )
                }
            }
        }
    }

    fun loadNextPage() {
        // Nothing happens until page info exists and reports a next page; placeholder rows are
        // added before the refresh and are cleared by removeDummies at the start of the adapter's
        // updateData.
        viewModel.getPageInfoLiveData().value?.let {
            if (it.hasNextPage()) {
                if (viewModel.getParams().isPreachesInsideSeries) adapter?.addDummies() else adapter?.addBottomDummies()

                viewModel.refresh()
            }
        }
    }

    fun submitParams(pagedList: PagedList<Dallatix>?) {
        // A null list leaves the view model untouched.
        pagedList?.let { viewModel.setPagedList(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DallatixListFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and observers must exist before submitParams pushes the constructor's list,
        // so that the data reaches the list.
        setupRecyclerView()
        applyBackground()

        submitParams(params)
    }

    override fun onDestroyView() {
        // A LayoutManager can belong to only one RecyclerView; detaching it lets the kept instance
        // be attached to the next view's list.
        binding.listDallatix.layoutManager = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_DALLATIX_DETAIL -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing extra reads as 0.0, which applyPercentResult ignores.
                    data?.getDoubleExtra(resultPercentKey, 0.0)?.let {
                        applyPercentResult(it)
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    fun applyPercentResult(percent: Double) {
        // Needs a remembered row and a percent above 0; for example, 42.5 redraws the saved row
        // with bars weighted 42.5 and 57.5, then clears the selection so a repeated result does
        // nothing.
        if (selectedDallatix != null && selectedPosition != null && percent > 0.0) {
            selectedDallatix?.percent = percent
            adapter?.updateItem(selectedDallatix!!, selectedPosition!!)

            selectedDallatix = null
            selectedPosition = null
        }
    }

    companion object {
        /**
         * Used both to launch the detail screen and to recognise its result.
         */
        private const val REQUEST_CODE_DALLATIX_DETAIL = 555
        private const val parametersBundleKey = "br.com.velrerix.dallatix_list_params_bundle_arg"
        private const val resultPercentKey = "br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_percent"

        /**
         * Params go into arguments for the view model factory, while the optional first page
         * travels through the constructor and is submitted in onViewCreated.
         */
        fun newInstance(dallatixListParams: DallatixListParams, pagedList: PagedList<Dallatix>? = null) =
            DallatixListFragment(pagedList).apply {
                arguments = bundleOf(parametersBundleKey to dallatixListParams)
            }
    }
}
