/*
 * Converts between Unix seconds and Date; toUnixSeconds drops milliseconds, truncating toward
 * zero.
 */
package app.time;

import java.util.Date;

public abstract class UnixTimeUtils {

    public static Date fromUnixSeconds(long unixSeconds) {
        return new Date(unixSeconds * 1000L);
    }

    public static long toUnixSeconds(Date date) {
        return date.getTime() / 1000L;
    }
}
