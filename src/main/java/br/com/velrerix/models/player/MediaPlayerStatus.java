/*
 * Lists the states a media player can report, exposed as a Kotlin EnumEntries list built once from
 * values() and returned by each getEntries call.
 */
package br.com.velrerix.models.player;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MediaPlayerStatus {
    FREE,
    LOADING,
    FAIL_PREPARED,
    PREPARED,
    PLAYING,
    PAUSED,
    STOPPED,
    ENDED,
    CHANGED_RADIO;

    private static final EnumEntries<MediaPlayerStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MediaPlayerStatus> getEntries() {
        return $ENTRIES;
    }
}
