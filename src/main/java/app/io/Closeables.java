/*
 * Closes a resource while keeping an earlier failure intact: a close error becomes a suppressed
 * exception on the given cause instead of replacing it.
 */
package app.io;

import app.compat.AutoCloseableCompat;

public abstract class Closeables {
    public static final void closeAndAddSuppressed(AutoCloseable closeable, Throwable cause) {
        if (closeable != null) {
            // With no cause to attach to, a close exception propagates to the caller unchanged; a
            // null closeable is ignored.
            if (cause == null) {
                AutoCloseableCompat.close(closeable);
                return;
            }
            try {
                AutoCloseableCompat.close(closeable);
            } catch (Throwable closeException) {
                kotlin.ExceptionsKt.addSuppressed(cause, closeException);
            }
        }
    }
}
