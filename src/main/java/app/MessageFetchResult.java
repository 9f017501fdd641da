package app;

import com.onesignal.inAppMessages.internal.d_2;

import org.jetbrains.annotations.Nullable;

/**
 * Holds fetched message content, which may be null, and whether the fetch
 * should be retried.
 */
public final class MessageFetchResult {
    /**
     * Null content is a valid state, so callers must check it before use even when shouldRetry is
     * false.
     */
    @Nullable
    private final d_2 content;
    /**
     * When true, the caller is expected to repeat the fetch; this is independent of whether
     * content is null.
     */
    private final boolean shouldRetry;

    /**
     * Both values are fixed at construction and never change afterwards.
     */
    public MessageFetchResult(@Nullable d_2 content, boolean shouldRetry) {
        this.content = content;
        this.shouldRetry = shouldRetry;
    }

    @Nullable
    public final d_2 getContent() {
        return content;
    }

    public final boolean getShouldRetry() {
        return shouldRetry;
    }
}
