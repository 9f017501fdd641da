/*
 * Hosts the event calendar screen, which the companion start method launches from any activity.
 * onCreate binds the layout and attaches the calendar fragment. onResume logs a screen view each
 * time the screen returns to the foreground. The binding and the Koin view model come from
 * delegates and are resolved lazily when first read.
 */
package br.com.velrerix.presentation.event.pages.calendar

import analytics.AnalyticsEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.velrerix.LayoutIds
import br.com.velrerix.ViewIds
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarFragment
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel
import app.databinding.EventCalendarFragmentBindingImpl as EventCalendarActivityBinding
import binding.delegate.ViewBindings
import org.koin.androidx.viewmodel.ext.android.viewModel

class EventCalendarActivity : BaseColoredStatusBarActivity() {

    companion object {

        fun start(activity: Activity) {
            activity.startActivity(
                Intent(activity, EventCalendarActivity::class.java)
            )
        }
    }

    private val bindingDelegate =
        ViewBindings.activityBinding<EventCalendarActivityBinding>(LayoutIds.event_calendar_activity)
    val binding by bindingDelegate

    private val viewModel: EventCalendarViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this

        // A new fragment is added only on first creation; after recreation the fragment
        // manager has already restored one.
        if (savedInstanceState == null) {
            showCalendarFragment()
        }
    }

    override fun onResume() {
        super.onResume()

        trackScreen()
    }

    /**
     * Uses add rather than replace, so every call puts another fragment into the same container.
     * That is why onCreate calls it only on first creation.
     */
    fun showCalendarFragment() {
        supportFragmentManager.beginTransaction()
            .add(ViewIds.event_calendar_fragment, EventCalendarFragment.newInstance(true))
            .commit()
    }

    private fun trackScreen() {
        // Logged on every resume, so coming back from another screen counts as a new screen view.
        val event = AnalyticsEvent()
        event.putString("screen_name", "event_calendar")
        event.logEvent(this, "screen_view")
    }
}
