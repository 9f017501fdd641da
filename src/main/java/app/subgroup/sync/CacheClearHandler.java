/*
 * Clears stored banners whenever a cache clear request is posted, on an ASYNC bus worker thread.
 */
package app.subgroup.sync;

import app.storage2.BannerStorage;
import events.CacheClearRequest;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CacheClearHandler {
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventAsync(CacheClearRequest cacheClearRequest) {
        BannerStorage.clear();
    }
}
