/*
 * Holds one page's metadata together with downloads and subfolders.
 */
package br.com.velrerix.domain.model.download

import c9.PageMeta

data class DownloadFolderContent(val meta: PageMeta, var downloadList: List<Download>, val folderList: List<DownloadFolder>)
