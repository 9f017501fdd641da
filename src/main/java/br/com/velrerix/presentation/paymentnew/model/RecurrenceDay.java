/*
 * Pairs each constant with an int value and the same number as a string. The entries list is built
 * once in declaration order.
 */
package br.com.velrerix.presentation.paymentnew.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RecurrenceDay {

    /**
     * Constant names give positions, not values: FIRST holds 5 and FOURTH holds 25. Each string is
     * written by hand to match its int, so both must be changed together.
     */
    FIRST(5, "5"), SECOND(10, "10"), THIRD(20, "20"), FOURTH(25, "25");

    private static final EnumEntries $ENTRIES;
    private final int value;
    @NotNull
    private final String strValue;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    private RecurrenceDay(int value, String strValue) {
        this.value = value;
        this.strValue = strValue;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getStrValue() {
        return this.strValue;
    }

    public final int getValue() {
        return this.value;
    }

}
