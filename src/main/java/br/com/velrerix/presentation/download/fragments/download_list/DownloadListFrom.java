/*
 * Two constants, RECEIVE and GET, marking a download list's source; getEntries returns them from a
 * list cached once in declaration order.
 */
package br.com.velrerix.presentation.download.fragments.download_list;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DownloadListFrom {
    RECEIVE,
    GET;

    private static final EnumEntries<DownloadListFrom> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DownloadListFrom> getEntries() {
        return $ENTRIES;
    }
}
