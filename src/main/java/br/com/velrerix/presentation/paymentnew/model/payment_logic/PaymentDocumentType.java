/*
 * Enum of the two Brazilian taxpayer document kinds used by payment logic: CPF for individuals and
 * CNPJ for companies.
 */
package br.com.velrerix.presentation.paymentnew.model.payment_logic;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PaymentDocumentType {
    CPF,
    CNPJ;

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
