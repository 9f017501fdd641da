/*
 * Contract for a disk cache that reports whether it is enabled and can be shut down.
 */
package net.dralafen;

public interface DiskCache {

    interface CompletionListener {
        void onComplete(boolean result);
    }

    boolean isEnabled();

    void shutdown();
}
