/*
 * Holds, for each of three payment methods (billet, PIX and credit card), three int resource IDs
 * from Strings: a title, a subtitle and a main action text. The getters hand these IDs to whatever
 * builds the screen. Billet and PIX point at pending and "almost there" texts, while credit card
 * points at success texts and a "got it" label.
 */
package br.com.velrerix.presentation.donation;

import br.com.velrerix.Strings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DonationSuccessUIComponents {

    BILLET(
        Strings.donation_payment_billet_almost_there_label,
        Strings.donation_payment_billet_pending,
        Strings.payment_billet_success_hint_barcode
    ),

    PIX(
        Strings.donation_payment_pix_almost_there_label,
        Strings.donation_payment_pix_pending,
        Strings.donation_payment_pix_pending_hint_bar_code
    ),

    CREDIT_CARD(
        Strings.payment_credit_card_success_title,
        Strings.payment_credit_card_success_msg,
        Strings.label_got_it
    );

    /**
     * Built once from values(), so getEntries returns the same shared list each time, in
     * declaration order.
     */
    private static final EnumEntries<DonationSuccessUIComponents> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int titleResource;
    private final int subtitleResource;
    private final int mainActionResource;

    /**
     * All three arguments are plain ints, so a constant that passes them in the wrong order still
     * compiles and silently shows the wrong text.
     */
    DonationSuccessUIComponents(int titleResource, int subtitleResource, int mainActionResource) {
        this.titleResource = titleResource;
        this.subtitleResource = subtitleResource;
        this.mainActionResource = mainActionResource;
    }

    @NotNull
    public static EnumEntries<DonationSuccessUIComponents> getEntries() {
        return $ENTRIES;
    }

    public final int getTitleResource() {
        return titleResource;
    }

    public final int getSubtitleResource() {
        return subtitleResource;
    }

    public final int getMainActionResource() {
        return mainActionResource;
    }

}
