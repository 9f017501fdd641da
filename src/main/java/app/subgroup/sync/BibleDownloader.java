/*
 * Downloads the whole bible for the user's configured version when a download request is posted.
 * It replaces the stored copy, then reports the outcome with a success or failure event. ASYNC
 * mode runs the handler on a bus worker thread, so the blocking Retrofit call does not block the
 * poster.
 */
package app.subgroup.sync;

import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.models.BibleVersion;
import br.com.velrerix.models.Book;

import analytics.BiblePreferences;
import analytics.UserSession;
import app.storage2.BibleStorage;
import events.BibleDownloadFailed;
import events.BibleDownloadRequest;
import events.BibleDownloadSucceeded;
import logging.Logger;
import network.ApiClient;

import java.io.IOException;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class BibleDownloader {
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventAsync(BibleDownloadRequest bibleDownloadRequest) {
        // Start time, used only to log how many milliseconds the download and save took.
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        Logger.verbose("Beginning the process of downloading and saving bible at: %s", Long.valueOf(timeInMillis));
        VelreRixApi velreRixApi = ApiClient.createService(VelreRixApi.class);
        String bibleVersion = UserSession.getInstance().getSettings().getBibleVersion();
        // Fall back to King James when no version is configured
        if (bibleVersion == null || bibleVersion.isEmpty()) {
            bibleVersion = BibleVersion.KING_JAMES.getVersion();
        }
        Call bible = velreRixApi.getBible(bibleVersion);
        try {
            // execute() blocks until the response arrives. An HTTP error status does not throw, so
            // it falls through to the null-body branch below.
            retrofit2.Response response = bible.execute();
            if (response.body() != null) {
                // Preferences and stored bible are cleared only once a body has arrived, so an error
                // response or a null body leaves the stored bible as it was.
                BiblePreferences.reset();
                BibleStorage.clear();
                // The stored bible is tagged with the version that was actually requested, which
                // is the fallback when the setting was empty.
                BibleStorage.saveBible(bibleVersion, (Book[]) response.body());
                Logger.verbose("Finishing the process of downloading and saving bible at: " + (Calendar.getInstance().getTimeInMillis() - timeInMillis) + " millis.");
                // The success event carries element 0 of the body, so the body must hold at least
                // one book. By this point the stored bible has already been replaced.
                EventBus.getDefault().post(new BibleDownloadSucceeded(((Book[]) response.body())[0]));
                return;
            }
            Logger.debug("Response body é null.");
            EventBus.getDefault().post(new BibleDownloadFailed());
        } catch (IOException e) {
            Logger.error(e, "An unexpected error occurred while making the download bible.");
            EventBus.getDefault().post(new BibleDownloadFailed());
        }
    }
}
