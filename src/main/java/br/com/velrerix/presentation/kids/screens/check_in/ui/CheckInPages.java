/*
 * Lists the two check-in pages in the fixed order WithReservation, then WithoutReservation.
 * getEntries returns one list, built from values() when the enum loads.
 */
package br.com.velrerix.presentation.kids.screens.check_in.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CheckInPages {
    WithReservation,
    WithoutReservation;

    private static final EnumEntries<CheckInPages> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CheckInPages> getEntries() {
        return $ENTRIES;
    }
}
