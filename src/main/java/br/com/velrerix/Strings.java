/*
 * Java resolves StringResources' static fields through this subclass, so Strings.x works for ids
 * of either class. A field here with a parent's name would hide the parent's field.
 */
package br.com.velrerix;

/**
 * String ids under the short name: every id of StringResources, plus the few that only read R.
 */
public abstract class Strings extends StringResources {
    public static int btn_search = R.string.btn_search;
    public static int events = R.string.events;
    public static int no_notifications = R.string.no_notifications;
    public static int notification_text_read_notification_empty = R.string.notification_text_read_notification_empty;
    public static int search_screen_recents_error_label = R.string.search_screen_recents_error_label;
    public static int tickets = R.string.tickets;
}
