/*
 * Holds two named int values that callers read by field name. The fields are public static but not
 * final, so javac does not inline them, and each read fetches the current stored value.
 */
package app.sydania.resources;

public abstract class StripeAnimRes {
    public static int stripe_3ds2_challenge_transition_slide_in = 2130772036;

    public static int stripe_3ds2_challenge_transition_slide_out = 2130772037;
}
