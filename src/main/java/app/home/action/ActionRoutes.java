/*
 * Gives the base router its table of handlers, pairing each home action type with the handler that
 * opens it. Eleven types map to an ActivityActionHandler built with a target activity class and
 * false. Only BROWSER maps to a BrowserActionHandler.
 */
package app.home.action;

import br.com.velrerix.domain.model.home.action.ActionType;
import br.com.velrerix.presentation.donation.options.DonationsActivity;
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailActivity;
import br.com.velrerix.presentation.download.pages.home.DownloadHomeActivity;
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity;
import br.com.velrerix.presentation.event.pages.home.EventHomeActivity;
import br.com.velrerix.presentation.institutionalpage.InstitutionalPageDetailActivity;
import br.com.velrerix.presentation.news.detail.NewsDetailActivity2;
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailActivity;
import br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail.ObvoTroDetailActivity;
import br.com.velrerix.presentation.reading.CalmeVikDayActivity;
import br.com.velrerix.presentation.reading.CalmeVikDetailsActivity;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public class ActionRoutes extends HomeActionRouter {
    @Override
    public HashMap getHandlers() {
        // A new HashMap is built on every call, so callers get a fresh table each time. A type
        // missing from it has no handler here. Similar-looking types go to different screens:
        // READING and READINGS, DOWNLOADS and FOLDERS, and EVENTS and EVENT_TICKETS each open a
        // different activity. hashMapOf inserts the pairs in order, so a type listed twice would
        // keep its last handler.
        return MapsKt.hashMapOf(TuplesKt.to(ActionType.PREACHES, new ActivityActionHandler(DallatixDetailActivity.class, false)), TuplesKt.to(ActionType.DALLATIX_SERIES, new ActivityActionHandler(ObvoTroDetailActivity.class, false)), TuplesKt.to(ActionType.READING, new ActivityActionHandler(CalmeVikDayActivity.class, false)), TuplesKt.to(ActionType.READINGS, new ActivityActionHandler(CalmeVikDetailsActivity.class, false)), TuplesKt.to(ActionType.DOWNLOADS, new ActivityActionHandler(DownloadDetailActivity.class, false)), TuplesKt.to(ActionType.FOLDERS, new ActivityActionHandler(DownloadHomeActivity.class, false)), TuplesKt.to(ActionType.INSTITUTIONAL_PAGES, new ActivityActionHandler(InstitutionalPageDetailActivity.class, false)), TuplesKt.to(ActionType.NEWS, new ActivityActionHandler(NewsDetailActivity2.class, false)), TuplesKt.to(ActionType.EVENTS, new ActivityActionHandler(EventDetailActivity.class, false)), TuplesKt.to(ActionType.EVENT_TICKETS, new ActivityActionHandler(EventHomeActivity.class, false)), TuplesKt.to(ActionType.DONATIONS, new ActivityActionHandler(DonationsActivity.class, false)), TuplesKt.to(ActionType.BROWSER, new BrowserActionHandler()));
    }
}
