/*
 * Backs the download detail screen with the download's text fields and a LiveData label for the
 * action button. A click goes to the listener, which decides whether the download starts. If it
 * starts, the file is marked downloading and the label is recomputed from the file's status. The
 * file can also refresh the label through the callback set at construction.
 */
package br.com.velrerix.presentation.download.pages.download_detail

import androidx.lifecycle.MutableLiveData
import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadStatus
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement

class DownloadDetailModel(entity: Download, downloadDetailModelListener: DownloadDetailModelListener) {

    val download: Download = entity

    private val listener: DownloadDetailModelListener = downloadDetailModelListener

    val title: String?
        get() = download.title

    val categoriesText: String?
        get() = download.categories?.joinToString(separator = ", ") { it.title }

    val description: String?
        get() = download.description

    val ratingLevels: String
        get() = "4,5"

    val buttonText = MutableLiveData(StringResources.download_detail_button_text_download)

    fun onDownloadClick() {
        // The status changes only if the listener returns true.
        if (listener.requestDownload(download)) {
            download.fileName?.setDownloadingStatusToDownloading()
            updateButtonText()
        }
    }

    private fun updateButtonText() {
        buttonText.value = (
            when (download.fileName?.downloadStatus) {
                DownloadStatus.DOWNLOADING -> StringResources.download_detail_button_text_downloading
                DownloadStatus.ALREADY_DOWNLOADED -> StringResources.download_detail_button_text_open
                else -> StringResources.download_detail_button_text_download
            }
        )
    }

    fun updateDownloadStatus(downloadFileManagement: DownloadFileManagement) {
        // The status must refresh first so the label reads the new value.
        download.fileName?.updateDownloadStatus(downloadFileManagement)
        updateButtonText()
    }

    init {
        // Refresh the button label whenever the file asks for it
        download.fileName?.updateButtonText = ::updateButtonText
    }
}
