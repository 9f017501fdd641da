package app.subgroup.sync;

import app.storage2.BannerStorage;
import events.CacheClearRequest;

/**
 * Clears cached banners when a cache clear request is posted.
 */
public class CacheClearHandler {
    public void onEventAsync(CacheClearRequest cacheClearRequest) {
        BannerStorage.clear();
    }
}
