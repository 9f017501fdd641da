/*
 * A bottom sheet that lists a download's subscription plans as radio buttons and shows the
 * selected plan's usage as a progress bar. On request it counts a new download, then either starts
 * a file download or opens the returned link. The Download comes from the "DOWNLOAD" argument or
 * from setDownload. onViewCreated passes it to the activity-scoped view model, builds the radio
 * group, and then observes state and selectedPlan. File-download callbacks are forwarded to the
 * optional listener, and a finished download dismisses the sheet.
 */
package br.com.velrerix.presentation.download.fragments.download_limit

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import br.com.velrerix.R
import br.com.velrerix.common.extension.showShortToast
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadType
import br.com.velrerix.domain.model.subscription.SubscriptionPlan
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileCallback
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.ui.statusbar.BaseBottomSheet
import app.model.Response2 as Response
import app.databinding.DownloadLimitBinding

class DownloadLimitDialog(private var listener: DownloadFileCallback? = null) : BaseBottomSheet(), DownloadFileCallback {
    private lateinit var binding: DownloadLimitBinding
    private val viewModel: DownloadLimitViewModel by activityViewModel()
    private var download: Download? = null
    private var downloadFileManagement: DownloadFileManagement? = null

    // Set while a download requested through reloadPlans() is still being answered
    private var awaitingNewDownload = false
    private var fragmentCreated = false

    /**
     * State updates are ignored unless reloadPlans has set awaitingNewDownload, so a state value
     * replayed when observing starts does not start a download.
     */
    private val responseObserver = Observer<Response<*>> { response ->
        if (awaitingNewDownload) {
            when (response.status) {
                Status.LOADING -> {
                    binding.downloadLimitButton.text = getString(R.string.download_detail_button_text_downloading)
                    binding.downloadLimitButton.isClickable = false
                }
                Status.SUCCESS -> {
                    awaitingNewDownload = false
                    with(response.data as Download?) {
                        // If the data or its fileName is null, nothing opens, but the button is
                        // still made clickable again below.
                        this?.fileName?.apply {
                            if (download?.downloadType == DownloadType.FILE) {
                                downloadFileManagement?.startDownload(this)
                            } else {
                                val fileUri = requireNotNull(uri)
                                val builder = if (!fileUri.startsWith("http")) "https://${fileUri}" else fileUri
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(builder)))
                                dismiss()
                            }
                        }
                    }
                    binding.downloadLimitButton.isClickable = true
                }
                Status.ERROR -> {
                    awaitingNewDownload = false
                    requireContext().showShortToast(response.error?.message ?: "")
                    binding.downloadLimitButton.isClickable = true
                    binding.downloadLimitButton.text = getString(R.string.download_file_label)
                }
                else -> {}
            }
        }
    }

    /**
     * Cancelling the sheet reports onDownloadStart to the listener before the normal cancel
     * handling.
     */
    override fun onCancel(dialog: DialogInterface) {
        listener?.onDownloadStart()
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_download_limit, container, false)
        binding.item = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // When the argument is present, it replaces any download given to setDownload before the
        // view existed.
        arguments?.apply {
            download = this@apply.getSerializable("DOWNLOAD") as Download?
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From now on, setDownload forwards new downloads to the view model. Downloads set earlier
        // are loaded just below.
        fragmentCreated = true
        download?.apply {
            this@DownloadLimitDialog.viewModel.loadDownload(this)

            // Preselects the first plan's id, or 0 if that id is missing, matching the radio
            // button checked in populatePlans.
            subscriptionsList?.let { list ->
                if (list.isNotEmpty()) this@DownloadLimitDialog.viewModel.selectSubscription(list.firstOrNull()?.id?.toInt() ?: 0)
            }
        }
        setupFileManagement()
        populatePlans()
        observeViewModel()
        setupPlanListener()
    }

    private fun setupFileManagement() {
        // This dialog is passed as the callback, so the manager's start and finish events reach
        // onDownloadStart and onDownloadFinish.
        downloadFileManagement =
            DownloadFileManagement(requireActivity(), this, "/Downloads/")
    }

    private fun setupPlanListener() {
        binding.downloadLimitOptions.setOnCheckedChangeListener { _, checkedId ->
            viewModel.selectSubscription(checkedId)
        }
    }

    private fun observeViewModel() {
        viewModel.state.observe(viewLifecycleOwner, responseObserver)
        viewModel.selectedPlan.observe(
            viewLifecycleOwner,
            Observer {
                updateProgress(it)
            }
        )
    }

    private fun updateProgress(plan: SubscriptionPlan) {
        // A zero limit shows an empty bar. Otherwise the bar shows the truncated percent used: 3
        // downloads of a 12 limit gives 25.
        if (plan.limit == 0L) {
            binding.progressBar.progress = 0
        } else {
            binding.progressBar.progress = ((plan.downloads!! * 100L) / plan.limit!!).toInt()
        }
    }

    override fun onDownloadStart() {
        listener?.onDownloadStart()
    }

    override fun onDownloadFinish() {
        listener?.onDownloadFinish()
        dismiss()
    }

    private fun populatePlans() {
        download?.subscriptionsList?.forEach {
            RadioButton(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Each view id is the plan id, so setupPlanListener can pass checkedId straight to
                // selectSubscription.
                id = it.id!!.toInt()
                text = it.title
            }.also { binding.downloadLimitOptions.addView(it) }
        }

        // The checked-change listener is not installed yet, so this check does not call
        // selectSubscription. That is why onViewCreated selects the plan itself.
        binding.downloadLimitOptions.check(download?.subscriptionsList?.firstOrNull()?.id?.toInt() ?: 0)
    }

    fun reloadPlans() {
        // The flag is set before countDownload so that the LOADING, SUCCESS and ERROR states that
        // follow are handled.
        awaitingNewDownload = true
        viewModel.countDownload()
    }

    fun setDownload(download: Download) {
        this.download = download

        if (fragmentCreated) viewModel.loadDownload(download)
    }

    companion object {
        /**
         * The download goes into arguments under the same key that onCreateView reads. The
         * listener goes through the constructor.
         */
        fun newInstance(
            download: Download,
            downfileListener: DownloadFileCallback?
        ) = DownloadLimitDialog(downfileListener).apply { arguments = bundleOf("DOWNLOAD" to download) }
    }
}
