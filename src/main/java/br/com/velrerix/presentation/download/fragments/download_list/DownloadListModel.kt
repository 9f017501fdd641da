/*
 * Wraps one Download for data binding and holds a LiveData status from which the button text, icon
 * and enabled flag are derived. The status comes from the download's fileName object.
 * updateFileStatus asks that object to recompute the status against the file management, and
 * syncStatus copies the result into the LiveData. Through setUpdateButtonTextToEntity, the file
 * object also gets a callback that pushes later status changes into this model.
 */
package br.com.velrerix.presentation.download.fragments.download_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import br.com.velrerix.DrawableResources
import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadStatus
import br.com.velrerix.domain.model.download.FileExtension
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement

import ixvovel.DownloadListHost
import content.DownloadListItem

class DownloadListModel(
    private val download: Download,
    private val listener: DownloadListListener,
    downloadFileManagement: DownloadFileManagement
) : DownloadListItem {

    /**
     * Inside apply, setUpdateButtonTextToEntity resolves to this model's method, so the callback
     * is registered while the object is still being built.
     */
    private val status = MutableLiveData<DownloadStatus?>(DownloadStatus.AVAILABLE_TO_DOWNLOAD).apply {
        setUpdateButtonTextToEntity()
    }

    /**
     * Must follow the status declaration: initializers run in order, and syncStatus writes to
     * status.
     */
    init {
        updateFileStatus(downloadFileManagement)
    }

    /**
     * A null status, when the download has no fileName, falls to the download text.
     */
    val buttonText = status.map {
        when (it) {
            DownloadStatus.DOWNLOADING -> StringResources.download_detail_button_text_downloading
            DownloadStatus.ALREADY_DOWNLOADED -> StringResources.download_detail_button_text_open
            else -> StringResources.download_detail_button_text_download
        }
    }

    val icon = status.map {
        when (it) {
            DownloadStatus.ALREADY_DOWNLOADED -> DrawableResources.ic_arrow_right_secondary_24px
            else -> DrawableResources.ic_menu_downloads
        }
    }

    val categoriesText get() = download.categories?.joinToString(", ") { it.title }

    /**
     * Only the downloading state disables the item; a null status still counts as enabled.
     */
    val enabled = status.map { it != DownloadStatus.DOWNLOADING }

    val id get() = download.id

    /**
     * The extension is checked only when a file name exists; otherwise the unknown-file icon is
     * used.
     */
    val fileIconRes get() = with(download) {
        if (fileName != null) {
            when (this.fileExtension) {
                FileExtension.JPG, FileExtension.JPEG, FileExtension.PNG -> DrawableResources.ic_picture_24px
                FileExtension.PDF -> DrawableResources.ic_pdf_24px
                else -> DrawableResources.ic_unknown_file_24px
            }
        } else {
            DrawableResources.ic_unknown_file_24px
        }
    }

    val image get() = download.image

    val imageSizes get() = "4,5"

    val title get() = download.title

    override val isExclusiveContent get() = download.isExclusiveContent

    override val listenerItem: DownloadListHost get() = listener.getDownloadPresenter()

    fun hasImage() = download.image.isNullOrEmpty().not()

    fun startDownload() {
        // The listener decides whether the download proceeds; only then is the file marked as
        // downloading and the status synced.
        if (listener.shouldShowItem(download, this@DownloadListModel)) {
            download.fileName?.setDownloadingStatusToDownloading()
            syncStatus()
        }
    }

    fun openDownload() {
        listener.onDownloadClick(download)
    }

    // Lets the file refresh this item's status whenever its download state changes.
    fun setUpdateButtonTextToEntity() {
        download.fileName?.updateButtonText = ::updateButtonText
    }

    /**
     * Same body as syncStatus; it is kept private because it is the reference handed to the file
     * object.
     */
    private fun updateButtonText() {
        status.value = download.fileName?.downloadStatus
    }

    fun syncStatus() {
        status.value = download.fileName?.downloadStatus
    }

    /**
     * Recomputes the file status before syncing, so the LiveData reflects the latest state.
     */
    fun updateFileStatus(downloadFileManagement: DownloadFileManagement) {
        download.fileName?.updateDownloadStatus(downloadFileManagement)
        syncStatus()
    }
}
