/*
 * Builds and launches Android share sheets for many kinds of app content, logging one analytics
 * event per helper instance. Each public share method fills a string resource with its arguments,
 * mostly the current group name and the request's share URL. It then hands the text and title to
 * startShare. startShare uses a plain chooser, or a chooser limited to allowedPackages when that
 * list is non-empty.
 */
package app.share3

import analytics.AnalyticsEvent
import analytics.UserSession
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import br.com.velrerix.R
import java.util.Locale

/**
 * The ShareRequest supplies the URL for every message and the id and section for analytics;
 * allowedPackages, when given, is matched against lower-cased package names.
 */
class ShareHelper(
    private val context: Context,
    private val shareContent: ShareRequest,
    private val allowedPackages: List<String>? = null
) {
    companion object {}

    /**
     * Runs at construction, so creating a helper logs a share event even if no share method is
     * ever called.
     */
    init {
        trackShare()
    }

    /**
     * Uses the current group's name from the user session, or the placeholder resource when there
     * is no current group or it has no name.
     */
    private fun getShareChurchName(): String {
        return UserSession.getInstance().currentGroup?.name
            ?: context.getString(R.string.share_church_placeholder)
    }

    /**
     * Builds a plain text send intent that carries the message but is not wrapped in a chooser.
     */
    private fun createSendIntent(text: String): Intent {
        return Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
    }

    /**
     * Sets the subject and text on the given intent and wraps it in a system chooser with the
     * given title.
     */
    private fun createChooserIntent(intent: Intent, text: String, title: String): Intent {
        intent.putExtra(Intent.EXTRA_SUBJECT, "subject")
        intent.putExtra(Intent.EXTRA_TEXT, text)
        return Intent.createChooser(intent, title)
    }

    // Builds a chooser limited to the installed share targets whose package is in allowedPackages
    private fun createFilteredChooser(
        intent: Intent,
        text: String,
        title: String
    ): Intent {
        val targets = arrayListOf<Intent>()
        // Lists every activity that can handle the bare text/plain send intent, before any package
        // filter is applied.
        val activities = context.packageManager.queryIntentActivities(intent, 0)
        if (activities.isNotEmpty()) {
            activities.forEach { resolveInfo ->
                Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                }.also { targetIntent ->
                    if (allowedPackages!!.contains(resolveInfo.activityInfo.packageName.lowercase(Locale.getDefault()))) {
                        targetIntent.putExtra(Intent.EXTRA_TEXT, text)
                        targetIntent.setPackage(resolveInfo.activityInfo.packageName.lowercase(Locale.getDefault()))
                        targets.add(targetIntent)
                    }
                }
            }

            val chooserIntent: Intent
            if (targets.isNotEmpty()) {
                // The first matching target becomes the chooser's main intent, and the rest,
                // removed from the list before this line, are offered as extra initial intents.
                // For three matches, one is the main intent and two are extras.
                chooserIntent = Intent.createChooser(targets.removeAt(0), title)
            } else {
                // With no allowed package installed, a direct send intent carrying the text is
                // used instead of a chooser.
                chooserIntent = createSendIntent(text)
            }
            // Added in both branches; when no target matched, this attaches an empty array.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targets.toTypedArray<Parcelable>())
            return chooserIntent
        }
        // Reached only when no activity resolves the intent, so the bare intent is returned
        // without the text.
        return intent
    }

    /**
     * Logs the event named "share" with the request's section, adding content_id only when the
     * request has one.
     */
    private fun trackShare() {
        AnalyticsEvent().apply {
            shareContent.contentId?.let { putInt("content_id", it) }
            putString("section", shareContent.section)
        }.logEvent(context, "share")
    }

    /**
     * Formats the app-share message with the group name and URL and shares it; the other share
     * methods follow the same pattern with their own resources and arguments.
     */
    fun shareApp() {
        val text = context.resources.getString(
            R.string.share_app_content, getShareChurchName(), shareContent.shareUrl
        )
        val title = context.resources.getString(R.string.share_app_title_2)
        startShare(text, title)
    }

    fun shareBible(bibleText: String) {
        val text = context.resources.getString(
            R.string.share_bible_content,
            bibleText,
            shareContent.shareUrl
        )
        val title = context.resources.getString(R.string.share_bible_title)
        startShare(text, title)
    }

    fun shareDonationDone() {
        val text = context.resources.getString(
            R.string.share_donation_done_content, getShareChurchName(), shareContent.shareUrl
        )
        val title = context.resources.getString(R.string.share_donation_title)
        startShare(text, title)
    }

    fun shareDonationType() {
        val text = context.resources.getString(
            R.string.share_donation_type_content, getShareChurchName(), shareContent.shareUrl
        )
        val title = context.resources.getString(R.string.share_donation_title)
        startShare(text, title)
    }

    fun shareDownload(downloadTitle: String) {
        val text = context.resources.getString(
            R.string.share_download_content,
            downloadTitle,
            getShareChurchName(),
            shareContent.shareUrl
        )
        val title = context.resources.getString(R.string.share_download_title)
        startShare(text, title)
    }

    fun shareEvent(eventName: String?) {
        val text = context.resources.getString(
            R.string.share_event_content, eventName, getShareChurchName(), shareContent.shareUrl
        )
        val title = context.resources.getString(R.string.share_event_title)
        startShare(text, title)
    }

    fun shareLive() {
        val text = context.resources.getString(
            R.string.share_live_content, getShareChurchName(), shareContent.shareUrl
        )
        val title = context.resources.getString(R.string.share_live_title)
        startShare(text, title)
    }

    /**
     * Unlike most share methods, this one leaves the group name out and passes only the URL.
     */
    fun shareMembershipCard() {
        val text = context.resources.getString(
            R.string.share_membership_card_content, shareContent.shareUrl
        )
        val title = context.resources.getString(R.string.share_membership_card_title)
        startShare(text, title)
    }

    fun shareNews(newsTitle: String) {
        val text = context.resources.getString(
            R.string.share_news_content, newsTitle, shareContent.shareUrl
        )
        val title = context.resources.getString(R.string.share_news_title)
        startShare(text, title)
    }

    fun shareDallatix(dallatixTitle: String) {
        val text = context.resources.getString(
            R.string.share_dallatix_content,
            dallatixTitle,
            getShareChurchName(),
            shareContent.shareUrl
        )
        val title = context.resources.getString(R.string.share_dallatix_title)
        startShare(text, title)
    }

    /**
     * Reuses the dallatix series resources, so the series title takes the place of a single item
     * title.
     */
    fun shareObvoTro(obvoTroTitle: String) {
        val text = context.resources.getString(
            R.string.share_dallatix_series_content,
            obvoTroTitle,
            getShareChurchName(),
            shareContent.shareUrl
        )
        val title = context.resources.getString(R.string.share_dallatix_series_title)
        startShare(text, title)
    }

    fun shareReading() {
        val text = context.resources.getString(
            R.string.share_reading_content, shareContent.shareUrl
        )
        val title = context.resources.getString(R.string.share_reading_title)
        startShare(text, title)
    }

    fun shareCalmeVik() {
        val text = context.resources.getString(
            R.string.share_reading_plan_content, shareContent.shareUrl
        )
        val title = context.resources.getString(R.string.share_reading_plan_title)
        startShare(text, title)
    }

    /**
     * Starts from a text/plain send intent without text; both chooser builders add the text
     * themselves.
     */
    private fun startShare(text: String, title: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
        }

        // A null or empty allowedPackages list selects the unfiltered chooser, so the !! in the
        // filtered path is only reached with a non-empty list.
        val chooserIntent = if (!allowedPackages.isNullOrEmpty()) {
            createFilteredChooser(intent, text, title)
        } else {
            createChooserIntent(intent, text, title)
        }

        context.startActivity(chooserIntent)
    }
}
