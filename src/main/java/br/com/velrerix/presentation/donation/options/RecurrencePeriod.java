/*
 * Two donation recurrence choices, UNIQUE and MONTHLY; getEntries returns a list built once in
 * declaration order.
 */
package br.com.velrerix.presentation.donation.options;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RecurrencePeriod {

    UNIQUE,
    MONTHLY;

    private static final EnumEntries<RecurrencePeriod> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<RecurrencePeriod> getEntries() {
        return $ENTRIES;
    }

}
