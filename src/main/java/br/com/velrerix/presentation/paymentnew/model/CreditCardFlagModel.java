/*
 * Maps credit card brands to a label resource and a flag image resource. It has the same first
 * four brands as the payment package's FlagUI, with the same resources, plus DISCOVER and JCB.
 * UNKNOWN uses the default flag drawable. Entries are captured once in declaration order.
 */
package br.com.velrerix.presentation.paymentnew.model;

import br.com.velrerix.DrawableResources;
import br.com.velrerix.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CreditCardFlagModel {
    VISA(StringResources.payment_credit_card_visa_label, DrawableResources.ic_credit_card_flag_visa),
    MASTERCARD(StringResources.payment_credit_card_master_label, DrawableResources.ic_credit_card_flag_master),
    DINERS(StringResources.payment_credit_card_diners_label, DrawableResources.ic_credit_card_flag_diners),
    AMEX(StringResources.payment_credit_card_amex_label, DrawableResources.ic_credit_card_flag_amex),
    /**
     * DISCOVER and JCB have no counterpart in FlagUI, so converting one enum to the other by name
     * fails for these two constants.
     */
    DISCOVER(StringResources.payment_credit_card_discover_label, DrawableResources.ic_credit_card_flag_discover),
    JCB(StringResources.payment_credit_card_jcb_label, DrawableResources.ic_credit_card_flag_jcb),
    UNKNOWN(StringResources.payment_credit_card_unknown_label, DrawableResources.ic_credit_card_flag_default);

    private static final EnumEntries $ENTRIES;
    private final int labelResId;
    private final int imageResId;

    static {
        // Filled once during class initialization, so getEntries always returns the same list in
        // declaration order, with UNKNOWN last.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    private CreditCardFlagModel(int labelResId, int imageResId) {
        this.labelResId = labelResId;
        this.imageResId = imageResId;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getImageResId() {
        return this.imageResId;
    }

    public final int getLabelResId() {
        return this.labelResId;
    }

}
