/*
 * Picks an update strategy from a computed priority and the repository's stored state. The first
 * check on a new day returns IMMEDIATE or FLEXIBLE and records that day. Later checks on the same
 * day go to AppUpdateStrategyCalculator with the stored elapsedDays.
 */
package appupdate.domain

import br.com.velrerix.domain.model.appupdate.AppUpdatePriority
import br.com.velrerix.domain.model.appupdate.AppUpdateStrategy
import data.AppUpdateRepository

class ResolveAppUpdateStrategyUseCase(
    private val repository: AppUpdateRepository,
    private val calculateAppUpdateStrategyUseCase: AppUpdateStrategyCalculator,
    private val calculateAppUpdatePriorityUseCase: AppUpdatePriorityCalculator
) {
    fun resolveStrategy(
        today: Int,
        versionDiff: Int,
        daysOutdated: Int?
    ): AppUpdateStrategy {
        // A null daysOutdated becomes -1, which meets neither day threshold, so only versionDiff
        // can raise the priority.
        val priority = calculateAppUpdatePriorityUseCase.calculate(
            versionDiff = versionDiff,
            daysOutdated = daysOutdated ?: -1
        )
        val state = repository.getState()
        // Runs when no state exists or the stored day is earlier than today.
        return if (state == null || state.lastCheckedDay < today) {
            repository.saveLastCheckedDay(today)
            if (priority == AppUpdatePriority.VERY_HIGH) {
                AppUpdateStrategy.IMMEDIATE
            } else {
                AppUpdateStrategy.FLEXIBLE
            }
        } else {
            // The day is recorded only when the result is not LAZY.
            calculateAppUpdateStrategyUseCase.calculate(priority, state.elapsedDays).also {
                if (it != AppUpdateStrategy.LAZY) {
                    repository.saveLastCheckedDay(today)
                }
            }
        }
    }
}
