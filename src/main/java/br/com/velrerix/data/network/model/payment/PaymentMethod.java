/*
 * Lists the three payment methods, each paired with the lowercase string code that getMethod
 * returns.
 */
package br.com.velrerix.data.network.model.payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PaymentMethod {
    BILLET("billet"),
    CREDIT_CARD("credit"),
    PIX("pix");

    /**
     * Built once from values() when the class loads, so getEntries returns this same object on
     * every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String method;

    PaymentMethod(String method) {
        this.method = method;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getMethod() {
        return method;
    }
}
