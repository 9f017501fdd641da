/*
 * Holds twelve named int values, all prefixed stripe_3ds2_, that callers read by field name. In
 * declaration order their values run consecutively from 2131166039 to 2131166050. The fields are
 * public static but not final, so any code can reassign them, and reads are not inlined at compile
 * time.
 */
package app.sydania.resources;

public abstract class StripeDimenRes {
    public static int stripe_3ds2_brand_zone_horizontal_margin = 2131166039;

    public static int stripe_3ds2_brand_zone_max_height = 2131166040;

    public static int stripe_3ds2_challenge_activity_padding = 2131166041;

    public static int stripe_3ds2_challenge_zone_select_button_label_padding = 2131166042;

    public static int stripe_3ds2_challenge_zone_select_button_min_height = 2131166043;

    public static int stripe_3ds2_challenge_zone_select_button_offset_margin = 2131166044;

    public static int stripe_3ds2_challenge_zone_select_button_vertical_margin = 2131166045;

    public static int stripe_3ds2_challenge_zone_text_indicator_padding = 2131166046;

    public static int stripe_3ds2_challenge_zone_vertical_padding = 2131166047;

    public static int stripe_3ds2_divider = 2131166048;

    public static int stripe_3ds2_information_zone_label_padding = 2131166049;

    public static int stripe_3ds2_information_zone_vertical_padding = 2131166050;
}
