/*
 * Static copies of two R.array ids, assigned when the class is first used.
 */
package br.com.velrerix;

/**
 * Holds the ids of the app's array resources, read from R.
 */
public abstract class ArrayIds {
    public static int feeling_notification_tab_bar = R.array.feeling_notification_tab_bar;
    public static int update_register_dialog_pick_image_options = R.array.update_register_dialog_pick_image_options;
}
