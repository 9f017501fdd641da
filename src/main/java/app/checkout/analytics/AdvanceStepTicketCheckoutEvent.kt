/*
 * Records an analytics event when checkout moves forward, putting the source and target step
 * numbers on it before calling track.
 */
package app.checkout.analytics

import android.content.Context
import tracking.AnalyticsEvent

class AdvanceStepTicketCheckoutEvent(context: Context) : AnalyticsEvent(context, "advance_step_ticket_checkout") {
    fun trackStepAdvance(fromStep: Int, toStep: Int) {
        put("from_step", fromStep)
        put("to_step", toStep)
        track()
    }
}
