/*
 * Records an analytics event for leaving checkout, tagged with the step number passed in.
 */
package app.checkout.analytics

import android.content.Context
import tracking.AnalyticsEvent

class ExitTicketCheckoutEvent(context: Context) : AnalyticsEvent(context, "exit_ticket_checkout") {
    fun trackExit(step: Int) {
        put("step", step)
        track()
    }
}
