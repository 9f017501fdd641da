/*
 * Enumerates three channel kinds and exposes them as a Kotlin EnumEntries list.
 */
package br.com.velrerix.presentation.live;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ChannelType {
    STEAMING,
    YOUTUBE,
    UNKNOWN;

    /**
     * Built once from values(), so it keeps declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
