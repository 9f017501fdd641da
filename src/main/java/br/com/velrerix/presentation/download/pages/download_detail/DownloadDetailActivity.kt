/*
 * Shows one download's detail screen and runs its download button. The activity creates
 * DownloadDetailViewModel with the download id and itself as listener. It then observes the
 * model's count response: success either hands the file to DownloadFileManagement or opens its
 * link in a browser intent, and error resets the button and shows a message.
 * DownloadFileManagement reports start and finish back through DownloadFileCallback, and each
 * report refreshes the detail model's download status.
 */
package br.com.velrerix.presentation.download.pages.download_detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.DownloadDetailBinding
import br.com.velrerix.LayoutIds
import br.com.velrerix.StringResources
import br.com.velrerix.common.extension.showMessage
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadType
import br.com.velrerix.domain.model.home.action.ActionArgType
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileCallback
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One download's detail (download_detail_activity, bound by DownloadDetailBinding2 to
 * DownloadDetailViewModel): title, categories, description and the download button. The list opens
 * it with the download's id, the home's action routes with the ActionArgType.ID string extra. The
 * button counts the download first; the count's answer carries the file, which is then downloaded
 * (a file) or opened (a link), as the download list does.
 */
class DownloadDetailActivity : BaseActivity(), DownloadDetailModelListener, DownloadFileCallback {

    /**
     * Both lateinit fields are set in onCreate before anything reads them. downloadFileManagement
     * must exist before the count observer can deliver a success.
     */
    private lateinit var binding: DownloadDetailBinding
    private lateinit var downloadFileManagement: DownloadFileManagement

    /**
     * Created lazily on first access, in onCreate, when the intent is available. The activity is
     * passed as the model's DownloadDetailModelListener.
     */
    private val viewModel: DownloadDetailViewModel by viewModel { parametersOf(downloadId(), this) }

    /**
     * The string extra wins when it parses as an Int: "42" gives 42. A missing or non-numeric
     * string falls back to the DOWNLOAD_ID Int extra, and to 0 when that is missing too.
     */
    private fun downloadId(): Int =
        intent.getStringExtra(ActionArgType.ID.toString())?.toIntOrNull() ?: intent.getIntExtra(DOWNLOAD_ID, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view and binding are created first, because the toolbar and the view model
        // wiring below read from the binding.
        binding = DataBindingUtil.setContentView(this, LayoutIds.download_detail_activity)
        // A lifecycle owner lets the layout's LiveData expressions update while the activity is
        // active.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setToolbar(binding.toolbar)
        // The activity is passed twice, once as context and once as the DownloadFileCallback that
        // receives start and finish.
        downloadFileManagement = DownloadFileManagement(this, this, "/Downloads/")
        viewModel.count.observe(this) { response ->
            when (response.status) {
                // A success with no data or no fileName does nothing, and the button keeps its
                // current state.
                Status.SUCCESS -> response.data?.fileName?.let { file ->
                    if (response.data?.downloadType == DownloadType.FILE) {
                        downloadFileManagement.startDownload(file)
                    } else {
                        val uri = requireNotNull(file.uri).let { if (!it.startsWith("http")) "https://$it" else it }
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                    }
                }
                Status.ERROR -> {
                    // This goes through the same status refresh as a finished download, so the
                    // button leaves its in-progress state before the error message shows.
                    onDownloadFinish()
                    showMessage(this, getString(StringResources.download_list_open_file_error))
                }
                else -> Unit
            }
        }
    }

    /**
     * Only asks the model to count the download and always answers true. The file itself comes
     * later, from the count observer in onCreate.
     */
    override fun requestDownload(download: Download): Boolean {
        viewModel.countDownload()
        return true
    }

    /**
     * Start and finish do the same thing: the detail model rereads the download status from
     * downloadFileManagement. Nothing happens while the model has no value.
     */
    override fun onDownloadStart() {
        viewModel.downloadDetailModel.value?.updateDownloadStatus(downloadFileManagement)
    }

    override fun onDownloadFinish() {
        viewModel.downloadDetailModel.value?.updateDownloadStatus(downloadFileManagement)
    }

    companion object {
        private const val DOWNLOAD_ID = "DOWNLOAD_ID"

        /**
         * Puts the id under DOWNLOAD_ID, which downloadId() reads when the ActionArgType.ID string
         * extra is absent.
         */
        fun start(activity: Activity, downloadId: Int) {
            activity.startActivity(Intent(activity, DownloadDetailActivity::class.java).putExtra(DOWNLOAD_ID, downloadId))
        }
    }
}
