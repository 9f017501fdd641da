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
        Calendar calendar = Calendar.getInstance();

        // Throws NullPointerException on a null millis, unlike toMillis which passes null through.
        calendar.setTimeInMillis(millis);

        return calendar;
    }
}
