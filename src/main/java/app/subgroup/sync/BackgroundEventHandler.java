/*
 * Registers one event-bus subscriber method for each of four task event types, all in BACKGROUND
 * thread mode. The class must be registered with an EventBus for these methods to receive posts.
 */
package app.subgroup.sync;

import analytics.LogUtils;
import events.DeferredTaskEvent;
import events.PendingTaskEvent;
import events.QueuedTaskEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import events.ScheduledTaskEvent;

public class BackgroundEventHandler {
    /**
     * Log tag built from this class, kept public so other code can log under the same tag.
     */
    public static final String TAG = LogUtils.makeTag(BackgroundEventHandler.class);

    /**
     * In BACKGROUND mode, an event posted from the main thread is delivered on the bus's single
     * background thread, one event after another. An event posted from any other thread runs
     * directly on the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ScheduledTaskEvent scheduledTaskEvent) {
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(PendingTaskEvent pendingTaskEvent) {
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(DeferredTaskEvent deferredTaskEvent) {
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(QueuedTaskEvent queuedTaskEvent) {
        throw null;
    }
}
