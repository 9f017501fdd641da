/*
 * Chooses how an update is offered for a given priority and the days elapsed. Each priority has
 * its own day threshold: 1 for VERY_HIGH, 3 for HIGH, 7 for MEDIUM and 14 for LOW. Below that
 * threshold the result is LAZY. Once it is reached, VERY_HIGH gives IMMEDIATE and the others give
 * FLEXIBLE.
 */
package appupdate.domain

import br.com.velrerix.domain.model.appupdate.AppUpdatePriority
import br.com.velrerix.domain.model.appupdate.AppUpdateStrategy

class AppUpdateStrategyCalculator {
    fun calculate(priority: AppUpdatePriority, elapsedDays: Int): AppUpdateStrategy {
        return when (priority) {
            AppUpdatePriority.VERY_HIGH -> {
                if (isWithinDays(1, elapsedDays))
                    AppUpdateStrategy.IMMEDIATE
                else
                    AppUpdateStrategy.LAZY
            }
            AppUpdatePriority.HIGH -> {
                if (isWithinDays(3, elapsedDays))
                    AppUpdateStrategy.FLEXIBLE
                else
                    AppUpdateStrategy.LAZY
            }
            AppUpdatePriority.MEDIUM -> {
                if (isWithinDays(7, elapsedDays))
                    AppUpdateStrategy.FLEXIBLE
                else
                    AppUpdateStrategy.LAZY
            }
            AppUpdatePriority.LOW -> {
                if (isWithinDays(14, elapsedDays))
                    AppUpdateStrategy.FLEXIBLE
                else
                    AppUpdateStrategy.LAZY
            }
        }
    }

    /**
     * True once elapsedDays has reached days. For example, days 3 with elapsedDays 2 gives false,
     * so HIGH returns LAZY.
     */
    private fun isWithinDays(days: Int, elapsedDays: Int) = (elapsedDays >= days)

    companion object
}
