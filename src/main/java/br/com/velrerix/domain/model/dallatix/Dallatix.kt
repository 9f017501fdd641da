/*
 * Holds one content item as an all-nullable, Java-serializable record of text, media links,
 * per-media progress entries, downloads, categories and groups. getMediaProgress picks the
 * progress entry for a single media type.
 */
package br.com.velrerix.domain.model.dallatix

import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadCategory
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import java.io.Serializable

/**
 * Every field is nullable and all nested types must also be Serializable, or serializing a Dallatix
 * fails at runtime.
 */
data class Dallatix(
    val id: Int?,
    val title: String?,
    val image: String?,
    val author: String?,
    val authorFieldName: String?,
    val canShare: Boolean?,
    val description: String?,
    val audioUrl: String?,
    val text: String?,
    val urlVideo: String?,
    val soundcloudUrl: String?,
    val slug: String?,
    val isHighlighted: Boolean?,
    var percent: Double?,
    val hasMedia: Boolean?,
    val mediaProgress: List<DallatixMediaProgress>?,
    val downloads: List<Download>?,
    val categories: List<DownloadCategory>?,
    val ixraDor: List<SmallGroup>?,
    val isExclusiveContent: Boolean?,
    val duration: String? = null,
    val date: String? = null,
) : Serializable {
    /**
     * Returns the first entry whose type matches, so a later entry of the same type is ignored;
     * null when mediaProgress is null or has no match.
     */
    fun getMediaProgress(mediaType: DallatixPlayMedia) = mediaProgress?.firstOrNull { it.type == mediaType }
}
