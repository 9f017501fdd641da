/*
 * Converts between Calendar and epoch milliseconds, mapping null to null in both directions.
 * toCalendar fills a Calendar obtained with the default time zone and locale.
 */
package util.time;

import java.util.Calendar;

public abstract class DateConverter {
    public static Long toMillis(Calendar calendar) {
        if (calendar == null) {
            return null;
        }

        return calendar.getTime().getTime();
    }

    public static Calendar toCalendar(Long millis) {
        if (millis == null) {
            return null;
        }

        Calendar calendar = Calendar.getInstance();

        // A null millis is passed through as null, like toMillis.
        calendar.setTimeInMillis(millis);

        return calendar;
    }
}
