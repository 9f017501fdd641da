/*
 * Turns a stored feeling configuration entity back into the notification configuration model,
 * copying the five settings straight across.
 */
package app.stats.mapper

import app.mapper2.Mapper
import feeling.entity.FeelingConfigurationEntity
import feeling2.FeelingNotificationConfiguration

internal class StatsMapper : Mapper<FeelingConfigurationEntity, FeelingNotificationConfiguration> {
    override fun map(input: FeelingConfigurationEntity): FeelingNotificationConfiguration {
        // The entity's id is dropped, so saving this result through StatsEntityMapper gives an
        // entity with id 0L.
        return FeelingNotificationConfiguration(
            feelingModuleEnabled = input.feelingModuleEnabled,
            notificationFrequency = input.notificationFrequency,
            putInBlacklistAfter = input.putInBlacklistAfter,
            sendRecoveryMessageAfter = input.sendRecoveryMessageAfter,
            lastFeelingConfigurationDate = input.lastFeelingConfigurationDate
        )
    }
}
