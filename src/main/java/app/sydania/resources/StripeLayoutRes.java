/*
 * Holds eleven named int values read by field name, increasing in declaration order. The fields
 * are public static but not final.
 */
package app.sydania.resources;

public abstract class StripeLayoutRes {
    public static int stripe_brand_zone_view = 2131558891;

    /**
     * The eight fields from stripe_challenge_activity through stripe_challenge_zone_web_view take
     * consecutive values, 2131558900 to 2131558907.
     */
    public static int stripe_challenge_activity = 2131558900;

    public static int stripe_challenge_fragment = 2131558901;

    public static int stripe_challenge_submit_dialog = 2131558902;

    public static int stripe_challenge_zone_multi_select_view = 2131558903;

    public static int stripe_challenge_zone_single_select_view = 2131558904;

    public static int stripe_challenge_zone_text_view = 2131558905;

    public static int stripe_challenge_zone_view = 2131558906;

    public static int stripe_challenge_zone_web_view = 2131558907;

    public static int stripe_information_zone_view = 2131558915;

    public static int stripe_progress_view_layout = 2131558920;
}
