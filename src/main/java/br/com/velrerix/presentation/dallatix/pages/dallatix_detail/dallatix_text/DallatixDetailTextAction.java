/*
 * Enum of actions on dallatix text: copy the text, save it as a note or share it, plus IDLE.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_text;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DallatixDetailTextAction {
    IDLE,
    COPY_TEXT,
    SAVE_AS_NOTE,
    SHARE;

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
