/*
 * Holds the minimum price for each payment method, read from JSON by Gson. Any of the three values
 * may be null.
 */
package br.com.velrerix.data.network.model.payment;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class PaymentMinPricesResponse {
    public static final int $stable = 0;
    @SerializedName("pix") @Nullable private final Double pix;
    /**
     * The JSON key here is "boleto", while the field and getter use billet. Likewise "credit_card"
     * below differs from PaymentMethod's "credit" code, so these keys cannot be built from
     * PaymentMethod.getMethod.
     */
    @SerializedName("boleto") @Nullable private final Double billet;
    @SerializedName("credit_card") @Nullable private final Double creditCard;


    public PaymentMinPricesResponse(@Nullable Double pix, @Nullable Double billet, @Nullable Double creditCard) {
        this.pix = pix;
        this.billet = billet;
        this.creditCard = creditCard;
    }

    @Nullable
    public final Double getBillet() {
        return this.billet;
    }

    @Nullable
    public final Double getCreditCard() {
        return this.creditCard;
    }

    @Nullable
    public final Double getPix() {
        return this.pix;
    }
}
