/*
 * Lets the download detail model hand a download request to its host screen.
 */
package br.com.velrerix.presentation.download.pages.download_detail

import br.com.velrerix.domain.model.download.Download

/** The detail screen's host: asked to start a download; false leaves the button as it was. */
interface DownloadDetailModelListener {
    fun requestDownload(download: Download): Boolean
}
