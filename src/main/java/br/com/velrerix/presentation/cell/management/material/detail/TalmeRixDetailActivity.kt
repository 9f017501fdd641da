/*
 * Shows one cell material's HTML text in a Compose view and downloads its file with the system
 * DownloadManager into an app-specific documents folder, then opens it as a PDF. A download starts
 * when the view model emits MATERIAL_DOWNLOAD_PROCESSING while its state is SUCCESS. An existing
 * file is opened directly; otherwise the request is enqueued and completion is watched two ways,
 * by a download-complete broadcast receiver and by a one-second main-thread poll. Both paths share
 * downloadId, downloadedFilePath and the receiverRegistered flag, and whichever sees completion
 * first posts PROCESSED, opens the file and tears both down.
 */
package br.com.velrerix.presentation.cell.management.material.detail

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.colorResource
import androidx.core.content.FileProvider
import br.com.velrerix.ColorResources
import br.com.velrerix.LayoutIds
import br.com.velrerix.StringResources
import br.com.velrerix.common.extension.showMessage
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.cell.management.material.list.TalmeRixUI
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.uids.widgets.web_view.CircularFontFamily
import app.databinding.TalmeRixDetailBinding
import binding.delegate.ViewBindings.activityBinding
import app.dialogs.LoadingDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import permissions.dispatcher.PermissionRequest
import app.ui.helpers.AlertDialogFactory
import app.ui.helpers.PermissionsHelper
import app.ui.helpers.SnackbarHelper
import webview.ICWebViewHTML
import java.io.File

class TalmeRixDetailActivity : BaseActivity() {

    /**
     * The binding is inflated from the layout id given to the delegate and is first touched in
     * onCreate.
     */
    private val binding by activityBinding<TalmeRixDetailBinding>(LayoutIds.material_cell_detail_activity)

    /**
     * The three intent extras go to the view model positionally in this order: material, resource
     * URI, cell name; any missing extra arrives as null.
     */
    private val viewModel: TalmeRixDetailViewModel by viewModel {
        parametersOf(
            intent.getParcelableExtra<TalmeRixUI>(BUNDLE_KEY_MATERIAL),
            intent.getStringExtra(BUNDLE_KEY_MATERIAL_RESOURCE_URI),
            intent.getStringExtra(BUNDLE_KEY_MATERIAL_CELL_NAME),
        )
    }

    private lateinit var mDownloadingDialog: LoadingDialog
    private lateinit var filePattern: String
    /**
     * Stays 0 until enqueue returns an id, and the receiver and the poll query only this id.
     */
    private var downloadId: Long = 0
    /**
     * Set by startDownload and read later by both the receiver and the poll to build the content
     * URI of the finished file.
     */
    private var downloadedFilePath: String = ""
    private var handler: Handler? = null
    private var pollRunnable: Runnable? = null
    /**
     * One flag gates both the receiver and the polling loop: registerDownloadReceiver only
     * registers when it is false, and each poll tick only continues while it is true.
     */
    private var receiverRegistered = true

    private fun setupToolbar() {
        val toolbar = binding.toolbar.toolbar
        setToolbar(toolbar)
        // The title is formatted with the cell name, and any later titleLiveData emission
        // overwrites it.
        title = getString(StringResources.material_cell_detail_toolbar_title, viewModel.cellName)
    }

    /**
     * Closes the rationale dialog first and then cancels the pending permission request, so no
     * grant callback follows.
     */
    private fun onRationaleCancel(request: PermissionRequest, dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        request.cancel()
    }

    /**
     * Closes the rationale dialog and resumes the permission request, which then shows the system
     * prompt.
     */
    private fun onRationaleProceed(require: PermissionRequest, dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        require.proceed()
    }

    @Composable
    private fun StartWebView() {
        // observeAsState recomposes on every emission, and its value is null until the LiveData
        // holds something.
        val pages = viewModel.uiStateLiveData.observeAsState().value
        if (pages?.status == Status.SUCCESS && pages.data != null) {
            // Nothing is rendered until a TalmeRixUI with non-empty text has loaded.
            val text = pages.data.text ?: ""
            if (text.isNotEmpty()) {
                ICWebViewHTML(
                    html = text,
                    fontFamily = CircularFontFamily.Book,
                    color = colorResource(ColorResources.on_background_variant)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting lifecycleOwner lets the layout's LiveData bindings update themselves, and
        // executePendingBindings applies the initial values at once.
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        setupToolbar()
        observeNavigation()
        createDownloadingDialog()
        observeTitle()

        binding.composeView.setContent {
            StartWebView()
        }

        // Example: with a base dir of /x/Documents the pattern becomes
        // /x/Documents/Material_de_Célula/%s, and a fileName of aula.pdf formats to
        // /x/Documents/Material_de_Célula/aula.pdf. If the folder is unavailable, the template
        // inserts the text null.
        val baseDir = applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.absolutePath
        filePattern = "$baseDir/Material_de_Célula/%s"
    }

    private fun observeNavigation() {
        // LiveData delivers only once the activity is at least started, so by then the dialog and
        // filePattern set later in onCreate already exist.
        viewModel.navigationOptionLiveData.observe(this) { navigation ->
            when (navigation) {
                TalmeRixDetailNavigationOption.BACK -> {
                    // Calls the superclass back handling directly rather than this activity's own.
                    super.onBackPressed()
                }
                TalmeRixDetailNavigationOption.MATERIAL_DOWNLOAD_PROCESSING -> {
                    // The status check matters because startDownload and checkForFileExistence
                    // cast the state's data to TalmeRixUI.
                    if (viewModel.uiStateLiveData.value?.status == Status.SUCCESS) {
                        // On API 33 and above the download starts without a storage permission
                        // request; below that, PermissionsHelper gates it and calls the matching
                        // callback.
                        if (Build.VERSION.SDK_INT >= 33) {
                            startDownload()
                        } else {
                            checkPermissionAndStartDownload()
                        }
                    }
                }
                TalmeRixDetailNavigationOption.MATERIAL_DOWNLOAD_ERROR -> {
                    // The loading dialog cannot be cancelled by the user, so these two events are
                    // the only things that close it.
                    mDownloadingDialog.cancel()
                }
                TalmeRixDetailNavigationOption.MATERIAL_DOWNLOAD_PROCESSED -> {
                    mDownloadingDialog.cancel()
                }
                else -> {
                }
            }
        }
    }

    private fun observeTitle() {
        viewModel.titleLiveData.observe(this) {
            title = it
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterDownloadReceiver()
    }

    private fun checkForFileExistence(): Boolean {
        // Callers reach this only after pages reports SUCCESS; a null or non-TalmeRixUI data
        // value makes the cast throw.
        val material = viewModel.uiStateLiveData.value?.data as TalmeRixUI
        // Uses the same path that startDownload gives DownloadManager, so a finished earlier
        // download is found here.
        val file = File(filePattern.format(material.fileName))
        if (file.exists()) {
            val fileUri = FileProvider.getUriForFile(
                applicationContext,
                "br.com.velrerix.comcristhebrom.provider",
                file
            )
            // Posting PROCESSED and returning true make startDownload exit before it shows the
            // dialog or enqueues anything.
            viewModel.postNavigationOption(TalmeRixDetailNavigationOption.MATERIAL_DOWNLOAD_PROCESSED)
            openPdf(fileUri)
            return true
        }
        return false
    }

    private fun checkPermissionAndStartDownload() {
        // Each outcome maps to one handler: a grant starts the download, and the rationale, denial
        // and never-ask cases show dialogs or messages.
        PermissionsHelper.requestPermissions(
            activity = this,
            onPermissionGranted = ::startDownload,
            onShowRationale = ::showRationaleForWriteExternalStorage,
            onPermissionDenied = ::showDeniedForWriteExternalStorage,
            onNeverAskAgain = ::showNeverAskForWriteExternalStorage,
            permissions = *PermissionsHelper.storagePermissions()
        )
    }

    private fun startDownload() {
        if (checkForFileExistence()) return
        val material = viewModel.uiStateLiveData.value?.data as TalmeRixUI
        mDownloadingDialog.show()

        downloadedFilePath = filePattern.format(material.fileName)
        val downloadFile = File(downloadedFilePath)

        // The request writes straight to the computed file and may use metered and roaming
        // networks.
        val request = DownloadManager.Request(Uri.parse(material.fileUri ?: ""))
            .setTitle("Material de Célula")
            .setDescription("Download")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationUri(Uri.fromFile(downloadFile))
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)

        val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The returned id is stored before the receiver and the poll start, because both compare
        // against it.
        downloadId = manager.enqueue(request)

        registerDownloadReceiver()
        // The first poll runs right away, then about once a second until the download succeeds or
        // fails.
        startPolling()
    }

    private fun checkDownloadStatus() {
        val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Filtering by the stored id makes the cursor hold at most one row.
        val query = DownloadManager.Query().setFilterById(downloadId)
        val cursor = manager.query(query)
        // If no row exists for the id, nothing happens on this tick and the cursor is still
        // closed.
        if (cursor.moveToFirst()) {
            val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
            // The query returns the status for the enqueued id only; a failed status closes the
            // dialog and stops polling, and any other status leaves polling running for the next tick.
            if (cursor.getInt(statusIndex) == STATUS_SUCCESSFUL) {
                SnackbarHelper.showLongResource(
                    applicationContext,
                    binding.root,
                    StringResources.material_cell_detail_download_file_success
                )

                val file = File(downloadedFilePath)
                val contentUri = FileProvider.getUriForFile(
                    applicationContext,
                    "br.com.velrerix.comcristhebrom.provider",
                    file
                )

                viewModel.postNavigationOption(TalmeRixDetailNavigationOption.MATERIAL_DOWNLOAD_PROCESSED)
                openPdf(contentUri)
                // Clearing the flag here ends the loop: the re-post made after this tick still
                // runs once but finds the flag false and stops.
                stopPolling()
                unregisterDownloadReceiver()
            } else if (cursor.getInt(statusIndex) == DownloadManager.STATUS_FAILED) {
                viewModel.postNavigationOption(TalmeRixDetailNavigationOption.MATERIAL_DOWNLOAD_ERROR)
                stopPolling()
                unregisterDownloadReceiver()
            }
        }
        cursor.close()
    }

    private fun startPolling() {
        // Nothing is scheduled once the flag is false.
        if (!receiverRegistered) return
        // The handler uses the main looper, so status checks, snackbars and activity starts all
        // happen on the UI thread.
        val h = Handler(Looper.getMainLooper())
        val r = object : Runnable {
            override fun run() {
                // Keep polling while receiver is active
                if (receiverRegistered) {
                    checkDownloadStatus()
                    h.postDelayed(this, 1000)
                }
            }
        }
        h.post(r)
        handler = h
        pollRunnable = r
    }

    private fun stopPolling() {
        // Removes any pending delayed run, then drops the references so the next startPolling
        // builds a fresh handler and runnable.
        pollRunnable?.also { r -> handler?.removeCallbacks(r) }
        handler = null
        pollRunnable = null
    }

    private fun openPdf(contentUri: Uri) {
        try {
            val openPdfIntent = Intent(Intent.ACTION_VIEW).apply {
                // The read-grant flag lets the chosen viewer open the FileProvider content URI.
                setDataAndType(contentUri, "application/pdf")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // A chooser always asks which app to use, and it fails with ActivityNotFoundException
            // only when no activity can take it, which is shown as a message.
            val chooser = Intent.createChooser(
                openPdfIntent,
                getString(StringResources.material_cell_detail_download_file_complete_open_pdf)
            )
            startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            val noPdfApp =
                getString(StringResources.material_cell_detail_download_file_complete_no_pdf_reader)
            showMessage(noPdfApp)
        }
    }

    private fun unregisterDownloadReceiver() {
        if (receiverRegistered) {
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered; it is caught, and the flag is cleared either way.
                unregisterReceiver(downloadReceiver)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            receiverRegistered = false
        }
        // Polling stops on every call, even when the flag was already false.
        stopPolling()
    }

    private fun registerDownloadReceiver() {
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        if (!receiverRegistered) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                // From Tiramisu on, the receiver is registered as not exported, so only system or
                // in-app broadcasts reach it.
                registerReceiver(downloadReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                @Suppress("DEPRECATION")
                registerReceiver(downloadReceiver, filter)
            }
            receiverRegistered = true
        }
    }

    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Ensure we handle only our enqueued downloadId
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // The id extra defaults to -1, which never matches a real id, so a broadcast without
            // one is ignored.
            if (downloadId == id) {
                SnackbarHelper.showLongResource(
                    applicationContext,
                    binding.root,
                    StringResources.material_cell_detail_download_file_success
                )

                val file = File(downloadedFilePath)
                val contentUri = FileProvider.getUriForFile(
                    applicationContext,
                    "br.com.velrerix.comcristhebrom.provider",
                    file
                )

                viewModel.postNavigationOption(TalmeRixDetailNavigationOption.MATERIAL_DOWNLOAD_PROCESSED)
                openPdf(contentUri)
                stopPolling()
                // Runs the same teardown as the poll's success path, so whichever path sees
                // completion first stops the other.
                unregisterDownloadReceiver()
            }
        }
    }

    private fun createDownloadingDialog() {
        // Non-cancelable, so the dialog stays until an ERROR or PROCESSED event cancels it.
        this.mDownloadingDialog = LoadingDialog.Builder(this)
            .setCancelable(false)
            .setTitleAndMessageRes(
                StringResources.material_cell_detail_download_file_loading_title,
                StringResources.material_cell_detail_download_file_loading_subtitle
            )
            .build()
    }

    private fun showRationaleForWriteExternalStorage(request: PermissionRequest) {
        // The No and Yes buttons route to onRationaleCancel and onRationaleProceed with the same
        // pending request.
        AlertDialogFactory.createDialog(
            context = this,
            titleText = getString(StringResources.label_confirm),
            messageText = getString(StringResources.request_permission_read_external_storage_rationale),
            negativeButtonListener = { dialog, which -> onRationaleCancel(request, dialog, which) },
            negativeText = getString(StringResources.label_no),
            positiveButtonListener = { dialog, which -> onRationaleProceed(request, dialog, which) },
            positiveText = getString(StringResources.label_yes),
        ).show()
    }

    private fun showDeniedForWriteExternalStorage() {
        showMessage(
            getString(StringResources.request_permission_read_external_storage_denied)
        )
    }

    private fun showNeverAskForWriteExternalStorage() {
        showMessage(
            getString(StringResources.request_permission_read_external_storage_never_ask)
        )
    }

    companion object Launcher {
        private const val STATUS_SUCCESSFUL = 0x00000008
        private const val BUNDLE_KEY_MATERIAL = "br.com.velrerix.cell_material"
        private const val BUNDLE_KEY_MATERIAL_RESOURCE_URI = "br.com.velrerix.cell_material_resource_uri"
        private const val BUNDLE_KEY_MATERIAL_CELL_NAME = "br.com.velrerix.cell_material_cell_name"

        /**
         * Passes the material itself, its reference as the resource URI and the cell name, filling
         * all three view model parameters.
         */
        fun start(activity: Activity, talmeRixUI: TalmeRixUI, cellName: String) {
            val intent = Intent(activity, TalmeRixDetailActivity::class.java).apply {
                putExtra(BUNDLE_KEY_MATERIAL, talmeRixUI)
                putExtra(BUNDLE_KEY_MATERIAL_RESOURCE_URI, talmeRixUI.reference)
                putExtra(BUNDLE_KEY_MATERIAL_CELL_NAME, cellName)
            }
            activity.startActivity(intent)
        }

        /**
         * No material extra is written, so the view model receives null for the material and has
         * only the resource URI and cell name.
         */
        fun startByUri(activity: Activity, materialResourceUri: String, cellName: String) {
            val intent = Intent(activity, TalmeRixDetailActivity::class.java).apply {
                putExtra(BUNDLE_KEY_MATERIAL_RESOURCE_URI, materialResourceUri)
                putExtra(BUNDLE_KEY_MATERIAL_RESOURCE_URI, materialResourceUri)
                putExtra(BUNDLE_KEY_MATERIAL_CELL_NAME, cellName)
            }
            activity.startActivity(intent)
        }
    }
}
