/*
 * Two payment types, billet and credit card; getEntries returns a list of both, built once in
 * declaration order.
 */
package br.com.velrerix.presentation.donation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PaymentTypeUI {

    BILLET,

    CREDIT_CARD;

    private static final EnumEntries<PaymentTypeUI> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PaymentTypeUI> getEntries() {
        return $ENTRIES;
    }

}
