/*
 * Holds a second table of named int values in the same shape as ColorRes: public static non-final
 * fields, no methods, names in alphabetical text order with values rising alongside them. The
 * values run from 2131230778 to 2131231866, above the whole ColorRes range, and they form runs of
 * consecutive numbers separated by gaps of differing size. Because both tables use plain int, the
 * compiler accepts a value from either table wherever an int is expected, so nothing but the field
 * name shows which table a value came from.
 */
package app.res;

/**
 * Abstract with only static members, so it carries no per-instance state; access is always through
 * the class name, and any code can reassign a field since none is final.
 */
public abstract class DrawableRes {
    /**
     * This first value, 2131230778, sits above the highest ColorRes value (2131100723), so an int
     * from one table can never equal one from the other.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230778;
    public static int abc_action_bar_item_background_material = 2131230779;
    public static int abc_btn_borderless_material = 2131230780;
    public static int abc_btn_check_material = 2131230781;
    /**
     * A name that extends another sorts straight after it, so the _anim entry takes the next value
     * (2131230782) after abc_btn_check_material (2131230781).
     */
    public static int abc_btn_check_material_anim = 2131230782;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230783;
    /**
     * The numeric suffix is part of the name only: _000 and _015 differ by 15 in the name but by 1
     * in value (2131230783, 2131230784).
     */
    public static int abc_btn_check_to_on_mtrl_015 = 2131230784;
    public static int abc_btn_colored_material = 2131230785;
    public static int abc_btn_default_mtrl_shape = 2131230786;
    public static int abc_btn_radio_material = 2131230787;
    public static int abc_btn_radio_material_anim = 2131230788;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230789;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230790;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230791;
    /**
     * Likewise _00001 and _00012 sit at consecutive values (2131230791, 2131230792) whatever their
     * suffixes say.
     */
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230792;
    public static int abc_cab_background_internal_bg = 2131230793;
    public static int abc_cab_background_top_material = 2131230794;
    public static int abc_cab_background_top_mtrl_alpha = 2131230795;
    public static int abc_control_background_material = 2131230796;
    public static int abc_dialog_material_background = 2131230797;
    public static int abc_edit_text_material = 2131230798;
    public static int abc_ic_ab_back_material = 2131230799;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230800;
    public static int abc_ic_clear_material = 2131230801;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230802;
    public static int abc_ic_go_search_api_material = 2131230803;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230804;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230805;
    public static int abc_ic_menu_overflow_material = 2131230806;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230807;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230808;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230809;
    public static int abc_ic_search_api_material = 2131230810;
    public static int abc_ic_voice_search_api_material = 2131230811;
    public static int abc_item_background_holo_dark = 2131230812;
    public static int abc_item_background_holo_light = 2131230813;
    public static int abc_list_divider_material = 2131230814;
    public static int abc_list_divider_mtrl_alpha = 2131230815;
    public static int abc_list_focused_holo = 2131230816;
    public static int abc_list_longpressed_holo = 2131230817;
    public static int abc_list_pressed_holo_dark = 2131230818;
    public static int abc_list_pressed_holo_light = 2131230819;
    public static int abc_list_selector_background_transition_holo_dark = 2131230820;
    public static int abc_list_selector_background_transition_holo_light = 2131230821;
    public static int abc_list_selector_disabled_holo_dark = 2131230822;
    public static int abc_list_selector_disabled_holo_light = 2131230823;
    public static int abc_list_selector_holo_dark = 2131230824;
    public static int abc_list_selector_holo_light = 2131230825;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230826;
    public static int abc_popup_background_mtrl_mult = 2131230827;
    public static int abc_ratingbar_indicator_material = 2131230828;
    public static int abc_ratingbar_material = 2131230829;
    public static int abc_ratingbar_small_material = 2131230830;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230831;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230832;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230833;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230834;
    public static int abc_scrubber_track_mtrl_alpha = 2131230835;
    public static int abc_seekbar_thumb_material = 2131230836;
    public static int abc_seekbar_tick_mark_material = 2131230837;
    public static int abc_seekbar_track_material = 2131230838;
    public static int abc_spinner_mtrl_am_alpha = 2131230839;
    public static int abc_spinner_textfield_background_material = 2131230840;
    public static int abc_star_black_48dp = 2131230841;
    public static int abc_star_half_black_48dp = 2131230842;
    public static int abc_switch_thumb_material = 2131230843;
    public static int abc_switch_track_mtrl_alpha = 2131230844;
    public static int abc_tab_indicator_material = 2131230845;
    public static int abc_tab_indicator_mtrl_alpha = 2131230846;
    public static int abc_text_cursor_material = 2131230847;
    public static int abc_text_select_handle_left_mtrl = 2131230848;
    public static int abc_text_select_handle_middle_mtrl = 2131230849;
    public static int abc_text_select_handle_right_mtrl = 2131230850;
    public static int abc_textfield_activated_mtrl_alpha = 2131230851;
    public static int abc_textfield_default_mtrl_alpha = 2131230852;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230853;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230854;
    public static int abc_textfield_search_material = 2131230855;
    public static int abc_vector_test = 2131230856;
    /**
     * abc_vector_test holds 2131230856 and this holds 2131230907, a gap of 51 with no field
     * between them.
     */
    public static int btn_checkbox_checked_mtrl = 2131230907;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230908;
    public static int btn_checkbox_unchecked_mtrl = 2131230909;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230910;
    public static int btn_radio_off_mtrl = 2131230911;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230912;
    public static int btn_radio_on_mtrl = 2131230913;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230914;
    /**
     * The eight exomedia entries take eight consecutive values, 2131230958 to 2131230965, with
     * names in alphabetical text order inside the run.
     */
    public static int exomedia_controls_button_background = 2131230958;
    public static int exomedia_ic_fast_forward_white = 2131230959;
    public static int exomedia_ic_fullscreen_white_24dp = 2131230960;
    public static int exomedia_ic_pause_white = 2131230961;
    public static int exomedia_ic_play_arrow_white = 2131230962;
    public static int exomedia_ic_rewind_white = 2131230963;
    public static int exomedia_ic_skip_next_white = 2131230964;
    public static int exomedia_ic_skip_previous_white = 2131230965;
    /**
     * The gap from exomedia_ic_skip_previous_white (2131230965) to here (2131231262) is 297; the
     * six ic_call entries then run consecutively up to 2131231267.
     */
    public static int ic_call_answer = 2131231262;
    public static int ic_call_answer_low = 2131231263;
    public static int ic_call_answer_video = 2131231264;
    public static int ic_call_answer_video_low = 2131231265;
    public static int ic_call_decline = 2131231266;
    public static int ic_call_decline_low = 2131231267;
    /**
     * Thirteen consecutive values follow, 2131231643 to 2131231655;
     * notify_panel_notification_icon_bg closes the run because notifi sorts ahead of notify.
     */
    public static int notification_action_background = 2131231643;
    public static int notification_bg = 2131231644;
    public static int notification_bg_low = 2131231645;
    public static int notification_bg_low_normal = 2131231646;
    public static int notification_bg_low_pressed = 2131231647;
    public static int notification_bg_normal = 2131231648;
    public static int notification_bg_normal_pressed = 2131231649;
    public static int notification_icon_background = 2131231650;
    public static int notification_oversize_large_icon_bg = 2131231651;
    public static int notification_template_icon_bg = 2131231652;
    public static int notification_template_icon_low_bg = 2131231653;
    public static int notification_tile_bg = 2131231654;
    public static int notify_panel_notification_icon_bg = 2131231655;
    /**
     * A gap of 209 separates this from the notification run (2131231655 to 2131231864).
     */
    public static int test_level_drawable = 2131231864;
    public static int tooltip_frame_dark = 2131231865;
    /**
     * This last field holds the table's highest value, one above tooltip_frame_dark (2131231865),
     * just as tooltip_background_light sits one above tooltip_background_dark in ColorRes
     * (2131100723 and 2131100722).
     */
    public static int tooltip_frame_light = 2131231866;
}
