package br.com.velrerix.data.data_sources.download

import br.com.velrerix.data.network.model.download.DownloadCategoryResponse
import br.com.velrerix.data.network.model.download.DownloadFolderContentResponse
import br.com.velrerix.data.network.model.download.DownloadFolderResponse
import br.com.velrerix.data.network.model.download.DownloadResponse
import network.pagedlist.PagedListResponse

/**
 * Fonte de dados para downloads.
 */
interface DownloadDataSource {

    /**
     * Obter conteúdos por pasta de download;
     */
    suspend fun getDownloadFolder(
        limit: Int,
        offset: Int,
        folderId: Int?,
        categoriesFilter: String?
    ): DownloadFolderContentResponse

    /**
     * Obter conteúdos a partir do id da pasta de origem;
     */
    suspend fun getDownloadFolderItems(
        downloadId: Int,
        verifyPlans: Boolean,
        selectedPlan: Int?
    ): DownloadResponse

    /**
     * Chamada para obter um conteúdo detalhado;
     */
    suspend fun getDownload(
        id: Int
    ): DownloadResponse

    /**
     * Buscar as categorias por pasta
     */
    suspend fun getDownloadCategories(
        limit: Int?,
        offset: Int?
    ): PagedListResponse<DownloadCategoryResponse>

    /**
     * Obter pastas de downloads;
     */
    suspend fun getDownloadFolderList(): List<DownloadFolderResponse>

    /**
     * Obter conteúdos de download;
     */
    suspend fun getDownloadList(
        limit: Int,
        offset: Int,
        search: String?,
        categoriesFilter: String?,
        folderPath: String?
    ): PagedListResponse<DownloadResponse>
}
