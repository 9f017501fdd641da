/*
 * Tracks whether a downloadable file is available, downloading or already on disk, and tells the
 * UI through the updateButtonText lambda. updateDownloadStatus checks the resolved local file
 * first, then the shared pending-downloads list matched by uri. When a download is pending, it
 * registers a callback that later sets ALREADY_DOWNLOADED and refreshes the button.
 */
package br.com.velrerix.domain.model.download

import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement
import java.io.Serializable

data class DownloadFile(val uri: String?, private val alternativeFileName: String? = null): Serializable {

    /**
     * Excluded from Java serialization, so callers assign it to refresh the UI.
     */
    @Transient
    var updateButtonText: () -> Unit = {}

    /**
     * For example, uri "a/b/c.pdf" gives "c.pdf", and a null uri with no alternative name gives
     * "".
     */
    val fileName: String
        get() = alternativeFileName ?: uri?.substringAfterLast("/").orEmpty()

    var downloadStatus = DownloadStatus.AVAILABLE_TO_DOWNLOAD
        private set

    private fun setDownloadingStatusToAvailable() {
        downloadStatus = DownloadStatus.ALREADY_DOWNLOADED
        updateButtonText()
    }

    fun setDownloadingStatusToDownloading() {
        downloadStatus = DownloadStatus.DOWNLOADING
    }

    fun updateDownloadStatus(downloadFileManagement: DownloadFileManagement){
        val file = downloadFileManagement.resolveFile(this)
        val download = DownloadFileManagement.getPendingDownloadsList().find { it.downloadFile.uri == uri }
        when {
            // A file already on disk wins, even if a download with the same uri is pending.
            file.exists() -> downloadStatus = DownloadStatus.ALREADY_DOWNLOADED
            download != null -> {
                // Marks this file as downloaded once the running download finishes
                download.callback = ::setDownloadingStatusToAvailable
                setDownloadingStatusToDownloading()
            }
            else -> downloadStatus = DownloadStatus.AVAILABLE_TO_DOWNLOAD
        }
        // Runs after every branch, so the UI reflects the status just set.
        updateButtonText()
    }
}
