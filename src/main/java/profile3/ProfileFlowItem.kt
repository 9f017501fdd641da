/*
 * Wraps a ProfileFlow with a completed-step count to derive display progress and one-based
 * positions.
 */
package profile3

import br.com.velrerix.domain.model.profile.ProfileFlow

class ProfileFlowItem(
    val entity: ProfileFlow,
    val completedCount: Int,
) {
    /**
     * For example, totalProgress 0.5 with 2 of 4 steps and 2 sections gives (0.5 + 0.25) * 100 =
     * 75, truncated; steps must be non-null.
     */
    val progress: Int get() = ((entity.totalProgress + completedCount.toDouble() / entity.steps!!.size / entity.totalSections) * 100).toInt()
    val name: String? get() = entity.finalDialogText
    val position: Int get() = entity.position + 1
    val nextPosition: Int get() = position + 1
    /**
     * Complete once the next one-based position exceeds totalSections.
     */
    val isCompleted: Boolean get() = nextPosition > entity.totalSections
}
