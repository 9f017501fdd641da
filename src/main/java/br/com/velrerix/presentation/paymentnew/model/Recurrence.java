/*
 * Two recurrence choices with no attached data. The entries list is captured once from values() in
 * declaration order, so UNIQUE is index 0 and MONTHLY is index 1.
 */
package br.com.velrerix.presentation.paymentnew.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Recurrence {
    UNIQUE,
    MONTHLY;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
