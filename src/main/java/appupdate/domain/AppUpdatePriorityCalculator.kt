/*
 * Turns how far behind the installed app is, in versions and in days, into an update priority. The
 * checks run from most to least urgent, and the first one that matches wins.
 */
package appupdate.domain

import br.com.velrerix.domain.model.appupdate.AppUpdatePriority

class AppUpdatePriorityCalculator {
    fun calculate(
        versionDiff: Int,
        daysOutdated: Int
    ): AppUpdatePriority {
        // Order matters. versionDiff 1 with 20 days fails HIGH (20 < 30) and gives MEDIUM.
        // versionDiff 1 with 10 days gives LOW. versionDiff 5 gives VERY_HIGH whatever the days.
        return when {
            isVeryHighPriority(versionDiff) -> AppUpdatePriority.VERY_HIGH
            isHighPriority(versionDiff, daysOutdated) -> AppUpdatePriority.HIGH
            isMediumPriority(versionDiff, daysOutdated) -> AppUpdatePriority.MEDIUM
            else -> AppUpdatePriority.LOW
        }
    }

    private fun isVeryHighPriority(versionDiff: Int): Boolean =
        versionDiff >= 4

    private fun isHighPriority(versionDiff: Int, daysOutdated: Int): Boolean =
        versionDiff == 3 || daysOutdated >= HIGH_PRIORITY_DAYS_OUTDATED_THRESHOLD

    private fun isMediumPriority(versionDiff: Int, daysOutdated: Int): Boolean =
        versionDiff == 2 || daysOutdated >= MEDIUM_PRIORITY_DAYS_OUTDATED_THRESHOLD

    companion object {
        private const val HIGH_PRIORITY_DAYS_OUTDATED_THRESHOLD = 30
        private const val MEDIUM_PRIORITY_DAYS_OUTDATED_THRESHOLD = 15
    }
}
