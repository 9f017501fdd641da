/*
 * Converts the download API's responses into domain models: category, single download, folder, and
 * a folder's page of content. The content mapper is the entry point for a folder listing. It sends
 * each download to the download mapper, which in turn maps that download's categories, and each
 * subfolder to the folder mapper, and it rebuilds the page meta.
 */
package mapping

import app.mapper2.Mapper
import br.com.velrerix.data.network.model.download.DownloadCategoryResponse
import br.com.velrerix.data.network.model.download.DownloadFolderContentResponse
import br.com.velrerix.data.network.model.download.DownloadFolderResponse
import br.com.velrerix.data.network.model.download.DownloadResponse
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadCategory
import br.com.velrerix.domain.model.download.DownloadFile
import br.com.velrerix.domain.model.download.DownloadFolder
import br.com.velrerix.domain.model.download.DownloadFolderContent
import br.com.velrerix.domain.model.download.DownloadType
import br.com.velrerix.domain.model.download.FileExtension
import c9.PageMeta

class DownloadCategoryResponseToEntityMapper : Mapper<DownloadCategoryResponse, DownloadCategory> {
    override fun map(input: DownloadCategoryResponse) = DownloadCategory(input.id, input.title)
}

/** The file's extension (e.g. "a/b.pdf" gives PDF) picks its icon; an unknown one gives null. */
class DownloadResponseToEntityMapper(
    private val categoryMapper: Mapper<DownloadCategoryResponse, DownloadCategory> = DownloadCategoryResponseToEntityMapper(),
) : Mapper<DownloadResponse, Download> {
    /**
     * substringAfterLast returns the whole string when there is no dot, so a name without an
     * extension is compared to the entry names as it stands, and a null file matches nothing.
     * Download type is matched the same case-insensitive way. An isSubscriptionLimited of null
     * counts as false.
     */
    override fun map(input: DownloadResponse) = Download(
        id = input.id,
        title = input.title,
        description = input.description,
        image = input.image,
        fileName = input.file?.let { DownloadFile(it) },
        fileExtension = FileExtension.entries.find { it.name.equals(input.file?.substringAfterLast('.'), ignoreCase = true) },
        downloadType = DownloadType.entries.find { it.name.equals(input.downloadType, ignoreCase = true) },
        categories = input.categories?.map(categoryMapper::map),
        isExclusiveContent = input.isExclusiveContent,
        isSubscriptionLimited = input.isSubscriptionLimited == true,
        subscriptionsList = input.subscriptions,
    )
}

class DownloadFolderResponseToEntityMapper : Mapper<DownloadFolderResponse, DownloadFolder> {
    override fun map(input: DownloadFolderResponse) = with(input) {
        // Missing text fields become empty strings and missing counts become zero; id is passed on
        // as it comes.
        DownloadFolder(
            createdAt.orEmpty(), depth ?: 0, id, image.orEmpty(), appImage.orEmpty(), numChild ?: 0,
            path.orEmpty(), resourceUri.orEmpty(), title.orEmpty(), totalItems ?: 0, updatedAt.orEmpty()
        )
    }

    /**
     * Used by the content mapper for a folder's subfolders.
     */
    fun mapList(input: List<DownloadFolderResponse>) = input.map(::map)
}

class DownloadFolderContentResponseToEntityMapper(
    private val downloadMapper: Mapper<DownloadResponse, Download>,
    private val folderMapper: DownloadFolderResponseToEntityMapper,
) : Mapper<DownloadFolderContentResponse, DownloadFolderContent> {
    /**
     * The page meta's numbers are widened to Long for PageMeta; a null download or folder list
     * becomes an empty one.
     */
    override fun map(input: DownloadFolderContentResponse) = DownloadFolderContent(
        meta = with(input.meta) { PageMeta(limit.toLong(), next, offset.toLong(), totalCount.toLong()) },
        downloadList = input.downloads.orEmpty().map(downloadMapper::map),
        folderList = folderMapper.mapList(input.folders.orEmpty()),
    )
}
