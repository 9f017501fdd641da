/*
 * Enum of audio player commands for the dallatix detail audio tab: play, pause, stop, forward,
 * rewind and pause YouTube, plus IDLE.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DallatixDetailAudioAction {
    IDLE,
    PAUSE_YOUTUBE,
    PLAY,
    PAUSE,
    STOP,
    FORWARD,
    REWIND;

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
