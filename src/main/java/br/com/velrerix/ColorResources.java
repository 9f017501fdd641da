/*
 * Assigns a fixed int to each name through public static fields, read as ColorResources.primary
 * and the like. The fields are not final, so javac does not inline them: each read goes to the
 * field at run time, and they cannot serve as switch case labels. The values rise strictly in
 * declaration order, so no two fields share one. The names are mostly alphabetical, but the
 * dallatix_ fields are placed by value between pop_bg_spinner_default and
 * preaching_item_tint_library_audio.
 */
package br.com.velrerix;

/**
 * Abstract only so it cannot be instantiated directly; it has no methods, and every member is a
 * static field.
 */
public abstract class ColorResources {
    /**
     * The values are not contiguous from the start: adds_title is 2131099675 and background is
     * 2131099678.
     */
    public static int adds_title = 2131099675;
    public static int background = 2131099678;
    /**
     * The background_ fields run 2131099679 to 2131099684, then skip to 2131099687 for
     * background_job_search and to 2131099690 for the report tab pair.
     */
    public static int background_advertise_plan_payment_tab_selected = 2131099679;
    public static int background_advertise_plan_payment_tab_unselected = 2131099680;
    public static int background_advertise_plans_first = 2131099681;
    public static int background_business_search = 2131099682;
    public static int background_event_form_ticket_child = 2131099683;
    public static int background_event_form_ticket_header_finished = 2131099684;
    public static int background_job_search = 2131099687;
    public static int background_report_detail_tab_selected = 2131099690;
    public static int background_report_detail_tab_unselected = 2131099691;
    public static int background_secondary = 2131099692;
    public static int bg_nav_drawer_header = 2131099693;
    public static int bg_nav_drawer_options = 2131099694;
    public static int bg_toast_default_color = 2131099695;
    /**
     * The four bible_ fields fill 2131099696 to 2131099699 in name order: background dark and
     * light, then on_background dark and light.
     */
    public static int bible_background_dark = 2131099696;
    public static int bible_background_light = 2131099697;
    public static int bible_on_background_dark = 2131099698;
    public static int bible_on_background_light = 2131099699;
    public static int black = 2131099700;
    public static int black_overlay = 2131099701;
    public static int blue = 2131099702;
    public static int bluey_grey = 2131099703;
    public static int border = 2131099704;
    public static int bottom_navigation_item = 2131099705;
    /**
     * The box_ trio takes 2131099706 to 2131099708; the same three suffixes appear later with
     * search_ at 2131100591 to 2131100593.
     */
    public static int box_anuncio = 2131099706;
    public static int box_curriculo = 2131099707;
    public static int box_desconto = 2131099708;
    public static int btn_bg_color = 2131099719;
    public static int btn_icon_color = 2131099720;
    public static int button_background_color = 2131099721;
    public static int button_background_toggle_outline_color = 2131099722;
    public static int button_select_background_color = 2131099725;
    public static int button_select_secondary_color = 2131099726;
    public static int button_text_toggle_outline_color = 2131099727;
    /**
     * The three credit_card_option fields are consecutive at 2131099745 to 2131099747; they follow
     * a gap after button_text_toggle_outline_color at 2131099727.
     */
    public static int credit_card_option_not_selected = 2131099745;
    public static int credit_card_option_selected = 2131099746;
    public static int credit_card_option_selected_text_color = 2131099747;
    public static int cyan = 2131099748;
    public static int dark_gray = 2131099749;
    public static int dark_green = 2131099750;
    public static int darkest_blue = 2131099751;
    public static int default_background_color = 2131099754;
    public static int default_circle_indicator_fill_color = 2131099755;
    public static int default_circle_indicator_page_color = 2131099756;
    public static int default_circle_indicator_stroke_color = 2131099757;
    public static int default_item_background_color = 2131099758;
    /**
     * The seven donation_ fields run 2131099802 to 2131099808, and the enrollment_event_ group
     * below continues the run with nine fields from 2131099812 to 2131099820.
     */
    public static int donation_button_background_colors = 2131099802;
    public static int donation_button_icon_colors = 2131099803;
    public static int donation_button_text_colors = 2131099804;
    public static int donation_option_button_background_colors = 2131099805;
    public static int donation_option_button_text_colors = 2131099806;
    public static int donation_page_indicator_color = 2131099807;
    public static int donation_radio_button_icon_colors = 2131099808;
    public static int download_list_bg_category = 2131099809;
    public static int edit_text_hint_color = 2131099810;
    public static int edit_text_text_color = 2131099811;
    public static int enrollment_event_bg_enrolment_closed = 2131099812;
    public static int enrollment_event_bg_number_confirmed = 2131099813;
    public static int enrollment_event_category_title = 2131099814;
    public static int enrollment_event_far_limit_date = 2131099815;
    public static int enrollment_event_finish_limit_date = 2131099816;
    public static int enrollment_event_list_bg_category = 2131099817;
    public static int enrollment_event_list_txt_title = 2131099818;
    public static int enrollment_event_near_limit_date = 2131099819;
    public static int enrollment_event_so_far_limit_date = 2131099820;
    public static int error = 2131099821;
    public static int error_background = 2131099822;
    public static int google_button_color = 2131099832;
    public static int gray = 2131099833;
    public static int gray_back = 2131099834;
    public static int gray_bg = 2131099835;
    public static int gray_title_back = 2131099836;
    public static int gray_title_text = 2131099837;
    public static int green = 2131099838;
    /**
     * The nine home_ fields fill 2131099841 to 2131099849 with no gap.
     */
    public static int home_bottom_navigation_accent_on_bg = 2131099841;
    public static int home_bottom_navigation_bg_color = 2131099842;
    public static int home_bottom_navigation_item_selected_color = 2131099843;
    public static int home_bottom_navigation_item_unselected_color = 2131099844;
    public static int home_bottom_navigation_more_title_color = 2131099845;
    public static int home_bottom_navigation_text_on_background = 2131099846;
    public static int home_burger_badge_background = 2131099847;
    public static int home_burger_badge_text = 2131099848;
    public static int home_main_text_tag = 2131099849;
    public static int jobs_title = 2131099851;
    public static int light_gray = 2131099852;
    public static int link = 2131099853;
    /**
     * The login_ fields form five consecutive trios of a base name and its _dark and _light forms,
     * each trio counting up by one; for example login_accent_edit_text is 2131099854, its _dark
     * form 2131099855 and its _light form 2131099856.
     */
    public static int login_accent_edit_text = 2131099854;
    public static int login_accent_edit_text_dark = 2131099855;
    public static int login_accent_edit_text_light = 2131099856;
    public static int login_auxiliary_components = 2131099857;
    public static int login_auxiliary_components_dark = 2131099858;
    public static int login_auxiliary_components_light = 2131099859;
    public static int login_background_edit_text = 2131099860;
    public static int login_background_edit_text_dark = 2131099861;
    public static int login_background_edit_text_light = 2131099862;
    public static int login_background_tone = 2131099863;
    public static int login_background_tone_dark = 2131099864;
    public static int login_background_tone_light = 2131099865;
    public static int login_hint_edit_text = 2131099866;
    public static int login_hint_edit_text_dark = 2131099867;
    public static int login_hint_edit_text_light = 2131099868;
    /**
     * medium_gray jumps 600 above the last login_ value, from 2131099868 to 2131100468, the
     * largest gap in the class.
     */
    public static int medium_gray = 2131100468;
    public static int mtrl_textinput_default_box_stroke_color = 2131100519;
    public static int nav_drawer_icon_tint = 2131100524;
    public static int nav_drawer_text_tint = 2131100525;
    public static int nav_header_text = 2131100526;
    public static int neutral = 2131100527;
    public static int news_card__subtitle = 2131100528;
    public static int news_card_title = 2131100529;
    public static int news_card_title_background = 2131100530;
    /**
     * notification_bg_read and notification_bg_unread are adjacent at 2131100532 and 2131100533.
     */
    public static int notification_bg_read = 2131100532;
    public static int notification_bg_unread = 2131100533;
    /**
     * The fourteen fields from on_background to on_surface_variant run consecutively from
     * 2131100535 to 2131100548; on_warning_background skips one value to 2131100550.
     */
    public static int on_background = 2131100535;
    public static int on_background_secondary = 2131100536;
    public static int on_background_secondary_variant = 2131100537;
    public static int on_background_variant = 2131100538;
    public static int on_error = 2131100539;
    public static int on_error_background = 2131100540;
    public static int on_primary = 2131100541;
    public static int on_primary_alternative = 2131100542;
    public static int on_primary_variant = 2131100543;
    public static int on_primary_variant_alternative = 2131100544;
    public static int on_secondary = 2131100545;
    public static int on_secondary_variant = 2131100546;
    public static int on_surface = 2131100547;
    public static int on_surface_variant = 2131100548;
    public static int on_warning_background = 2131100550;
    public static int orange = 2131100551;
    /**
     * The three payment_types fields are consecutive at 2131100558 to 2131100560.
     */
    public static int payment_types_border_color = 2131100558;
    public static int payment_types_icon_color = 2131100559;
    public static int payment_types_text_color = 2131100560;
    public static int pop_bg_spinner_default = 2131100561;
    /**
     * These seven dallatix_ fields hold 2131100562 to 2131100568, continuing straight on from
     * pop_bg_spinner_default at 2131100561, so sorting this class by name would separate fields
     * that are adjacent by value.
     */
    public static int dallatix_detail_toolbar_collapsed = 2131100562;
    public static int dallatix_detail_toolbar_collapsed_items = 2131100563;
    public static int dallatix_detail_toolbar_expanded = 2131100564;
    public static int dallatix_detail_toolbar_expanded_items = 2131100565;
    public static int dallatix_detail_txt_success = 2131100566;
    public static int dallatix_img_items_color = 2131100567;
    public static int dallatix_series_img_items_color = 2131100568;
    /**
     * The three preaching_ fields take 2131100569 to 2131100571, ordered audio, books, video.
     */
    public static int preaching_item_tint_library_audio = 2131100569;
    public static int preaching_item_tint_library_books = 2131100570;
    public static int preaching_item_tint_library_video = 2131100571;
    /**
     * primary, primary_text_color and primary_variant are spaced five apart, at 2131100573,
     * 2131100578 and 2131100583.
     */
    public static int primary = 2131100573;
    public static int primary_text_color = 2131100578;
    public static int primary_variant = 2131100583;
    public static int purple = 2131100584;
    public static int red = 2131100585;
    public static int reports_detail_item_background_color = 2131100586;
    public static int reports_detail_item_text_color = 2131100587;
    public static int ripple_secondary = 2131100590;
    /**
     * The five search_ fields run from 2131100591 to 2131100595; secondary follows at 2131100596,
     * and secondary_variant sits five higher at 2131100601.
     */
    public static int search_anuncio = 2131100591;
    public static int search_curriculo = 2131100592;
    public static int search_desconto = 2131100593;
    public static int search_jobs = 2131100594;
    public static int search_text = 2131100595;
    public static int secondary = 2131100596;
    public static int secondary_variant = 2131100601;
    public static int selected = 2131100602;
    public static int shadow_default_color = 2131100603;
    public static int showcase_button_text_color = 2131100604;
    public static int showcase_subtitle_text_color = 2131100605;
    public static int showcase_title_text_color = 2131100606;
    public static int skeleton_bg = 2131100607;
    public static int skeleton_shimmer = 2131100608;
    public static int slate_grey = 2131100609;
    public static int solid_black = 2131100610;
    /**
     * The nine stepview_ fields fill 2131100611 to 2131100619; the next field, sub_barra_anun,
     * jumps 78 higher to 2131100697.
     */
    public static int stepview_circle_done = 2131100611;
    public static int stepview_circle_selected = 2131100612;
    public static int stepview_line_done = 2131100613;
    public static int stepview_line_next = 2131100614;
    public static int stepview_mark = 2131100615;
    public static int stepview_selected_number = 2131100616;
    public static int stepview_text_done = 2131100617;
    public static int stepview_text_next = 2131100618;
    public static int stepview_text_selected = 2131100619;
    public static int sub_barra_anun = 2131100697;
    public static int sub_barra_desc = 2131100698;
    /**
     * The trio success, success_background and success_text_color takes 2131100699 to 2131100701.
     */
    public static int success = 2131100699;
    public static int success_background = 2131100700;
    public static int success_text_color = 2131100701;
    public static int surface = 2131100702;
    public static int surface_on_background_home_bottom_navigation = 2131100703;
    /**
     * The swipe_to_refresh fields are sorted by the spelling of their number words, not by the
     * numbers, so value order is four (2131100704), one (2131100705), three (2131100706), two
     * (2131100707); any ordering of the four by value gives that sequence.
     */
    public static int swipe_to_refresh_color_four = 2131100704;
    public static int swipe_to_refresh_color_one = 2131100705;
    public static int swipe_to_refresh_color_three = 2131100706;
    public static int swipe_to_refresh_color_two = 2131100707;
    public static int switch_login_color = 2131100708;
    public static int tab_tag_color_default = 2131100715;
    public static int text_color = 2131100717;
    /**
     * The three text_input_layout_outline_box fields are consecutive from 2131100718 to
     * 2131100720, ordered background, primary, surface.
     */
    public static int text_input_layout_outline_box_on_background = 2131100718;
    public static int text_input_layout_outline_box_on_primary = 2131100719;
    public static int text_input_layout_outline_box_on_surface = 2131100720;
    public static int text_toast_default_color = 2131100721;
    public static int transparent = 2131100724;
    /**
     * warn_text_color, warning and warning_background take 2131100765 to 2131100767 after a jump
     * from transparent at 2131100724.
     */
    public static int warn_text_color = 2131100765;
    public static int warning = 2131100766;
    public static int warning_background = 2131100767;
    /**
     * The run ends with white, white_70, words_audio_background, words_download_audio_background,
     * yellow and youtube_bg from 2131100768 to 2131100773; youtube_bg holds the highest value
     * here.
     */
    public static int white = 2131100768;
    public static int white_70 = 2131100769;
    public static int words_audio_background = 2131100770;
    public static int words_download_audio_background = 2131100771;
    public static int yellow = 2131100772;
    public static int youtube_bg = 2131100773;
}
