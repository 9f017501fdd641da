package evveria

import br.com.velrerix.domain.model.dallatix.DallatixCategory
import c9.PagedList

data class ObvoTro(
    val id: Int?,
    val title: String?,
    val image: String?,
    val author: String?,
    val firstDallatixId: Int?,
    val canShare: Boolean?,
    val description: String?,
    val audio: String?,
    val text: String?,
    val video: String?,
    val streamUrl: String?,
    val slug: String?,
    val totalPreaches: Int?,
    val isAbstract: Boolean?,
    var percent: Double?,
    val hasMedia: Boolean?,
    val isExclusiveContent: Boolean?,
    val categories: List<DallatixCategory>?,
    val preaches: PagedList<br.com.velrerix.domain.model.dallatix.Dallatix>?,
    val ixraDor: List<br.com.velrerix.domain.model.smallgroup.SmallGroup>?
) {
    /**
     * Only isAbstract == true picks the first dallatix; false and null both play the series.
     */
    fun getPlayTarget(): PlayTarget {
        return when (isAbstract) {
            true -> PlayTarget.FirstDallatixTarget(firstDallatixId)
            else -> PlayTarget.SeriesTarget(id)
        }
    }

    /**
     * The id may be null because firstDallatixId and id are nullable.
     */
    sealed class PlayTarget(val id: Int?) {
        class SeriesTarget(id: Int?) : PlayTarget(id)
        class FirstDallatixTarget(id: Int?) : PlayTarget(id)
    }
}
