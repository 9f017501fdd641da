package br.com.velrerix.presentation.download.fragments.download_list;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Context the download list is shown in; the dallatix variants tell a standalone list from one
 * inside a tab.
 */
public enum DownloadListType {
    SIMPLE_LIST,
    RELATED_LIST,
    SEARCH_LIST,
    DALLATIX_RELATED_LIST,
    DALLATIX_RELATED_LIST_ON_TAB,
    HOME_OR_FOLDER_RELATED_LIST;

    private static final EnumEntries<DownloadListType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DownloadListType> getEntries() {
        return $ENTRIES;
    }
}
