/*
 * Downloads a DownloadFile through the system DownloadManager into a folder under the app's
 * external Documents directory, then offers to open it with an app chooser. startDownload runs the
 * whole path: it checks storage permission on older Android versions, handles a file that already
 * exists, validates the URL, builds a path kept inside the base directory, enqueues the request,
 * records a PendingDownload in a list shared by all instances, registers a completion receiver and
 * starts a one-second status poll. Whichever of the broadcast or the poll sees success first opens
 * the file, notifies the listener and releases the receiver and handler. A lifecycle observer
 * drops an unfinished entry and releases the same resources when the activity is destroyed.
 */
package br.com.velrerix.presentation.utils.management.download_file

import android.Manifest
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import br.com.velrerix.Strings
import br.com.velrerix.common.extension.showToast
import br.com.velrerix.domain.model.download.DownloadFile
import app.ui.helpers.AlertDialogFactory
import app.ui.helpers.PermissionsHelper
import java.io.File
import java.net.URI
import java.net.URISyntaxException
import logging.Logger
import permissions.dispatcher.PermissionRequest

class DownloadFileManagement(
    private val activity: FragmentActivity,
    private val listener: DownloadFileCallback,
    folder: String,
    private val overwrite: Boolean = false,
) {
    // Path template; %s is replaced by the file name
    private val folderPath: String
    /**
     * Canonical root that buildFilePath uses to reject file names that would resolve outside the
     * Documents directory.
     */
    private val baseDir: File
    /**
     * Held while the permission prompt is open, so the grant callback can call startDownload again
     * with the same file.
     */
    private var pendingFile: DownloadFile? = null
    private var progressHandler: Handler? = null
    private var progressRunnable: Runnable? = null
    /**
     * Id returned by enqueue; each startDownload call overwrites it, so only the latest download
     * is tracked by the receiver and the poll.
     */
    private var downloadId: Long = 0
    /**
     * Overwritten on each start; both completion paths build the FileProvider URI from it.
     */
    private var filePath: String = ""
    /**
     * Also acts as the poll's run flag: once releaseResources clears it, the runnable stops
     * re-posting itself.
     */
    private var receiverRegistered = false
    private var currentDownload: PendingDownload? = null

    init {
        val documentsDir =
            activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                ?: throw IllegalStateException("Save directory could not be created")
        baseDir = documentsDir
        val saveDir =
            File(
                documentsDir,
                folder,
            )
        // No separator is added, so the file name is appended directly: folder "docs" with name
        // "/a.pdf" gives ".../Documents/docs/a.pdf", while "a.pdf" gives
        // ".../Documents/docsa.pdf".
        folderPath = saveDir.absolutePath + "%s"
        activity.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // A download still followed here is forgotten, so it does not block the next one.
                    if (receiverRegistered) dropPendingDownload()
                    releaseResources()
                }
            },
        )
    }

    /**
     * Entry in the shared list; removeCompletedDownload runs its callback when the matching
     * download completes through the receiver.
     */
    class PendingDownload(
        val downloadFile: DownloadFile,
    ) {
        var callback: () -> Unit = {
            // no-op by default
        }
    }

    /**
     * Shared across every instance in the process, so the list and flag reflect downloads started
     * by any DownloadFileManagement.
     */
    companion object {
        private val pendingDownloads = mutableListOf<PendingDownload>()
        private var downloadPending = false
        private const val statusSuccessful = DownloadManager.STATUS_SUCCESSFUL

        fun getPendingDownloadsList() = pendingDownloads

        fun isDownloadPendingState() = downloadPending
    }

    private fun isValidUrl(url: String?): Boolean {
        if (url == null) return false
        return try {
            val uri = URI(url)
            return uri.scheme == "http" || uri.scheme == "https"
        } catch (e: URISyntaxException) {
            false
        }
    }

    private fun onDownloadDeleted() {
        downloadPending = false
        listener.onDownloadStart()
    }

    private fun onDownloadFinished() {
        downloadPending = false
        listener.onDownloadFinish()
    }

    /**
     * Keeps the created entry in currentDownload so dropPendingDownload can remove exactly this
     * entry later.
     */
    private fun addPendingDownload(file: DownloadFile) {
        downloadPending = true
        pendingDownloads.add(PendingDownload(file).also { currentDownload = it })
    }

    private fun dropPendingDownload() {
        pendingDownloads.remove(currentDownload)
        downloadPending = false
    }

    private fun openIfExists(file: DownloadFile): Boolean {
        val targetFile = resolveFile(file)
        if (targetFile.exists()) {
            openDownloadedFile(getUriForFile2(targetFile))
            return true
        }
        return false
    }

    private fun openDownloadedFile(uri: Uri) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            val mimeType = activity.contentResolver.getType(uri)
            intent.setDataAndType(uri, mimeType)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The MIME type comes from the content resolver, and the read grant lets the chosen
            // viewer open the FileProvider URI.
            activity.startActivity(Intent.createChooser(intent, activity.getString(Strings.download_open_file)))
        } catch (anfe: ActivityNotFoundException) {
            activity.showToast(activity.getString(Strings.download_file_not_opened))
        }
    }

    /**
     * On API 33 and later the receiver must be registered as not exported; the flag set afterwards
     * is read by the ON_DESTROY observer, releaseResources and the poll.
     */
    private fun registerReceiver() {
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(downloadReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            @Suppress("UnspecifiedRegisterReceiverFlag")
            activity.registerReceiver(downloadReceiver, filter)
        }
        receiverRegistered = true
    }

    /**
     * The authority has to match a FileProvider declared by the app, and the file must lie under
     * its configured paths, or FileProvider throws IllegalArgumentException.
     */
    fun getUriForFile2(file: File): Uri {
        return FileProvider.getUriForFile(
            activity,
            "br.com.velrerix.comcristhebrom.provider",
            file,
        )
    }

    /**
     * Matches by last path segment: a download URL ending in "/report.pdf" matches a content URI
     * whose last segment is "report.pdf". Only the first match runs its callback and is removed;
     * with no match the list is unchanged.
     */
    private fun removeCompletedDownload(uri: Uri) {
        var completedIndex: Int? = null
        for ((index, download) in pendingDownloads.withIndex()) {
            if (download.downloadFile.uri?.substringAfterLast("/") == uri.lastPathSegment) {
                download.callback()
                completedIndex = index
                break
            }
        }
        if (completedIndex != null) {
            pendingDownloads.removeAt(completedIndex!!)
        }
    }

    private fun requestPermissions() {
        val onPermissionGranted: () -> Unit = {
            pendingFile?.let { startDownload(it) }
        }
        PermissionsHelper.requestPermissions(
            activity,
            onPermissionGranted,
            { showRationaleForWriteExternalStorage(it) },
            { showDeniedForWriteExternalStorage() },
            { showNeverAskForWriteExternalStorage() },
            *PermissionsHelper.storagePermissions(),
        )
    }

    private fun showDeniedForWriteExternalStorage() {
        activity.showToast(activity.getString(Strings.request_permission_read_external_storage_denied))
    }

    private fun showNeverAskForWriteExternalStorage() {
        activity.showToast(activity.getString(Strings.request_permission_read_external_storage_never_ask))
    }

    /**
     * "No" cancels the pending permission request and "Yes" lets it proceed.
     */
    private fun showRationaleForWriteExternalStorage(request: PermissionRequest) {
        AlertDialogFactory
            .create(
                activity,
                titleText = activity.getString(Strings.label_confirm),
                messageText = activity.getString(Strings.request_permission_write_external_storage_rationale),
                neutralButtonListener = { dialog, _ ->
                    dialog.dismiss()
                    request.cancel()
                },
                neutralText = activity.getString(Strings.label_no),
                positiveButtonListener = { dialog, _ ->
                    dialog.dismiss()
                    request.proceed()
                },
                positiveText = activity.getString(Strings.label_yes),
            ).show()
    }

    /**
     * Returns true only once a download has been enqueued; a permission prompt, an opened existing
     * file, an invalid URL or any caught exception all return false.
     */
    fun startDownload(downloadFile: DownloadFile): Boolean {
        try {
            // From API 33 on, writing to the app's own external files directory needs no
            // WRITE_EXTERNAL_STORAGE check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                pendingFile = downloadFile
                requestPermissions()
                return false
            }

            // With overwrite the old file is deleted and downloaded again; otherwise an existing
            // file is opened, the listener gets a finish and nothing is enqueued.
            if (overwrite) {
                deleteExistingFile(downloadFile)
            } else if (handleExistingFile(downloadFile)) {
                return false
            }

            // The URL is checked after the existing-file step, so a file already on disk can open
            // even when its URL is invalid.
            if (!isValidUrl(downloadFile.uri)) {
                Logger.treeGroup.tag("DownloadError").verbose("URL inválida")
                return false
            }

            // buildFilePath throws IllegalArgumentException for a name outside the base directory,
            // which the catch below logs.
            filePath = buildFilePath(downloadFile)
            val request = buildRequest(downloadFile, filePath)
            enqueueDownload(request)

            // Recorded only after enqueue succeeds, so a throwing enqueue leaves no entry behind.
            addPendingDownload(downloadFile)
            registerReceiver()
            startProgressTimer()
            return true
        } catch (e: SecurityException) {
            Logger.treeGroup.tag("DownloadError").verbose("Erro de segurança: ${e.message}")
        } catch (e: IllegalArgumentException) {
            Logger.treeGroup.tag("DownloadError").verbose("Argumento ilegal: ${e.message}")
        } catch (e: Exception) {
            Logger.treeGroup.tag("DownloadError").verbose("Erro desconhecido: ${e.message}")
        }
        return false
    }

    private fun handleExistingFile(file: DownloadFile): Boolean {
        if (openIfExists(file)) {
            onDownloadFinished()
            return true
        }
        return false
    }

    fun resolveFile(downloadFile: DownloadFile): File {
        return File(buildFilePath(downloadFile))
    }

    /**
     * Canonical paths resolve ".." and links: a name like "/../../x" ends up outside baseDir and
     * fails the require. The check is against the Documents directory, not the configured folder.
     */
    private fun buildFilePath(file: DownloadFile): String {
        val path = String.format(folderPath, file.fileName)
        val basePath = baseDir.canonicalPath
        val targetPath = File(path).canonicalPath
        require(targetPath.startsWith(basePath + File.separator)) { "File name outside download folder" }
        return path
    }

    private fun deleteExistingFile(file: DownloadFile): Boolean {
        val targetFile = resolveFile(file)
        if (targetFile.exists()) {
            targetFile.delete()
            return true
        }
        return false
    }

    private fun buildRequest(
        file: DownloadFile,
        path: String,
    ): DownloadManager.Request {
        // DownloadManager writes straight to this file URI in the app's external files area.
        val destinationUri = Uri.fromFile(File(path))
        return DownloadManager.Request(Uri.parse(file.uri ?: "")).apply {
            setTitle("Download")
            setDescription("Download")
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            setDestinationUri(destinationUri)
            setAllowedOverMetered(true)
            setAllowedOverRoaming(true)
        }
    }

    private fun enqueueDownload(request: DownloadManager.Request) {
        val downloadManager =
            activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadId = downloadManager.enqueue(request)
    }

    // Polls the download status every second while the receiver is registered
    private fun startProgressTimer() {
        // Main-looper handler, so polling runs on the same thread as the receiver's onReceive and
        // the two never interleave.
        val handler = Handler(Looper.getMainLooper())
        val runnable =
            object : Runnable {
                override fun run() {
                    if (receiverRegistered) {
                        checkDownloadStatus()
                        // Re-posts itself every 1000 ms for as long as the receiver flag stays
                        // set.
                        handler.postDelayed(this, 1000)
                    }
                }
            }
        handler.post(runnable)
        progressHandler = handler
        progressRunnable = runnable
    }

    private fun stopProgressUpdates() {
        progressRunnable?.let { progressHandler?.removeCallbacks(it) }
        progressHandler = null
        progressRunnable = null
    }

    private fun releaseResources() {
        if (receiverRegistered) {
            activity.unregisterReceiver(downloadReceiver)
            receiverRegistered = false
        }
        stopProgressUpdates()
    }

    /**
     * Poll path: unlike the receiver path, it neither runs the entry's callback nor removes it
     * from the shared list.
     */
    private fun checkDownloadStatus() {
        if (isDownloadSuccessful()) {
            val uri = getUriForFile2(File(filePath))
            onDownloadFinished()
            openDownloadedFile(uri)
            stopProgressUpdates()
            // Unregisters the receiver, so a completion broadcast arriving after this is not
            // handled.
            releaseResources()
        }
    }

    private fun isDownloadSuccessful(): Boolean {
        val downloadManager =
            activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Querying by the stored id; an empty cursor, as for a removed download, counts as not
        // successful.
        val cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
        val successful =
            cursor.moveToFirst() &&
                cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == statusSuccessful
        cursor.close()
        return successful
    }

    private val downloadReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context?,
                intent: Intent,
            ) {
                // Falls back to -1 when the broadcast carries no id, which does not match an id
                // returned by enqueue.
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                // Checked before the id, so any broadcast with this extra set is handled as a
                // deletion whatever download it names.
                if (intent.getBooleanExtra("ISDELETED", false)) {
                    onDownloadDeleted()
                } else if (downloadId == id) {
                    // The completion broadcast is also sent for failed or cancelled downloads, so
                    // the status is read back before opening anything.
                    if (!isDownloadSuccessful()) {
                        // The failed download leaves the list, and the listener refreshes the file
                        // as not downloaded.
                        dropPendingDownload()
                        listener.onDownloadStart()
                        releaseResources()
                        return
                    }
                    val uri = getUriForFile2(File(filePath))
                    openDownloadedFile(uri)
                    removeCompletedDownload(uri)
                    onDownloadFinished()
                    stopProgressUpdates()
                    releaseResources()
                }
            }
        }
}
