/*
 * Thin wrappers over android.util.Log. All three tag helpers return the class's simple name, and
 * the log methods map to the info, debug and error levels.
 */
package analytics;

import android.util.Log;

/**
 * Android log helpers with tags made from class names.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static String makeTag(Class<?> cls) {
        // The simple name drops the package, so same-named classes share a tag, and an anonymous
        // class gives an empty tag.
        return cls.getSimpleName();
    }

    public static String makeLogTag(Class<?> cls) {
        return makeTag(cls);
    }

    public static String tagOf(Class<?> cls) {
        return makeTag(cls);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
