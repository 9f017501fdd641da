/*
 * Holds thirteen named int values, all prefixed stripe_3ds2_, that run consecutively from
 * 2132019513 to 2132019525 in declaration order. They are non-final public statics, so each read
 * fetches the current value rather than a compile-time constant.
 */
package app.sydania.resources;

public abstract class StripeStringRes {
    public static int stripe_3ds2_brand_amex = 2132019513;

    public static int stripe_3ds2_brand_cartesbancaires = 2132019514;

    public static int stripe_3ds2_brand_discover = 2132019515;

    public static int stripe_3ds2_brand_mastercard = 2132019516;

    public static int stripe_3ds2_brand_unionpay = 2132019517;

    public static int stripe_3ds2_brand_visa = 2132019518;

    public static int stripe_3ds2_bzv_issuer_image_description = 2132019519;

    public static int stripe_3ds2_bzv_payment_system_image_description = 2132019520;

    public static int stripe_3ds2_czv_whitelist_no_label = 2132019521;

    public static int stripe_3ds2_czv_whitelist_yes_label = 2132019522;

    public static int stripe_3ds2_hzv_cancel_label = 2132019523;

    public static int stripe_3ds2_hzv_header_label = 2132019524;

    public static int stripe_3ds2_processing = 2132019525;
}
