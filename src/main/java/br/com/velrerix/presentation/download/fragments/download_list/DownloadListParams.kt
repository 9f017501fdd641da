/*
 * Serializable options for a download list, whose methods derive layout and loading behaviour from
 * its type.
 */
package br.com.velrerix.presentation.download.fragments.download_list

import java.io.Serializable

class DownloadListParams(
    val type: DownloadListType,
    val from: DownloadListFrom,
    val hasCategories: Boolean = false,
    val folderId: Int? = null,
) : Serializable {

    /**
     * HOME_OR_FOLDER_RELATED_LIST is the only type that loads more items from its folder, and the
     * only one that skips loading on start.
     */
    fun loadMoreItemsFromFolder() = type == DownloadListType.HOME_OR_FOLDER_RELATED_LIST

    fun hideTitle() = type == DownloadListType.DALLATIX_RELATED_LIST_ON_TAB

    /**
     * Both dallatix-related types are horizontal and use the resumed item layout.
     */
    fun isVerticalList() = type != DownloadListType.DALLATIX_RELATED_LIST &&
            type != DownloadListType.DALLATIX_RELATED_LIST_ON_TAB

    fun loadItemsOnStart() = type != DownloadListType.HOME_OR_FOLDER_RELATED_LIST

    fun showResumedItem() = type == DownloadListType.DALLATIX_RELATED_LIST ||
            type == DownloadListType.DALLATIX_RELATED_LIST_ON_TAB
}
