/*
 * Records an analytics event when checkout goes back a step, putting both step numbers on it
 * before calling track.
 */
package app.checkout.analytics

import android.content.Context
import tracking.AnalyticsEvent

class BackStepTicketCheckoutEvent(context: Context) : AnalyticsEvent(context, "back_step_ticket_checkout") {
    fun trackStepBack(fromStep: Int, toStep: Int) {
        put("from_step", fromStep)
        put("to_step", toStep)
        track()
    }
}
