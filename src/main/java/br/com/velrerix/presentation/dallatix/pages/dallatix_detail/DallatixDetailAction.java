/*
 * Enum of the actions the dallatix detail page can emit: IDLE, plus share, add to my list and
 * pause YouTube.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DallatixDetailAction {
    IDLE,
    SHARE,
    ADD_TO_MY_LIST,
    PAUSE_YOUTUBE;

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
