/*
 * Dispatches home actions by looking up a launcher for the action's type in a map and calling its
 * launch with the context, the action's arguments and an optional intent callback. Most types map
 * to ActivityActionHandler instances that open one activity class each. The rest go to dedicated
 * handlers that open URLs, show dialogs, call back into the host context, log out or share. The
 * map is built once per router instance, so each handler object is reused for every call of its
 * type. Because the class and the property are open, a subclass can replace the whole map.
 */
package app.home.action

import android.content.Context
import android.content.Intent
import br.com.velrerix.domain.model.home.action.ActionType
import br.com.velrerix.presentation.bible.BibleActivity
import br.com.velrerix.presentation.cell.CellActivity
import br.com.velrerix.presentation.contact_support.ContactUsActivity
import br.com.velrerix.presentation.creditcard.ListCreditCardActivity
import br.com.velrerix.presentation.donation.options.DonationsActivity
import br.com.velrerix.presentation.download.pages.home.DownloadHomeActivity
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarActivity
import br.com.velrerix.presentation.event.pages.home.EventHomeActivityNew
import br.com.velrerix.presentation.feeling.feeling_history.FeelingHistoryActivity
import br.com.velrerix.presentation.hymnal.HymnalActivity
import br.com.velrerix.presentation.institutionalpage.InstitutionalPagesActivity
import br.com.velrerix.presentation.journey.JourneyActivity
import br.com.velrerix.presentation.kids.KidsHomeActivity
import br.com.velrerix.presentation.live.home.LiveHomeActivity
import br.com.velrerix.presentation.membershipcard.MembershipCardListActivity
import br.com.velrerix.presentation.news.list.NewsListActivity
import br.com.velrerix.presentation.notes.NotesActivity
import br.com.velrerix.presentation.notification.NotificationListActivity
import br.com.velrerix.presentation.prayer.PrayerRequestActivity
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.DallatixHomeActivity
import br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail.ObvoTroDetailActivity
import br.com.velrerix.presentation.profile.home.page.ProfileHomeActivity
import br.com.velrerix.presentation.reading.CalmeVikListActivity
import br.com.velrerix.presentation.settings.about_app.AboutTheAppActivity
import br.com.velrerix.presentation.settings.change_email.ChangeEmailActivity
import br.com.velrerix.presentation.smallgroup.IxraDorActivity
import br.com.velrerix.presentation.testimony.TestimonyActivity
import br.com.velrerix.presentation.user.login.LoginActivity

/**
 * Home action router.
 */
open class HomeActionRouter {
    /**
     * Keys are ActionType values, and a type missing from this map makes execute throw. Passing
     * true as requiresLogin marks CREDIT_CARDS, GROUPS, KIDS, MEMBERSHIP_CARDS and TESTIMONY, so
     * without a session user these show the login-required dialog instead of opening. DOWNLOADS
     * and FOLDERS open the same activity class through separate handler instances. The map is only
     * read by key, so its iteration order does not matter.
     */
    open val handlers = hashMapOf(
        ActionType.AGENDA to ActivityActionHandler(EventCalendarActivity::class.java),
        ActionType.BIBLE to ActivityActionHandler(BibleActivity::class.java),
        ActionType.BONUS_URL to BonusUrlActionHandler(),
        ActionType.BROWSER to BrowserActionHandler(),
        ActionType.CELLS to ActivityActionHandler(CellActivity::class.java),
        ActionType.CONTACT to ActivityActionHandler(ContactUsActivity::class.java),
        ActionType.CREDIT_CARDS to ActivityActionHandler(ListCreditCardActivity::class.java, true),
        ActionType.DELETE_ACCOUNT to DeleteAccountActionHandler(),
        ActionType.DONATIONS to ActivityActionHandler(DonationsActivity::class.java),
        ActionType.DOWNLOADS to ActivityActionHandler(DownloadHomeActivity::class.java),
        ActionType.EVENTS to ActivityActionHandler(EventHomeActivityNew::class.java),
        ActionType.FEELING_HISTORY to ActivityActionHandler(FeelingHistoryActivity::class.java),
        ActionType.HYMNAL to ActivityActionHandler(HymnalActivity::class.java),
        ActionType.GROUPS to ActivityActionHandler(IxraDorActivity::class.java, true),
        ActionType.INSTITUTIONAL_PAGES to ActivityActionHandler(InstitutionalPagesActivity::class.java),
        ActionType.JOURNEY to ActivityActionHandler(JourneyActivity::class.java),
        ActionType.MY_KIDS to NavigationEvent(),
        ActionType.KIDS to ActivityActionHandler(KidsHomeActivity::class.java, true),
        ActionType.LIVES to ActivityActionHandler(LiveHomeActivity::class.java),
        ActionType.LOGIN to ActivityActionHandler(LoginActivity::class.java),
        ActionType.LOGOUT to LogoutActionHandler(),
        ActionType.MEMBERSHIP_CARDS to ActivityActionHandler(MembershipCardListActivity::class.java, true),
        ActionType.NEWS to ActivityActionHandler(NewsListActivity::class.java),
        ActionType.NOTES to ActivityActionHandler(NotesActivity::class.java),
        ActionType.NOTIFICATION to ActivityActionHandler(NotificationListActivity::class.java),
        ActionType.PRAYER_REQUEST to ActivityActionHandler(PrayerRequestActivity::class.java),
        ActionType.PREACHES to ActivityActionHandler(DallatixHomeActivity::class.java),
        ActionType.PRIVACY_POLICY to PrivacyPolicyActionHandler(),
        ActionType.PROFILE to ActivityActionHandler(ProfileHomeActivity::class.java),
        ActionType.READINGS to ActivityActionHandler(CalmeVikListActivity::class.java),
        ActionType.SHARE to ShareActionHandler(),
        ActionType.SUBSCRIPTIONS to SubscriptionsActionHandler(),
        ActionType.WHATSAPP to PhoneActionHandler(),
        ActionType.ABOUT_THE_APP to ActivityActionHandler(AboutTheAppActivity::class.java),
        ActionType.CHANGE_EMAIL to ActivityActionHandler(ChangeEmailActivity::class.java),
        ActionType.CELL_FINDER to CellFinderActionHandler(),
        ActionType.ABOUT_THE_APP to ActivityActionHandler(AboutTheAppActivity::class.java),
        ActionType.DALLATIX_SERIES to ActivityActionHandler(ObvoTroDetailActivity::class.java),
        ActionType.FOLDERS to ActivityActionHandler(DownloadHomeActivity::class.java),
        ActionType.YOUTUBE to UrlActionHandler(),
        ActionType.UNKNOWN_SHORTCUT to UnknownShortcutActionHandler(),
        ActionType.TESTIMONY to ActivityActionHandler(TestimonyActivity::class.java, true)
    )

    /**
     * Executes an action.
     */
    fun execute(
        action: HomeAction,
        context: Context,
        function: ((Intent) -> Unit)? = null
    ) {
        // Null arguments become an empty list before launch. Since launch returns Unit, the ?.
        // chain is null only when no handler is registered, and only then does the elvis throw
        // IllegalArgumentException naming the type. Exceptions raised inside a handler propagate
        // unchanged. Example: HomeAction(ActionType.BIBLE) with null arguments calls the
        // BibleActivity handler with an empty list, which starts the activity, or hands the intent
        // to function when one is given.
        handlers[action.actionType]?.launch(context, action.arguments ?: listOf(), function)
            ?: throw IllegalArgumentException("Action [${action.actionType}] not implemented yet.")
    }
}
