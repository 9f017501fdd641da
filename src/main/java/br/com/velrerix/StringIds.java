/*
 * Holds only plurals resource ids. Each public static int is copied from the same-named R.plurals
 * constant on first use of the class and marked @PluralsRes, so lint expects it where a quantity
 * string id is wanted, as in Resources.getQuantityString(id, count), which picks the plural form
 * from the count.
 */
package br.com.velrerix;

import androidx.annotation.PluralsRes;

public abstract class StringIds {
    @PluralsRes public static int dashboard_cell_hint_pending_indication = R.plurals.dashboard_cell_hint_pending_indication;
    @PluralsRes public static int dashboard_cell_hint_reports_pending = R.plurals.dashboard_cell_hint_reports_pending;
    @PluralsRes public static int dashboard_cell_hint_week_birthdays = R.plurals.dashboard_cell_hint_week_birthdays;

    @PluralsRes public static int feeling_permission_days = R.plurals.feeling_permission_days;
    @PluralsRes public static int feeling_permission_notification = R.plurals.feeling_permission_notification;

    @PluralsRes public static int item_enrollment_event_hint_days_until_limit_date = R.plurals.item_enrollment_event_hint_days_until_limit_date;
    @PluralsRes public static int journey_abandonment_alert = R.plurals.journey_abandonment_alert;
    @PluralsRes public static int journey_stages = R.plurals.journey_stages;

    @PluralsRes public static int kids_check_in_success_text = R.plurals.kids_check_in_success_text;
    @PluralsRes public static int preaching_category_series_total_series = R.plurals.preaching_category_series_total_series;
}
