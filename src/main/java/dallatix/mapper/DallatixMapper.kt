/*
 * Converts a DallatixResponse into a Dallatix by copying scalar fields one to one and handing the
 * three nested lists to list mappers supplied through the constructor. The public map only
 * delegates to the private toDallatix extension. Each nested list stays null when the response
 * list is null, so within this class the list mappers receive only non-null input. The
 * ixraDorNames list is turned into SmallGroup instances that carry only the name.
 */
package dallatix.mapper

import br.com.velrerix.data.network.model.download.DownloadResponse
import br.com.velrerix.data.network.model.download.DownloadCategoryResponse
import br.com.velrerix.data.network.model.dallatix.DallatixMediaProgressResponse
import br.com.velrerix.data.network.model.dallatix.DallatixResponse
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.domain.model.download.DownloadCategory
import br.com.velrerix.domain.model.dallatix.DallatixMediaProgress
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import app.mapper2.CellMembersMapper as ListMapper
import app.mapper2.Mapper

/**
 * Maps a dallatix response to the domain model, delegating nested lists to injected list mappers.
 */
class DallatixMapper(
    downloadListResponseToEntityListMapper: ListMapper<DownloadResponse, Download>,
    categoryListResponseToEntityListMapper: ListMapper<DownloadCategoryResponse, DownloadCategory>,
    dallatixMediaProgressResponseToEntityListMapper: ListMapper<DallatixMediaProgressResponse, DallatixMediaProgress>
) : Mapper<DallatixResponse, Dallatix> {
    /**
     * The constructor parameters are copied into private fields, so the three mappers are held for
     * the instance's lifetime and reused on every map call.
     */
    private val downloadListMapper: ListMapper<DownloadResponse, Download> = downloadListResponseToEntityListMapper
    private val categoryListMapper: ListMapper<DownloadCategoryResponse, DownloadCategory> = categoryListResponseToEntityListMapper
    private val mediaProgressListMapper: ListMapper<DallatixMediaProgressResponse, DallatixMediaProgress> = dallatixMediaProgressResponseToEntityListMapper

    override fun map(input: DallatixResponse): Dallatix {
        return input.toDallatix()
    }

    /**
     * soundCloudUrl is copied into soundcloudUrl, and ixraDorNames feeds ixraDor. An empty list
     * stays empty rather than becoming null, because let and map run on any non-null list.
     */
    private fun DallatixResponse.toDallatix() =
        Dallatix(
            id = id,
            title = title,
            image = image,
            author = author,
            authorFieldName = authorFieldName,
            canShare = canShare,
            description = description,
            audioUrl = audioUrl,
            text = text,
            urlVideo = urlVideo,
            soundcloudUrl = soundCloudUrl,
            slug = slug,
            isHighlighted = isHighlighted,
            percent = percent,
            hasMedia = hasMedia,
            downloads = downloads?.let { downloadListMapper.map(it) },
            categories = categories?.let { categoryListMapper.map(it) },
            mediaProgress = mediaProgress?.let { mediaProgressListMapper.map(it) },
            ixraDor = ixraDorNames?.map {
                // Each name fills the second constructor argument and the other three arguments
                // are null, so every group built here carries only that name.
                SmallGroup(
                    null,
                    it,
                    null,
                    null
                )
            },
            isExclusiveContent = isExclusiveContent,
            duration = duration,
            date = date
        )
}
