/*
 * Maps card brands to a label string resource and a flag image resource. UNKNOWN uses the default
 * flag drawable. The entries list is built once in declaration order, from VISA through UNKNOWN.
 */
package br.com.velrerix.presentation.payment;

import br.com.velrerix.DrawableResources;
import br.com.velrerix.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FlagUI {
    VISA(StringResources.payment_credit_card_visa_label, DrawableResources.ic_credit_card_flag_visa),
    MASTERCARD(StringResources.payment_credit_card_master_label, DrawableResources.ic_credit_card_flag_master),
    DINERS(StringResources.payment_credit_card_diners_label, DrawableResources.ic_credit_card_flag_diners),
    AMEX(StringResources.payment_credit_card_amex_label, DrawableResources.ic_credit_card_flag_amex),
    /**
     * Pairs the generic unknown label with the default flag image, unlike the brand entries that
     * each have their own image.
     */
    UNKNOWN(StringResources.payment_credit_card_unknown_label, DrawableResources.ic_credit_card_flag_default);

    private static final EnumEntries $ENTRIES;
    private final int labelResId;
    private final int imageResId;

    static {
        // The list is created once from values(), so its order follows the constant declarations
        // above and changes if they are reordered.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    private FlagUI(int labelResId, int imageResId) {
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
