/*
 * Shows the detail screen for one event: it binds a view model built for an event id and fills
 * four containers with detail, speakers, schedule and contact fragments. The event id comes from
 * the deep-link query parameter "id", then the action id extra, then the navigation id extra. The
 * activity observes the view model's detail stream and turns each navigation event into an intent,
 * a bottom sheet, a snackbar or another activity. When the user presses back or a child screen
 * returns, it sets a result for its caller. The fragment factory must be installed before the
 * superclass restores fragments.
 */
package br.com.velrerix.presentation.event.pages.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import br.com.velrerix.LayoutIds
import br.com.velrerix.StringResources
import br.com.velrerix.ViewIds
import br.com.velrerix.common.extension.showErrorMessage as showError
import app.databinding.EventDetailBinding as EventDetailActivityBinding
import br.com.velrerix.domain.model.home.action.ActionArgType
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.fragments.event_detail.EventContactFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventDetailBottomSheetFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventDetailFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventSpeakersFragment
import br.com.velrerix.presentation.event.fragments.event_detail.EventTimeScheduleFragment
import br.com.velrerix.presentation.event.fragments.event_detail.ScheduleInfoSheet
import br.com.velrerix.presentation.event.model.EventModel2 as EventModel
import br.com.velrerix.presentation.event.pages.home.ui.EventDetailResult
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseActivity
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListActivity
import analytics.AnalyticsEvent
import analytics.TextUtils2
import app.helper.EmailLauncher
import app.helper.PhoneLauncher
import app.helper.SiteLauncher
import app.helper.WhatsAppLauncher
import binding.delegate.ViewBindings.activityBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import app.ui.helpers.SnackbarHelper
import web.UrlLauncher

class EventDetailActivity : BaseColoredStatusBarActivity() {
    val binding: EventDetailActivityBinding by activityBinding(LayoutIds.event_detail_activity)
    /**
     * Created on first access with no locking, so it must only be touched from one thread.
     * getEventIdOrNull is tried first and readEventId is the fallback. Example: a link with ?id=42
     * gives 42. An action extra of "abc" makes getEventIdOrNull return null, and readEventId then
     * falls back to the navigation extra, or to 0 if that is missing.
     */
    val viewModel: EventDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel {
            parametersOf(getEventIdOrNull() ?: readEventId())
        }
    }
    /**
     * Holds the last sheet shown, so that ACCESS_SITE and unhandled options can dismiss it.
     * Showing a new sheet replaces the reference without dismissing the previous sheet.
     */
    private var currentBottomSheet: BottomSheetDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate because the framework recreates saved fragments during that
        // call, and they must be built by this factory.
        supportFragmentManager.fragmentFactory = DetailFragmentFactory()

        super.onCreate(savedInstanceState)

        setupToolbar()
        // This is the first read of viewModel, so the lazy view model is created here, after the
        // intent is available.
        observeNavigationOptions()

        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // On recreation the fragment manager restores the four fragments itself, so adding them
        // again would create duplicates.
        if (savedInstanceState == null) {
            addFragments()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a launched screen logs another screen view.
        trackScreenView()
    }

    /**
     * The navigation extra defaults to 0 when absent, so this never fails, but it can return 0.
     */
    private fun readEventId(): Int {
        val fromAction = intent.getStringExtra(ActionArgType.ID.toString())
        val fromNavigation = intent.getIntExtra(
            "com.br.velrerix.param_event_id",
            0
        )
        // A numeric action id wins over the navigation id; a non-numeric action id falls back
        // to the navigation id.
        return if (!fromAction.isNullOrBlank()) {
            fromAction.toIntOrNull() ?: fromNavigation
        } else {
            fromNavigation
        }
    }

    /**
     * The query parameter wins over the action extra. A non-numeric or out-of-range value throws
     * in toInt and yields null. In that case the action extra is not tried here; readEventId
     * handles the fallback.
     */
    fun getEventIdOrNull(): Int? = try {
        (intent.data?.getQueryParameter("id") ?: intent.getStringExtra(ActionArgType.ID.toString()))?.toInt()
    } catch (e: Exception) {
        null
    }

    private fun openUrl(url: String?) {
        // A new launcher bound to this activity is created for each call. The same pattern is used
        // for WhatsApp, email and phone.
        val helper = SiteLauncher(this)
        helper.openSite(url)
    }

    private fun openWhatsAppChat(phone: String?) {
        val helper = WhatsAppLauncher(this)
        helper.openWhatsApp(phone)
    }

    private fun sendEmail(email: String?) {
        val helper = EmailLauncher(this)
        helper.sendEmail(email)
    }

    fun callPhone(phone: String?) {
        val helper = PhoneLauncher(this)
        helper.callPhone(phone)
    }

    /**
     * Each fragment is added in its own transaction with an empty argument bundle. The fragments
     * get their data through the factory or the shared view model, not through arguments.
     */
    fun addFragments() {
        supportFragmentManager.beginTransaction()
            .add(
                ViewIds.event_detail_fragment,
                EventDetailFragment::class.java,
                Bundle()
            )
            .commit()

        supportFragmentManager.beginTransaction()
            .add(
                ViewIds.event_speakers_fragment,
                EventSpeakersFragment::class.java,
                Bundle()
            )
            .commit()

        supportFragmentManager.beginTransaction()
            .add(
                ViewIds.event_time_schedule_fragment,
                EventTimeScheduleFragment::class.java,
                Bundle()
            )
            .commit()

        supportFragmentManager.beginTransaction()
            .add(
                ViewIds.event_contact_fragment,
                EventContactFragment::class.java,
                Bundle()
            )
            .commit()
    }

    private fun trackScreenView() {
        val analyticsEvent = AnalyticsEvent().apply {
            putString("screen_name", "event_detail")
            // Reads the id from the view model, which is the one resolved at creation, not the raw
            // intent extra.
            putInt("content_id", viewModel.eventId)
        }

        analyticsEvent.logEvent(this, "screen_view")
    }

    private fun setupToolbar() {
        val toolbar = binding.includedFooter.toolbar
        setToolbar(toolbar)

        // Uses the title passed by launch, or a default string when the screen was opened another
        // way, for example from a deep link.
        val toolbarTitle = intent.getStringExtra("com.br.velrerix.param_event_title") ?: getString(
            StringResources.event_detail_toolbar_title
        )

        setTitle(toolbarTitle)
    }

    fun observeNavigationOptions() {
        // Bound to this activity's lifecycle, so events arrive only while it is started, and the
        // observer is removed on destroy.
        viewModel.detail.observe(this) { event -> handleNavigationOption(event) }
    }

    /**
     * The payload is untyped. Each branch casts it with as?, so a payload of the wrong type
     * reaches the launchers as null rather than throwing.
     */
    private fun handleNavigationOption(navEvent: NavigationEvent) {
        when (navEvent.option) {
            EventDetailNavigationOptions.OPEN_URL -> {
                openUrl(navEvent.payload as? String)
            }

            EventDetailNavigationOptions.OPEN_WHATSAPP_CHAT -> {
                openWhatsAppChat(navEvent.payload as? String)
            }

            EventDetailNavigationOptions.SEND_EMAIL -> {
                sendEmail(navEvent.payload as? String)
            }

            EventDetailNavigationOptions.PHONE_CALL -> {
                callPhone(navEvent.payload as? String)
            }

            EventDetailNavigationOptions.SEE_MORE_SCHEDULE_INFO -> {
                // Create and set the new bottom sheet
                currentBottomSheet = ScheduleInfoSheet.newInstance()
                currentBottomSheet?.show(supportFragmentManager, null)
            }

            EventDetailNavigationOptions.SEE_MORE_SPEAKER_INFO -> {
                // Create and set the new bottom sheet
                currentBottomSheet = EventDetailBottomSheetFragment.newInstance()
                currentBottomSheet?.show(supportFragmentManager, null)
            }

            EventDetailNavigationOptions.TICKET_PURCHASE_NOT_AVAILABLE -> {
                SnackbarHelper.showLongResource(
                    this,
                    binding.rootCoordinator,
                    StringResources.event_detail_tickets_not_available
                )
            }

            EventDetailNavigationOptions.EXTERNAL_SUBSCRIPTION -> {
                openExternalSubscription(navEvent.payload as? String)
            }

            EventDetailNavigationOptions.TICKET_PURCHASE -> {
                // This option and TICKET_PURCHASE_WITH_USER_NOT_LOGGED_IN both start the same
                // purchase screen with no extras.
                EventTicketPurchaseActivity.start(this)
            }

            EventDetailNavigationOptions.TICKET_PURCHASE_WITH_USER_NOT_LOGGED_IN -> {
                EventTicketPurchaseActivity.start(this)
            }

            EventDetailNavigationOptions.CALENDAR -> {
                try {
                    // A null payload, or one that is not an EventModel, throws
                    // IllegalArgumentException here. The catch below turns that into the calendar
                    // error message, as it does when no app handles the insert intent.
                    requireNotNull(navEvent.payload)
                    val event = requireNotNull(navEvent.payload as? EventModel)

                    val intent = Intent(Intent.ACTION_INSERT).setData(Events.CONTENT_URI)
                        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.startDate.timestamp)
                        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.endDate.timestamp)
                        .putExtra(Events.TITLE, event.entity.name)
                        .putExtra(Events.DESCRIPTION, event.getDescription())
                        .putExtra(Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)

                    // The location extra is added only when the address text is not blank, so the
                    // calendar app's location field stays empty otherwise.
                    if (TextUtils2.isNotBlank(event.getAddressText())) {
                        intent.putExtra(Events.EVENT_LOCATION, event.getAddressText())
                    }

                    startActivity(intent)
                } catch (e: Exception) {
                    showError(
                        getString(
                            StringResources.event_detail_save_calendar_error_message
                        )
                    )
                }
            }

            EventDetailNavigationOptions.ACCESS_EVENT_SITE -> {
                // Whatever the payload is, its string form is what gets passed to the site
                // launcher.
                openUrl(navEvent.payload.toString())
            }

            EventDetailNavigationOptions.OPEN_MAP -> {
                try {
                    requireNotNull(navEvent.payload)
                    val gmmIntentUri = Uri.parse(requireNotNull(navEvent.payload as? String))
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    // Restricting the intent to the maps package makes startActivity throw when
                    // that app is missing, and the catch then shows the map error.
                    mapIntent.setPackage("com.google.android.apps.maps")
                    startActivity(mapIntent)
                } catch (e: Exception) {
                    showError(
                        getString(
                            StringResources.event_detail_open_map_error_message
                        )
                    )
                }
            }

            EventDetailNavigationOptions.ACCESS_SITE -> {
                try {
                    requireNotNull(navEvent.payload)
                    var url = requireNotNull(navEvent.payload as? String)
                    if (!url.startsWith("http")) {
                        url = "https://$url"
                    }
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } catch (e: Exception) {
                    showError(
                        getString(
                            StringResources.event_detail_access_site_error_message
                        )
                    )
                } finally {
                    // Runs whether the site opened or failed, so the sheet that offered the link
                    // is always dismissed.
                    currentBottomSheet?.dismiss()
                }
            }

            else -> currentBottomSheet?.dismiss()
        }
    }

    /**
     * Does nothing when the payload is null or blank.
     */
    fun openExternalSubscription(payload: String?) {
        payload?.let {
            if (it.isNotBlank()) {
                UrlLauncher.open(this, it, "")
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every returning child screen marks this step's result as true with RESULT_OK, whatever
        // its request code is.
        val result = Intent()
        result.putExtra("br.com.velrerix.domain.model.journey.step_result", true)
        setResult(RESULT_OK, result)
        // Result code 99 refetches the event and 98 opens the transaction list. Any other code
        // only sets the result above.
        when (resultCode) {
            99 -> viewModel.fetchData()
            98 -> EventTransactionListActivity.launch(this)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The result carries the event id and the current value of markedFlow, so the caller can
     * update its list without reloading.
     */
    override fun onBackPressed() {
        val result = Intent()
        result.putExtra(
            "EXTRA_EVENT_DETAIL_RESULT",
            EventDetailResult(viewModel.eventId, viewModel.markedFlow.value)
        )
        // Must come before super.onBackPressed, which finishes the activity and delivers the
        // result that is set at that moment.
        setResult(RESULT_OK, result)
        super.onBackPressed()
    }

    companion object {
        /*
         * Opens the event detail in a new screen.
         */
        fun launch(context: Context, eventId: Int, eventTitle: String) {
            // Writes the id and title under the same keys that readEventId and setupToolbar read.
            val intent = Intent(context, EventDetailActivity::class.java)
            intent.putExtra("com.br.velrerix.param_event_id", eventId)
            intent.putExtra("com.br.velrerix.param_event_title", eventTitle)
            context.startActivity(intent)
        }
    }
}
