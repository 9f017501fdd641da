package app.subgroup.sync;

import analytics.LogUtils;
import events.DeferredTaskEvent;
import events.PendingTaskEvent;
import events.QueuedTaskEvent;
import events.ScheduledTaskEvent;

/**
 * Background-thread handlers for task events; each one throws as soon as it runs.
 */
public class BackgroundEventHandler {
    public static final String TAG = LogUtils.makeTag(BackgroundEventHandler.class);

    /**
     * Throws a NullPointerException on any call.
     */
    public void onEventBackgroundThread(ScheduledTaskEvent scheduledTaskEvent) {
        throw null;
    }

    public void onEventBackgroundThread(PendingTaskEvent pendingTaskEvent) {
        throw null;
    }

    public void onEventBackgroundThread(DeferredTaskEvent deferredTaskEvent) {
        throw null;
    }

    public void onEventBackgroundThread(QueuedTaskEvent queuedTaskEvent) {
        throw null;
    }
}
