/*
 * Names the payment steps as plain constants with no data attached. The entries list is built once
 * and keeps declaration order, so ordinals run from 0 for LOAD_OPTIONS to 6 for
 * CREDIT_CARD_SUCCESS_PAYMENT.
 */
package br.com.velrerix.presentation.paymentnew.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PaymentStep {
    LOAD_OPTIONS,
    DEFINE_VALUE,
    CHOOSE_PAYMENT_FORM,
    LOADING_PAYMENT_ON_SCREEN,
    BILLET_SUCCESS_PAYMENT,
    PIX_SUCCESS_PAYMENT,
    CREDIT_CARD_SUCCESS_PAYMENT;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
