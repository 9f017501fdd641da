/*
 * Holds a table of named int values, one public static field per name, with no methods, so every
 * use is a plain read or assignment of a field through the class name. Field names run in
 * alphabetical text order and their values rise with them, from 2131099648 on the first field to
 * 2131100723 on the last, with gaps between some neighbours. No field is final, so each value is
 * mutable state shared by all code that loads this class.
 */
package app.res;

/**
 * Being abstract stops a direct new ColorRes() but not subclassing; since every member is static,
 * a subclass would share these same fields rather than get copies.
 */
public abstract class ColorRes {
    /**
     * Without final these are not compile-time constants, so they cannot serve as switch case
     * labels, their values are read at run time instead of being copied into callers, and an
     * assignment anywhere changes the value every later reader sees.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099648;
    /**
     * The light entry sits one above its dark partner here (2131099648, then 2131099649), as in
     * the other dark and light pairs listed, but nothing in the code enforces that adjacency.
     */
    public static int abc_background_cache_hint_selector_material_light = 2131099649;
    public static int abc_btn_colored_borderless_text_material = 2131099650;
    public static int abc_btn_colored_text_material = 2131099651;
    public static int abc_color_highlight_material = 2131099652;
    public static int abc_decor_view_status_guard = 2131099653;
    public static int abc_decor_view_status_guard_light = 2131099654;
    public static int abc_hint_foreground_material_dark = 2131099655;
    public static int abc_hint_foreground_material_light = 2131099656;
    public static int abc_primary_text_disable_only_material_dark = 2131099657;
    public static int abc_primary_text_disable_only_material_light = 2131099658;
    public static int abc_primary_text_material_dark = 2131099659;
    public static int abc_primary_text_material_light = 2131099660;
    /**
     * Names that share a prefix stay together, and a shorter name sorts ahead of its longer
     * extensions, so abc_search_url_text (2131099661) precedes its _normal, _pressed and _selected
     * forms (2131099662 to 2131099664).
     */
    public static int abc_search_url_text = 2131099661;
    public static int abc_search_url_text_normal = 2131099662;
    public static int abc_search_url_text_pressed = 2131099663;
    public static int abc_search_url_text_selected = 2131099664;
    public static int abc_secondary_text_material_dark = 2131099665;
    public static int abc_secondary_text_material_light = 2131099666;
    public static int abc_tint_btn_checkable = 2131099667;
    public static int abc_tint_default = 2131099668;
    public static int abc_tint_edittext = 2131099669;
    public static int abc_tint_seek_thumb = 2131099670;
    public static int abc_tint_spinner = 2131099671;
    public static int abc_tint_switch_track = 2131099672;
    public static int accent_material_dark = 2131099673;
    public static int accent_material_light = 2131099674;
    /**
     * accent_material_light is 2131099674 and this is 2131099676, so 2131099675 belongs to no
     * field here; the values are not a dense index and cannot be turned into array positions by
     * subtracting the first value.
     */
    public static int androidx_core_ripple_material_light = 2131099676;
    public static int androidx_core_secondary_text_default_material_light = 2131099677;
    public static int background_floating_material_dark = 2131099685;
    public static int background_floating_material_light = 2131099686;
    public static int background_material_dark = 2131099688;
    public static int background_material_light = 2131099689;
    public static int bright_foreground_disabled_material_dark = 2131099709;
    public static int bright_foreground_disabled_material_light = 2131099710;
    public static int bright_foreground_inverse_material_dark = 2131099711;
    public static int bright_foreground_inverse_material_light = 2131099712;
    public static int bright_foreground_material_dark = 2131099713;
    public static int bright_foreground_material_light = 2131099714;
    public static int button_material_dark = 2131099723;
    public static int button_material_light = 2131099724;
    public static int call_notification_answer_color = 2131099728;
    public static int call_notification_decline_color = 2131099729;
    public static int dim_foreground_disabled_material_dark = 2131099797;
    public static int dim_foreground_disabled_material_light = 2131099798;
    public static int dim_foreground_material_dark = 2131099799;
    public static int dim_foreground_material_light = 2131099800;
    public static int error_color_material_dark = 2131099823;
    public static int error_color_material_light = 2131099824;
    public static int exomedia_controls_button_disabled = 2131099825;
    public static int exomedia_controls_button_focused_background = 2131099826;
    public static int exomedia_controls_button_foreground = 2131099827;
    public static int exomedia_controls_button_normal = 2131099828;
    public static int exomedia_controls_button_pressed = 2131099829;
    public static int foreground_material_dark = 2131099830;
    public static int foreground_material_light = 2131099831;
    public static int highlighted_text_material_dark = 2131099839;
    public static int highlighted_text_material_light = 2131099840;
    /**
     * The jump from highlighted_text_material_light (2131099840) to here (2131100304) is 464, the
     * widest gap in this table.
     */
    public static int material_blue_grey_800 = 2131100304;
    public static int material_blue_grey_900 = 2131100305;
    public static int material_blue_grey_950 = 2131100306;
    public static int material_deep_teal_200 = 2131100308;
    public static int material_deep_teal_500 = 2131100309;
    public static int material_grey_100 = 2131100384;
    public static int material_grey_300 = 2131100385;
    /**
     * Order follows the name as text, not the number in it: grey_50 (2131100386) comes after
     * grey_300 (2131100385) because the character 5 sorts after 3.
     */
    public static int material_grey_50 = 2131100386;
    public static int material_grey_600 = 2131100387;
    public static int material_grey_800 = 2131100388;
    public static int material_grey_850 = 2131100389;
    public static int material_grey_900 = 2131100390;
    public static int notification_action_color_filter = 2131100531;
    public static int notification_icon_bg_color = 2131100534;
    public static int primary_dark_material_dark = 2131100574;
    public static int primary_dark_material_light = 2131100575;
    public static int primary_material_dark = 2131100576;
    public static int primary_material_light = 2131100577;
    public static int primary_text_default_material_dark = 2131100579;
    public static int primary_text_default_material_light = 2131100580;
    public static int primary_text_disabled_material_dark = 2131100581;
    public static int primary_text_disabled_material_light = 2131100582;
    public static int ripple_material_dark = 2131100588;
    public static int ripple_material_light = 2131100589;
    public static int secondary_text_default_material_dark = 2131100597;
    public static int secondary_text_default_material_light = 2131100598;
    public static int secondary_text_disabled_material_dark = 2131100599;
    public static int secondary_text_disabled_material_light = 2131100600;
    public static int switch_thumb_disabled_material_dark = 2131100709;
    public static int switch_thumb_disabled_material_light = 2131100710;
    public static int switch_thumb_material_dark = 2131100711;
    public static int switch_thumb_material_light = 2131100712;
    public static int switch_thumb_normal_material_dark = 2131100713;
    public static int switch_thumb_normal_material_light = 2131100714;
    public static int tooltip_background_dark = 2131100722;
    /**
     * This last field holds the highest value in the table, and every value here stays below the
     * lowest value in DrawableRes (2131230778), so the two tables never share a number.
     */
    public static int tooltip_background_light = 2131100723;
}
