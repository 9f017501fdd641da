/*
 * Declares the download operations, each as a Flow. It covers paged download lists filtered by
 * search, category ids and folder path, the category list, a single download, a folder's home
 * content, and posting a download count.
 */
package repository

import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadCategory
import br.com.velrerix.domain.model.download.DownloadFolderContent
import c9.PagedList
import kotlinx.coroutines.flow.Flow

/**
 * Downloads as cold flows; implemented by br.com.velrerix.data.repository.DownloadRepositoryImpl.
 */
interface DownloadRepository {

    fun postDownloadCountFlow(downloadId: Int, verifyPlans: Boolean, planId: Int?): Flow<Download>

    fun getDownloadListFlow(
        limit: Int,
        offset: Int,
        search: String?,
        categoriesFilter: List<Int>?,
        folderPath: String?
    ): Flow<PagedList<Download>>

    /**
     * limit and offset are nullable here, unlike in the download list call.
     */
    fun getDownloadCategoriesFlow(limit: Int?, offset: Int?): Flow<PagedList<DownloadCategory>>

    fun getDownloadFlow(downloadId: Int): Flow<Download>

    fun getDownloadHome(limit: Int, offset: Int, folderId: Long?, categoriesFilter: List<Int>?): Flow<DownloadFolderContent>
}
