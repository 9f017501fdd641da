/*
 * Names the warnings a reservation screen can show, each tied to a string resource id that
 * getStringRes reads back. None still carries an id, StringResources.empty, so every entry yields
 * a string id without a special case.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation.ui;

import br.com.velrerix.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReservationWarnings {
    NoClassrooms(StringResources.kids_reservation_no_class_warning),
    NoAvailableClassrooms(StringResources.kids_reservation_no_available_classroom_warning),
    None(StringResources.empty);

    private static final EnumEntries<ReservationWarnings> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int stringRes;

    ReservationWarnings(int i) {
        this.stringRes = i;
    }

    @NotNull
    public static EnumEntries<ReservationWarnings> getEntries() {
        return $ENTRIES;
    }

    public final int getStringRes() {
        return this.stringRes;
    }
}
