/*
 * Collects profile flows and a pending alteration between calls. invoke then writes them onto the
 * signed-in user held by UserSession, as an updated copy.
 */
package br.com.velrerix.domain.usecase.profile

import analytics.UserSession
import br.com.velrerix.domain.model.member_profile.ProfilePendency
import br.com.velrerix.domain.model.profile.ProfileFlow

/**
 * Keeps the profile flows and the pending alteration last loaded for the member, and copies the
 * completion progress and the pendencies into the session user (read by the profile screens).
 */
class GetProfileUseCase {
    /**
     * Keyed by section, so adding a flow for a section already held replaces it but keeps its
     * first insertion position. A null section works as a key too.
     */
    private val flows = LinkedHashMap<String?, ProfileFlow>()
    private var pendingAlteration: ProfilePendency? = null

    fun addFlow(flow: ProfileFlow) {
        flows[flow.section] = flow
    }

    fun setPendingAlteration(pendingAlteration: ProfilePendency?) {
        this.pendingAlteration = pendingAlteration
    }

    operator fun invoke() {
        val session = UserSession.getInstance()
        // With no signed-in user, nothing is written.
        val user = session.user ?: return
        // If no flow was added, the user's current progress stays; if the alteration is null, the
        // current pendencies stay.
        session.user = user.copy(
            progress = flows.values.lastOrNull()?.totalProgress ?: user.progress,
            pendencies = pendingAlteration ?: user.pendencies,
        )
    }
}
