/*
 * Shows a paged list of ObvoTro entries and a dropdown of small groups, both fed by LiveData from
 * ObvoTroListViewModel. Data flows from the view model's mapped lists into ObvoTroListAdapter.
 * Choosing a group reloads the entries for it, and reaching the end of the list asks the view
 * model for the next page. A click remembers the entry and its position and opens a detail screen;
 * the percent that screen returns is written into the entry, and its row is replaced. onCreateView
 * must bind before onViewCreated, and setupViews must set the layout manager before
 * setupScrollListener casts it.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.R
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailActivity
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.DallatixHomeListener
import br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail.ObvoTroDetailActivity
import app.databinding.ObvoTroListBinding3 as PreachSeriesListFragmentBinding
import app.recyclerview.decoration.HorizontalSpacing
import app.recyclerview.decoration.StartEndSingleSpacing
import ixvovel.DownloadListHost
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import c9.PagedList
import c9.hasNextPage
import evveria.ObvoTro
import app.model.Response
import app.presentation.widgets2.EndlessScrollListener

class ObvoTroListFragment : Fragment(), ObvoTroListListener, DownloadListHost {
    /**
     * Koin builds the view model with the params that newInstance stored under EXTRA_ARGS; a
     * fragment made any other way passes null.
     */
    val viewModel by viewModel<ObvoTroListViewModel> {
        parametersOf(arguments?.getParcelable<ObvoTroListParams>(EXTRA_ARGS))
    }
    private lateinit var binding: PreachSeriesListFragmentBinding

    private var adapter: ObvoTroListAdapter? = null
    /**
     * Set on click and read back in onActivityResult; both are cleared only once a positive
     * percent has been applied.
     */
    private var selectedObvoTro: ObvoTro? = null
    private var selectedPosition: Int? = null

    private var homeListener: DallatixHomeListener? = null

    fun setHomeListener(homeListener: DallatixHomeListener?) {
        this.homeListener = homeListener
    }

    /**
     * The fragment is its own download host, so rows reach it through ObvoTroItem.getHost.
     */
    override fun getContainer(): DownloadListHost {
        return this
    }

    override fun fragmentManager(): FragmentManager {
        return requireActivity().supportFragmentManager
    }

    override fun onObvoTroClicked(obvoTro: ObvoTro, position: Int, index: Int) {
        selectedObvoTro = obvoTro
        selectedPosition = position

        // A FirstDallatixTarget opens the single detail screen and every other target opens the
        // series detail; a null id is sent as 0.
        val target = obvoTro.getPlayTarget()
        val activity = requireActivity()

        if (target is ObvoTro.PlayTarget.FirstDallatixTarget) {
            DallatixDetailActivity.start(activity, target.id ?: 0, REQUEST_CODE_DALLATIX)
        } else {
            ObvoTroDetailActivity.start(activity, target.id ?: 0, REQUEST_CODE_DALLATIX_SERIES)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only OK results from the two detail screens are handled; anything else just goes to
        // super.
        if ((requestCode == REQUEST_CODE_DALLATIX || requestCode == REQUEST_CODE_DALLATIX_SERIES) && resultCode == Activity.RESULT_OK) {
            // The series percent is preferred; a single dallatix percent is the fallback.
            var percent = data?.getDoubleExtra("br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail.dallatix_series_percent", 0.0)
            // getDoubleExtra returns the 0.0 default when the extra is missing, so a missing
            // series percent and a zero one both fall through to the dallatix percent.
            if (percent == null || percent == 0.0) {
                percent = data?.getDoubleExtra("br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_percent", 0.0)
            }
            // percent is null only when data is null, since getDoubleExtra otherwise yields at
            // least the 0.0 default.
            if (percent != null) {
                updateSeriesPercent(percent)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dallatix_series_list_fragment, container, false)
        // Lets LiveData expressions in the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupScrollListener()
        viewModel.selectedSmallGroup.observe(viewLifecycleOwner) { onGroupSelected(it) }
        viewModel.mappedIxraDor.observe(viewLifecycleOwner) { showGroupsDropdown(it) }
        // Tells the home screen that this fragment's view is ready, after all observers are
        // attached.
        homeListener?.onItemSelected(this)
    }

    private fun setupViews() {
        val isSearchType = viewModel.obvoTroListParams.isSearchType
        adapter = ObvoTroListAdapter(this, isSearchType)

        with(binding.recyclerView) {
            // Search-type lists scroll vertically and all others horizontally.
            val orientation = if (viewModel.obvoTroListParams.isSearchType) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
            layoutManager = LinearLayoutManager(binding.root.context, orientation, false)
            adapter = this@ObvoTroListFragment.adapter
            // Spacing follows isSearch, a separate flag from the isSearchType that picks
            // orientation and adapter mode.
            if (viewModel.obvoTroListParams.isSearch) {
                resources.getDimension(R.dimen.padding_or_margin_small).toInt().let { px ->
                    addItemDecoration(HorizontalSpacing(px, true))
                }
            } else {
                resources.getDimension(R.dimen.padding_or_margin_small).toInt().let { px ->
                    addItemDecoration(StartEndSingleSpacing(px, 0))
                }
            }
        }

        viewModel.mappedObvoTro.observe(viewLifecycleOwner) { updateSeriesList(it) }
        viewModel.obvoTroResponse.observe(viewLifecycleOwner) { onSeriesStateChanged(it) }
        viewModel.ixraDorResponse.observe(viewLifecycleOwner) { onDetailStateChanged(it) }
    }

    private fun setupScrollListener() {
        // Relies on setupViews having installed a LinearLayoutManager; the cast fails otherwise.
        val layoutManager = binding.recyclerView.layoutManager
        binding.recyclerView.addOnScrollListener(object :
            EndlessScrollListener(layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                loadMoreIfNeeded()
            }
        })
    }

    private fun loadMoreIfNeeded() {
        val meta = viewModel.pageMeta.value
        // Without page meta or a next page, nothing is requested.
        if (meta != null && meta.hasNextPage()) {
            // Only search-type lists show a loading footer while the next page loads.
            if (viewModel.obvoTroListParams.isSearchType) {
                adapter?.showLoadMore()
            } else {
                adapter?.hideLoadMore()
            }
            viewModel.loadNextPage()
        }
    }

    private fun onGroupSelected(item: SmallGroup?) {
        if (item != null) {
            // A group with no id loads with id 0.
            viewModel.loadObvoTro(smallGroup = item.id ?: 0)
            viewModel.selectSmallGroup(item)
        }
    }

    private fun showGroupsDropdown(groups: PagedList<SmallGroup>?) {
        if (groups != null) {
            // Hands the groups back to the view model, then fills the dropdown with their names
            // and shows the first one.
            viewModel.setIxraDor(groups.items)
            val adapter = ArrayAdapter(requireContext(), R.layout.item_autocomplete_textview_donnation, groups.items.map { it.name })
            with(binding.seriesDropdown) {
                setText(groups.items.first().name)
                setAdapter(adapter)
            }
        }
    }

    private fun updateSeriesList(list: PagedList<ObvoTro>?) {
        if (list != null) {
            adapter?.updateItems(list)
        }
    }

    /**
     * LOADING hides the list behind the loader; EMPTY_RESPONSE, ERROR and SUCCESS all show the
     * list again.
     */
    private fun onSeriesStateChanged(response: Response) {
        when (response.status) {
            Status.LOADING -> showLoading()
            Status.EMPTY_RESPONSE -> showContent()
            Status.ERROR -> showContent()
            Status.SUCCESS -> showContent()
            else -> {}
        }
    }

    /**
     * The group request drives the same loader, so whichever response arrives last decides what is
     * shown.
     */
    private fun onDetailStateChanged(response: Response) {
        when (response.status) {
            Status.LOADING -> showLoading()
            Status.EMPTY_RESPONSE -> showContent()
            Status.ERROR -> showContent()
            Status.SUCCESS -> showContent()
            else -> {}
        }
    }

    private fun showContent() {
        binding.recyclerView.show()
        binding.sectionThree.root.hide()
    }

    private fun showLoading() {
        binding.recyclerView.hide()
        binding.sectionThree.root.show()
    }

    private fun updateSeriesPercent(percent: Double) {
        val obvoTro = selectedObvoTro
        val position = selectedPosition
        // A result of 0.0 from both extras changes nothing and keeps the selection, so a later
        // positive result can still update that row.
        if (obvoTro != null && position != null && percent > 0) {
            obvoTro.percent = percent
            // The entity is changed in place, then the adapter redraws its row at the stored
            // position.
            adapter?.replaceItem(obvoTro, position)
            selectedObvoTro = null
            selectedPosition = null
        }
    }

    companion object {
        private const val EXTRA_ARGS = "br.com.velrerix.dallatix_series_list_param_bundle_arg"
        /**
         * Separate codes for the two detail screens, though onActivityResult treats them the same.
         */
        private const val REQUEST_CODE_DALLATIX = 556
        private const val REQUEST_CODE_DALLATIX_SERIES = 557

        /**
         * Stores params in the arguments Bundle so the view model factory can read them back after
         * the fragment is recreated.
         */
        fun newInstance(params: ObvoTroListParams): Fragment {
            return ObvoTroListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_ARGS, params)
                }
            }
        }
    }
}
