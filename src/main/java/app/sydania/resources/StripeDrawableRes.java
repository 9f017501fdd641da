/*
 * Holds nine named int values with the stripe_3ds2_ic_ prefix, consecutive from 2131231683 to
 * 2131231691 in declaration order. The fields are mutable statics read by name.
 */
package app.sydania.resources;

public abstract class StripeDrawableRes {
    public static int stripe_3ds2_ic_amex = 2131231683;

    public static int stripe_3ds2_ic_arrow = 2131231684;

    public static int stripe_3ds2_ic_cartesbancaires = 2131231685;

    public static int stripe_3ds2_ic_discover = 2131231686;

    public static int stripe_3ds2_ic_indicator = 2131231687;

    public static int stripe_3ds2_ic_mastercard = 2131231688;

    public static int stripe_3ds2_ic_unionpay = 2131231689;

    public static int stripe_3ds2_ic_unknown = 2131231690;

    public static int stripe_3ds2_ic_visa = 2131231691;
}
