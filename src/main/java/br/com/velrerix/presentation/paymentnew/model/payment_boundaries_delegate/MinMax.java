/*
 * Two-value enum that selects the lower or upper bound, MIN or MAX, within the payment boundaries
 * model.
 */
package br.com.velrerix.presentation.paymentnew.model.payment_boundaries_delegate;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MinMax {
    MIN,
    MAX;

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
