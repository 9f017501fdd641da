package app;

import com.onesignal.inAppMessages.internal.InAppMessageContent;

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
    private final InAppMessageContent content;
    /**
     * When true, the caller is expected to repeat the fetch; this is independent of whether
     * content is null.
     */
    private final boolean shouldRetry;

    /**
     * Both values are fixed at construction and never change afterwards.
     */
    public MessageFetchResult(@Nullable InAppMessageContent content, boolean shouldRetry) {
        this.content = content;
        this.shouldRetry = shouldRetry;
    }

    @Nullable
    public final InAppMessageContent getContent() {
        return content;
    }

    public final boolean getShouldRetry() {
        return shouldRetry;
    }
}
