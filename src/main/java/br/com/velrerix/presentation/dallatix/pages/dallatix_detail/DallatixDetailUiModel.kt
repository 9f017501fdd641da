/*
 * Derives the display values of a dallatix detail screen from the domain object. Every value is a
 * getter over the wrapped dallatix, so it is computed again on each read. Visibility flags rest on
 * small presence checks of its fields. availableTabs decides which pager pages exist and feeds
 * both pages and tabTitles, which keeps the tab labels in the same order as the pages.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail

import analytics.DateFormatter
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.domain.model.dallatix.DallatixMediaProgress
import br.com.velrerix.domain.model.dallatix.DallatixPlayMedia

class DallatixDetailUiModel(val dallatix: Dallatix) {
    val title: String?
        get() = dallatix.title
    val description: String?
        get() = dallatix.description
    val text: String?
        get() = dallatix.text
    val videoUrl: String?
        get() = dallatix.urlVideo
    /**
     * A dallatix that does not say whether it can be shared is treated as shareable.
     */
    val canShare
        get() = dallatix.canShare ?: true
    /**
     * Null when the dallatix has no categories list; for example, titles Faith and Hope become
     * "Faith, Hope".
     */
    val categoriesText
        get() = dallatix.categories?.joinToString(", ") { category ->
            category.title
        }
    /**
     * Always built, but speaker exposes it only when hasAuthor confirms that both parts are
     * non-empty.
     */
    val authorLabel: String
        get() = "${dallatix.authorFieldName} • ${dallatix.author}"
    /** A preach with media can go on the member's list. */
    val isAddToListVisible: Boolean
        get() = dallatix.hasMedia == true
    val isActionsVisible: Boolean
        get() = canShare
    val duration: String?
        get() = dallatix.duration
    /** The preach's date (the backend's "2024-05-01T10:00:00") as dd/MM/yyyy. */
    val date: String?
        get() = DateFormatter.format("dd/MM/yyyy", dallatix.date)
    /**
     * Hidden when formatting gives null or an empty string.
     */
    val isDateVisible: Boolean
        get() = date.isNullOrEmpty().not()
    val speaker: String?
        get() = authorLabel.takeIf { hasAuthor() }
    val pages: List<DallatixDetailPagerAdapterConfiguration>
        get() = availableTabs
    val isPlayerVisible: Boolean
        get() = hasVideo()
    val isFragmentsVisible: Boolean
        get() = hasAudio()
    val tabTitles
        get() = availableTabs.map { it.titleResourceId }

    /**
     * True when either the soundcloud URL or the direct audio URL is non-blank, where blank means
     * null, empty or whitespace only.
     */
    fun hasAudio(): Boolean {
        return dallatix.soundcloudUrl.isNullOrBlank().not() || dallatix.audioUrl.isNullOrBlank().not()
    }

    /**
     * Uses isNullOrEmpty, so a whitespace-only author or field name still counts as present,
     * unlike the blank checks used for media.
     */
    fun hasAuthor(): Boolean {
        return dallatix.authorFieldName.isNullOrEmpty().not() && dallatix.author.isNullOrEmpty().not()
    }

    fun hasImage(): Boolean {
        return dallatix.image.isNullOrBlank().not()
    }

    fun hasVideo(): Boolean {
        return dallatix.urlVideo.isNullOrBlank().not()
    }

    fun getMediaProgress(mediaType: DallatixPlayMedia): DallatixMediaProgress? {
        return dallatix.getMediaProgress(mediaType)
    }

    /**
     * Built fresh on each read, always in the order audio, text, related downloads. For example, a
     * dallatix with text and two downloads but no video gets [TEXT, RELATED_DOWNLOAD_LIST].
     */
    val availableTabs: List<DallatixDetailPagerAdapterConfiguration>
        get() {
            val list = mutableListOf<DallatixDetailPagerAdapterConfiguration>()

            // The audio tab is only offered when the dallatix has a video as well
            if (hasAudio() && hasVideo()) list.add(DallatixDetailPagerAdapterConfiguration.AUDIO)
            if (text.isNullOrBlank().not()) list.add(DallatixDetailPagerAdapterConfiguration.TEXT)
            // A null downloads list and an empty one both leave this tab out.
            if (dallatix.downloads?.isNotEmpty() == true) list.add(DallatixDetailPagerAdapterConfiguration.RELATED_DOWNLOAD_LIST)

            return list
        }

    val isPlaceholder: Boolean
        get() = false
}
