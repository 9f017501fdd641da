/*
 * Shows a paged list of downloads in a RecyclerView and reacts when the user picks one. The view
 * model is built from serialized params in the fragment arguments, and onCreateView seeds it with
 * any items passed in. onViewCreated then creates DownloadFileManagement, the adapter and the
 * LiveData observers in that order. A picked item goes through shouldShowItem: a file already on
 * the device goes straight to DownloadFileManagement, otherwise the view model counts the
 * download. The count result comes back on countResultLiveData, and handleDownloadResult then
 * downloads the file or opens its link, using the item saved in selectedDownload.
 */
package br.com.velrerix.presentation.download.fragments.download_list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.R
import br.com.velrerix.common.extension.showMessage
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadStatus
import br.com.velrerix.domain.model.download.DownloadType
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeListener
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitDialog
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailActivity
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileCallback
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement
import app.databinding.DownloadHomeFragmentBinding2 as DownloadHomeFragmentBinding
import app.databinding.DownloadListBinding
import ixvovel.DownloadListHost
import app.model.Response2 as Response
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import c9.PageMeta
import c9.PagedList
import c9.hasNextPage
import scroll.addLoadMoreListener

class DownloadListFragment : Fragment(), DownloadListListener, DownloadFileCallback,
    DownloadListHost {

    companion object {
        private const val DOWNLOAD_LIST_PARAMS_ARGUMENT =
            "br.com.velrerix.presentation.download.fragments.download_list.download_list_params"
        private const val DOWNLOAD_LIST_ARGUMENT =
            "br.com.velrerix.presentation.download.fragments.download_list.downloads"

        /**
         * Only the page's items are stored, not its PageMeta, so onCreateView rebuilds a page
         * around them; a null page stores null, which later becomes an empty list.
         */
        fun newInstance(
            downloadListParams: DownloadListParams,
            downloads: PagedList<Download>? = null
        ) = DownloadListFragment().apply {
            arguments = bundleOf(
                Pair(DOWNLOAD_LIST_PARAMS_ARGUMENT, downloadListParams),
                Pair(DOWNLOAD_LIST_ARGUMENT, downloads?.items)
            )
        }
    }

    /**
     * Koin creates this lazily, passing the serialized params, so arguments must be set (as
     * newInstance does) before the first access.
     */
    val viewModel: DownloadListViewModel by viewModel {
        parametersOf(arguments?.getSerializable(DOWNLOAD_LIST_PARAMS_ARGUMENT))
    }

    fun getListViewModel() = viewModel

    /**
     * Set in onCreateView; touching it earlier throws because it is lateinit.
     */
    private lateinit var binding: DownloadListBinding
    var itemBinding: DownloadHomeFragmentBinding? = null

    lateinit var downloadFileManagement: DownloadFileManagement
    var adapter: DownloadListAdapter? = null
    var homeListener: DownloadHomeListener? = null
    private var limitDialog: DownloadLimitDialog? = null

    private var pendingPage: PagedList<Download>? = null

    /**
     * Set by tryStartDownload and onDownloadClick, and read when the count result arrives to
     * choose between an in-app download and opening a link.
     */
    private var selectedDownload: Download? = null
    /**
     * The item model whose file status is refreshed on download start, finish and count error.
     */
    private var downloadListModel: DownloadListModel? = null

    private fun submitPage(page: PagedList<Download>) {
        viewModel.setPagedList(page)
    }


    // region setup

    private fun observeFileOpen() {
        // Results of countDownload, started from tryStartDownload, arrive here.
        viewModel.countResultLiveData.observe(viewLifecycleOwner) {
            handleDownloadResult(it as Response<Download?>)
        }
    }

    private fun setupRecyclerView() {
        // The adapter needs downloadFileManagement, so initFileManagement must run before this or
        // the lateinit access throws.
        adapter = DownloadListAdapter(
            this,
            downloadFileManagement,
            viewModel.params.showResumedItem()
        )
        // Configure RecyclerView basic
        binding.listView.recyclerView.apply {
            // The branch below sets the layout manager and adapter again, and its values are the
            // ones that remain.
            this.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            this.adapter = this@DownloadListFragment.adapter
        }

        // Attach infinite scroll controller
        binding.listView.recyclerView.addLoadMoreListener { refreshIfUnlocked() }

        // Orientation and layout manager
        if (viewModel.params.isVerticalList()) {
            binding.listView.recyclerView.apply {
                layoutManager = LinearLayoutManager(
                    binding.root.context,
                    RecyclerView.VERTICAL,
                    false
                )
                adapter = this@DownloadListFragment.adapter
            }
        } else {
            // Horizontal whenever params does not report a vertical list.
            binding.listView.recyclerView.apply {
                layoutManager =
                    LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                adapter = this@DownloadListFragment.adapter
            }
        }

        // Observe data using submitData
        viewModel.mappedListResult.observe(viewLifecycleOwner) { page ->
            updateDownloads(page)
        }
        viewModel.loading.observe(viewLifecycleOwner) { updateLoadingState(it) }
        // Drives the full-screen loading view and the footer loading item through handleListState.
        viewModel.listResultLiveData.observe(viewLifecycleOwner) { handleListState(it) }
    }

    /**
     * Cases: no file and type FILE shows an error and returns false; no file with any other type,
     * or a file AVAILABLE_TO_DOWNLOAD, goes to tryStartDownload; ALREADY_DOWNLOADED returns what
     * startDownload returns; any other status returns false.
     */
    override fun shouldShowItem(download: Download, downloadModel: DownloadListModel): Boolean {
        // Check if the download has a file, and if it's available to download
        val downloadFile = download.fileName

        when {
            downloadFile == null -> {
                if (download.downloadType == DownloadType.FILE) {
                    // Show error if no file is available but download type is FILE
                    showMessage(requireContext(), getString(R.string.download_error_no_download_file))
                    return false
                }
                return tryStartDownload(download, downloadModel)
            }

            downloadFile.downloadStatus == DownloadStatus.AVAILABLE_TO_DOWNLOAD -> {
                // If the file is available to download, proceed with the download
                return tryStartDownload(download, downloadModel)
            }

            downloadFile.downloadStatus == DownloadStatus.ALREADY_DOWNLOADED -> {
                // If the file is already downloaded, hand it over to the file management
                return downloadFileManagement.startDownload(downloadFile)
            }
        }

        // If no conditions were met, return false
        return false
    }

    fun tryStartDownload(download: Download, downloadModel: DownloadListModel): Boolean {
        // The pending check is on the DownloadFileManagement class, not this instance, so only one
        // download may be in progress at a time.
        if (!DownloadFileManagement.isDownloadPendingState()) {
            // Remember the selection and count the download
            selectedDownload = download
            downloadListModel = downloadModel
            // A null id is sent as 0.
            viewModel.countDownload(download.id ?: 0)
            return true
        } else {
            // If a download is pending, show an error message
            val errorMessage =
                getString(R.string.download_error_one_download_at_time)
            showMessage(requireContext(), errorMessage)
            return false
        }
    }

    /**
     * Called after an activity returns RESULT_OK; does nothing if no download was selected.
     */
    fun retryPendingDownload() {
        selectedDownload?.let { download ->
            adapter?.updateItem(download, downloadFileManagement)
        }
    }

    override fun getDownloadPresenter(): DownloadListHost = this

    override fun onDownloadClick(download: Download) {
        // Saving the item here means a later count result is matched against this item's type.
        selectedDownload = download
        val downloadId = download.id

        if (downloadId != null) {
            DownloadDetailActivity.start(
                requireActivity(),
                downloadId
            )
        } else {
            showMessage(requireContext(), getString(R.string.download_list_view_detail_error))
        }
    }

    override fun fragmentManager(): FragmentManager {
        // Uses the activity's fragment manager, not childFragmentManager.
        return requireActivity().supportFragmentManager
    }

    override fun onDownloadStart() {
        downloadListModel?.updateFileStatus(downloadFileManagement)
    }

    override fun onDownloadFinish() {
        downloadListModel?.updateFileStatus(downloadFileManagement)
    }

    fun refreshAdapter() {
        adapter?.clear()
    }

    /**
     * SUCCESS, ERROR and EMPTY_RESPONSE all show the content and drop the footer loader; only
     * LOADING differs.
     */
    private fun handleListState(response: Response<Any>) {
        when (response.status) {
            Status.SUCCESS -> {
                binding.listView.showContent()
                adapter?.hideLoading()
            }

            Status.ERROR -> {
                binding.listView.showContent()
                adapter?.hideLoading()
            }

            Status.LOADING -> {
                adapter?.let {
                    // With items on screen, loading is a footer row; with none, the whole list
                    // shows its loading view. Nothing happens while the adapter is null.
                    if (it.itemCount > 0) {
                        it.addLoadingItem()
                    } else {
                        binding.listView.showLoading()
                    }
                }
            }

            Status.EMPTY_RESPONSE -> {
                binding.listView.showContent()
                adapter?.hideLoading()
            }

            Status.IDLE -> Unit
        }
    }

    private fun handleDownloadResult(response: Response<Download?>) {
        if (response.status == Status.SUCCESS) {
            response.data?.let { download ->
                if (download.isSubscriptionLimited) {
                    onDownloadStart()
                    if (limitDialog == null) {
                        limitDialog = DownloadLimitDialog.newInstance(download, this)
                    }
                    if (!childFragmentManager.fragments.contains(limitDialog)) {
                        limitDialog?.setDownload(download)
                        limitDialog?.show(childFragmentManager, null)
                    }
                }

                // This runs even when the limit dialog was shown, as long as the result carries a
                // file.
                download.fileName?.let { downloadFile ->
                    if (selectedDownload?.downloadType == DownloadType.FILE) {
                        downloadFileManagement.startDownload(downloadFile)
                    } else {
                        val uri = requireNotNull(downloadFile.uri).let {
                            if (!it.startsWith("http")) "https://$it" else it
                        }

                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(uri)
                            )
                        )
                    }
                }
            }
        } else {
            // Statuses other than SUCCESS and ERROR, such as LOADING, are ignored here.
            if (response.status == Status.ERROR) {
                downloadListModel?.updateFileStatus(downloadFileManagement)
                showMessage(
                    requireContext(),
                    getString(R.string.download_list_open_file_error)
                )
            }
        }
    }

    private fun updateDownloads(page: PagedList<Download>?) {
        // Null pages are skipped, so the adapter keeps its current data.
        if (page != null) adapter?.submitData(page)
    }

    private fun updateLoadingState(loading: Boolean) {
        if (loading) adapter?.addLoadingItem()
        else adapter?.hideLoading()
    }

    fun refreshIfUnlocked() {
        val page = viewModel.paginationLiveData.value
        // More is loaded only when there is a next page and the last list status is SUCCESS, so
        // scrolling while a load runs or after an error starts no new request.
        if (page?.hasNextPage() == true && viewModel.listResultLiveData.value?.status == Status.SUCCESS) {
            viewModel.loadMore()
        }
    }

    // endregion

    // region lifecycle

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other result codes leave the selection as it is and retry nothing.
        if (resultCode == Activity.RESULT_OK) {
            retryPendingDownload()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pendingPage?.let {
            submitPage(it)
            pendingPage = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DownloadListBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // Submit arguments (initial paging items)
        arguments?.let { bundle ->
            // Submit provided paging items, or an empty page if none
            val downloads = bundle.getSerializable(DOWNLOAD_LIST_ARGUMENT) as? List<Download>
            // Always submits a page, empty if no items were passed. If the bundle also holds
            // "FIRST_PAGING_ITEMS", that page is submitted afterwards with its own PageMeta, so
            // the view model gets it second.
            submitPage(PagedList(PageMeta(0L, null, 0L, 0L), downloads ?: emptyList()))

            (bundle.getSerializable("FIRST_PAGING_ITEMS") as? List<Download>)?.let { list ->
                submitPage(
                    PagedList(
                        PageMeta(15L, "next", 0L, 0L),
                        list
                    )
                )
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Asks for a fresh layout pass each time the fragment resumes.
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: file management first, because the adapter created in
        // setupRecyclerView takes it, and the observers come after the adapter exists.
        initFileManagement()
        setupRecyclerView()
        bindViewModel()
        observeFileOpen()
        // Both home callbacks run once per view creation; with no listener set, neither runs.
        homeListener?.onRetry()
        homeListener?.onClose()
    }

    fun initFileManagement() {
        // This fragment is passed as the callback, so onDownloadStart and onDownloadFinish refresh
        // downloadListModel.
        downloadFileManagement =
            DownloadFileManagement(requireActivity(), this, "/Downloads/")
    }

    fun bindViewModel() {
        // If no item binding was assigned, nothing is bound.
        itemBinding?.setListViewModel(getListViewModel())
    }

    // endregion
}
