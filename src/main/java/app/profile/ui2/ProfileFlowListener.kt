/*
 * Both callbacks get the whole flow plus an optional step key, so the host knows which section was
 * clicked.
 */
package app.profile.ui2

import br.com.velrerix.domain.model.profile.ProfileFlow

/** Clicks on a profile section of the profile home: one of its steps, or its action button. */
interface ProfileFlowListener {
    fun onStepClick(flow: ProfileFlow, stepKey: String?, completed: Boolean)

    fun onProfileFlowActionClick(flow: ProfileFlow, stepKey: String?)
}
