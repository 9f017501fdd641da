/*
 * Extends the shared string-id table with ids taken from the app's R, one public static field per
 * text, each named after its resource. Callers reach both the inherited ids and these through this
 * one class. The class is abstract and holds only statics, so it is read through its fields and
 * never instantiated.
 */
package resources;

import br.com.velrerix.R;

/**
 * String ids of the shared texts (TextResources): those of the app's Strings plus the ones only R holds.
 */
public abstract class Strings extends br.com.velrerix.Strings {
    /**
     * Each field copies the R id of the same name, so renaming or removing a string resource
     * breaks compilation here rather than failing at run time. A new text needs both a string
     * resource and a field here.
     */
    public static int contact_us_msg_message_required = R.string.contact_us_msg_message_required;
    public static int contact_us_msg_subject_required = R.string.contact_us_msg_subject_required;
    public static int event_mark_error_message = R.string.event_mark_error_message;
    /**
     * The fields run in alphabetical order, so the weekday names are spread out rather than kept
     * in week order.
     */
    public static int friday = R.string.friday;
    /**
     * The jalleno_room_password entries keep the resource names as they stand.
     */
    public static int jalleno_room_password_attention = R.string.jalleno_room_password_attention;
    public static int jalleno_room_password_attention_message = R.string.jalleno_room_password_attention_message;
    public static int jalleno_room_password_empty_message = R.string.jalleno_room_password_empty_message;
    public static int jalleno_room_password_not_logged_message = R.string.jalleno_room_password_not_logged_message;
    public static int jalleno_room_password_title = R.string.jalleno_room_password_title;
    public static int monday = R.string.monday;
    public static int option_testimony = R.string.option_testimony;
    public static int saturday = R.string.saturday;
    public static int sunday = R.string.sunday;
    /**
     * The testimony_category fields are also alphabetical. A new category goes in by name with its
     * own string resource.
     */
    public static int testimony_category_family = R.string.testimony_category_family;
    public static int testimony_category_financial = R.string.testimony_category_financial;
    public static int testimony_category_health = R.string.testimony_category_health;
    public static int testimony_category_job = R.string.testimony_category_job;
    public static int testimony_category_label = R.string.testimony_category_label;
    public static int testimony_category_ministry = R.string.testimony_category_ministry;
    public static int testimony_category_other = R.string.testimony_category_other;
    public static int testimony_category_spiritual = R.string.testimony_category_spiritual;
    public static int testimony_category_wedding = R.string.testimony_category_wedding;
    public static int testimony_has_whatsapp_text = R.string.testimony_has_whatsapp_text;
    public static int testimony_is_public_text = R.string.testimony_is_public_text;
    public static int testimony_message_label = R.string.testimony_message_label;
    public static int testimony_message_placeholder = R.string.testimony_message_placeholder;
    public static int testimony_screen_empty_category = R.string.testimony_screen_empty_category;
    public static int testimony_screen_empty_text = R.string.testimony_screen_empty_text;
    public static int testimony_screen_error_text = R.string.testimony_screen_error_text;
    public static int testimony_sent_error = R.string.testimony_sent_error;
    public static int testimony_sent_success = R.string.testimony_sent_success;
    public static int testimony_submit_button = R.string.testimony_submit_button;
    public static int testimony_subtitle = R.string.testimony_subtitle;
    public static int testimony_testify_button = R.string.testimony_testify_button;
    public static int thursday = R.string.thursday;
    public static int tuesday = R.string.tuesday;
    public static int wednesday = R.string.wednesday;
}
