/*
 * Holds thirty-one named int values read by field name. Fields are ordered alphabetically, and
 * their values strictly increase in that same order, though not always by one. Being public static
 * and non-final, they are not inlined by javac and can be reassigned.
 */
package app.sydania.resources;

public abstract class StripeIdRes {
    public static int brand_logo = 2131362040;

    /**
     * The three ca_ fields take the consecutive values 2131362075 to 2131362077.
     */
    public static int ca_brand_zone = 2131362075;

    public static int ca_challenge_zone = 2131362076;

    public static int ca_information_zone = 2131362077;

    /**
     * The ten czv_ fields form one consecutive run, 2131362202 to 2131362211.
     */
    public static int czv_entry_view = 2131362202;

    public static int czv_header = 2131362203;

    public static int czv_info = 2131362204;

    public static int czv_info_label = 2131362205;

    public static int czv_resend_button = 2131362206;

    public static int czv_submit_button = 2131362207;

    public static int czv_whitelist_no_button = 2131362208;

    public static int czv_whitelist_radio_group = 2131362209;

    public static int czv_whitelist_yes_button = 2131362210;

    public static int czv_whitelisting_label = 2131362211;

    /**
     * The four expand_ fields run consecutively from 2131362689 to 2131362692.
     */
    public static int expand_arrow = 2131362689;

    public static int expand_container = 2131362690;

    public static int expand_label = 2131362691;

    public static int expand_text = 2131362692;

    public static int fragment_container = 2131362758;

    public static int issuer_image = 2131362935;

    public static int label = 2131362992;

    public static int payment_system_image = 2131363383;

    public static int progress_bar = 2131363683;

    public static int select_group = 2131363933;

    public static int stripe_3ds2_default_challenge_zone_select_view_id = 2131364015;

    public static int text_entry = 2131364079;

    public static int web_view = 2131364258;

    /**
     * The four why_ fields run consecutively from 2131364262 to 2131364265.
     */
    public static int why_arrow = 2131364262;

    public static int why_container = 2131364263;

    public static int why_label = 2131364264;

    public static int why_text = 2131364265;
}
