/*
 * Enum of profile screen navigation signals: IDLE, going back, running a menu action, editing the
 * profile or opening the photo picker.
 */
package br.com.velrerix.presentation.profile;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ProfileNavigationOptions {
    IDLE,
    BACK,
    EXECUTE_MENU_ACTION,
    EDIT_PROFILE,
    PHOTO_PICKER;

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
