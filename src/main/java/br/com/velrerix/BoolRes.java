/*
 * Static copies of three R.bool ids. They hold ids, not flag values; the values must be read with
 * Resources.getBoolean.
 */
package br.com.velrerix;

/**
 * Holds the ids of the app's boolean resources, read from R.
 */
public abstract class BoolRes {
    public static int hide_profile_step_baptism_fields = R.bool.hide_profile_step_baptism_fields;
    public static int is_online_donation_enabled = R.bool.is_online_donation_enabled;
    public static int show_message_tertiary_group_blocked_default = R.bool.show_message_tertiary_group_blocked_default;
}
