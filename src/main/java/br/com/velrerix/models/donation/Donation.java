/*
 * Models one donation read through Gson, keeping raw strings for dates, status, method and
 * currency and converting them on each read. Dates become Calendar through DateFormatter, status
 * and method become the nested enums, and value plus currency become Money. When the record
 * carries no currency, it falls back to the session's current group and then to BRL.
 */
package br.com.velrerix.models.donation;

import br.com.velrerix.domain.model.currency.Currency;
import br.com.velrerix.domain.model.currency.Money;

import com.google.gson.annotations.SerializedName;

import analytics.DateFormatter;
import analytics.UserSession;

import java.io.Serializable;
import java.util.Calendar;

import org.apache.commons.lang.StringUtils;

public class Donation implements Serializable {

    @SerializedName(value = "currency")
    private String currency;

    private String datetime;

    private Long id;

    private String digits;

    @SerializedName(value = "next_payment_date")
    private String nextPaymentDate;

    private String method;

    @SerializedName(value = "pix_key")
    private String pixKey;

    @SerializedName(value = "previous_payment_date")
    private String previousPaymentDate;

    @SerializedName(value = "donation_type")
    private DonationType type;

    private String status;

    private double value;

    /**
     * Comma-separated field selection whose names match this class's serialized keys, with the
     * nested donation_type fields listed inside braces.
     */
    public static final String fields = "id,donation_type{id,name,image,is_highlighted,accept_recurrence,payment_options,resource_uri," +
            "currency,allow_legal_person},digits,value,status,method,datetime,next_payment_date,previous_payment_date,pix_key,currency";

    public void changeStatusToCanceled() {
        // Stored lowercase as "canceled"; getStatus matches ignoring case, so it still maps back
        // to CANCELED.
        this.status = PaymentStatus.CANCELED.name().toLowerCase();
    }

    public Currency getCurrency() {
        // Resolution order: this record's currency, then the current group's currency from
        // UserSession, then "BRL" when both are null.
        if (currency != null) {
            return Currency.valueOf(currency);
        } else {
            String c = UserSession.getInstance().getCurrentGroup().getCurrency();

            if (c != null)
                return Currency.valueOf(c);
        }

        return Currency.valueOf("BRL");
    }

    public Calendar getDatetime() {
        // A null or blank string yields null instead of being parsed; the two payment-date getters
        // follow the same rule.
        return StringUtils.isBlank(datetime) ? null : DateFormatter.toCalendar(datetime);
    }

    public String getDigits() {
        return digits;
    }

    public Long getId() {
        return id;
    }

    public Calendar getNextPaymentDate() {
        return StringUtils.isBlank(nextPaymentDate) ? null : DateFormatter.toCalendar(nextPaymentDate);
    }

    public PaymentType getPaymentType() {
        return PaymentType.getType(method);
    }

    public String getPixKey() {
        return pixKey;
    }

    public Calendar getPreviousPaymentDate() {
        return StringUtils.isBlank(previousPaymentDate) ? null : DateFormatter.toCalendar(previousPaymentDate);
    }

    public PaymentStatus getStatus() {
        return PaymentStatus.getStatus(status);
    }

    public DonationType getType() {
        return type;
    }

    public Money getValue() {
        // A new Money is built on each call from the raw double and the currency resolved by
        // getCurrency.
        return new Money(value, getCurrency());
    }

    public enum PaymentStatus {
        PAYED,
        PENDING,
        EXPIRED,
        ACTIVE,
        INACTIVE,
        CANCELED,
        CARD_EXPIRED;

        public static PaymentStatus getStatus(String status) {
            // Null or unrecognised text falls through to INACTIVE; for example, "payed" gives
            // PAYED and "refunded" gives INACTIVE.
            for (PaymentStatus s : values())
                if (s.name().equalsIgnoreCase(status))
                    return s;
            return INACTIVE;
        }
    }

    public enum PaymentType {
        BILLET,
        CREDIT,
        DEBIT,
        PIX,
        UNKNOWN;

        public static PaymentType getType(String method) {
            // Case-insensitive match on the enum name; "pix" gives PIX, while null or anything
            // else gives UNKNOWN.
            for (PaymentType t : values())
                if (t.name().equalsIgnoreCase(method))
                    return t;
            return UNKNOWN;
        }
    }
}
