/*
 * Converts a media progress response into DallatixMediaProgress by copying percent and resolving
 * the media type string to a DallatixPlayMedia constant.
 */
package dallatix.mapper

import br.com.velrerix.data.network.model.dallatix.DallatixMediaProgressResponse
import br.com.velrerix.domain.model.dallatix.DallatixMediaProgress
import br.com.velrerix.domain.model.dallatix.DallatixPlayMedia
import java.util.Locale
import app.mapper2.Mapper

class DallatixMediaProgressMapper : Mapper<DallatixMediaProgressResponse, DallatixMediaProgress> {
    /**
     * A null, empty or unknown media type makes valueOf throw. runCatching turns that into a null
     * type instead of failing the whole mapping, and percent is still copied.
     */
    override fun map(input: DallatixMediaProgressResponse): DallatixMediaProgress {
        return input.toDallatixMediaProgress()
    }

    /**
     * Media type is uppercased in the default locale to match enum constant names.
     */
    private fun DallatixMediaProgressResponse.toDallatixMediaProgress() =
        DallatixMediaProgress(
            type = kotlin.runCatching { DallatixPlayMedia.valueOf(mediaType?.uppercase(Locale.getDefault()).orEmpty()) }.getOrNull(),
            percent = percent
        )
}
