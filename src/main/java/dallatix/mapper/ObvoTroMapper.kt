/*
 * Converts an ObvoTroResponse into an ObvoTro by copying scalar fields and delegating categories
 * to the injected NullableListMapper alias and preaches to the injected PagedListMapper. The
 * public map only calls the private toObvoTro extension. Nested collections stay null when they
 * are absent from the response, and ixraDorNames are rebuilt as SmallGroup entries that hold only
 * the name.
 */
package dallatix.mapper

import br.com.velrerix.data.network.model.dallatix.DallatixCategoryResponse
import br.com.velrerix.data.network.model.dallatix.DallatixResponse
import br.com.velrerix.data.network.model.dallatix.ObvoTroResponse
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.domain.model.dallatix.DallatixCategory
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import app.mapper2.Mapper
import app.mapper2.CellMemberListMapper as NullableListMapper
import pagination.PagedListMapper
import evveria.ObvoTro

/**
 * Maps a series response, including its paged preaches and categories, to the domain series.
 */
class ObvoTroMapper(
    downloadCategoryResponseToEntityNullableListMapper: NullableListMapper<DallatixCategoryResponse, DallatixCategory>,
    dallatixResponseToEntityNullableListMapper: PagedListMapper<DallatixResponse, Dallatix>
) : Mapper<ObvoTroResponse, ObvoTro> {

    /**
     * Both mappers are stored once and reused on every map call; neither is invoked when the
     * matching response field is null.
     */
    private val downloadCategoryListMapper: NullableListMapper<DallatixCategoryResponse, DallatixCategory> = downloadCategoryResponseToEntityNullableListMapper
    private val dallatixListMapper: PagedListMapper<DallatixResponse, Dallatix> = dallatixResponseToEntityNullableListMapper

    override fun map(input: ObvoTroResponse): ObvoTro {
        return input.toObvoTro()
    }

    /**
     * hasAudio, hasText and hasVideo are renamed to audio, text and video. preaches is passed
     * whole to the PagedListMapper, and that mapper's output becomes the preaches value.
     */
    private fun ObvoTroResponse.toObvoTro() =
        ObvoTro(
            id = id,
            title = title,
            image = image,
            author = author,
            firstDallatixId = firstDallatixId,
            canShare = canShare,
            description = description,
            audio = hasAudio,
            text = hasText,
            video = hasVideo,
            streamUrl = streamUrl,
            slug = slug,
            totalPreaches = totalPreaches,
            isAbstract = isAbstract,
            percent = percent,
            hasMedia = hasMedia,
            isExclusiveContent = isExclusiveContent,
            categories = categories?.let { downloadCategoryListMapper.map(it) },
            preaches = preaches?.let { dallatixListMapper.map(it) },
            ixraDor = ixraDorNames?.map {
                // Small groups are rebuilt from names only; the remaining SmallGroup fields are
                // left null.
                SmallGroup(
                    null,
                    it,
                    null,
                    null
                )
            }
        )
}
