/*
 * Turns a feeling notification configuration into a storable entity, defaulting every missing
 * value.
 */
package app.stats.mapper

import app.mapper2.Mapper
import feeling.entity.FeelingConfigurationEntity
import feeling2.FeelingNotificationConfiguration

class StatsEntityMapper : Mapper<FeelingNotificationConfiguration, FeelingConfigurationEntity> {
    override fun map(input: FeelingNotificationConfiguration): FeelingConfigurationEntity {
        // Every entity gets id 0L, and null values become false for the module flag and 0L for
        // each number or date.
        return FeelingConfigurationEntity(
            id = 0L,
            feelingModuleEnabled = input.feelingModuleEnabled ?: false,
            notificationFrequency = input.notificationFrequency ?: 0L,
            putInBlacklistAfter = input.putInBlacklistAfter ?: 0L,
            sendRecoveryMessageAfter = input.sendRecoveryMessageAfter ?: 0L,
            lastFeelingConfigurationDate = input.lastFeelingConfigurationDate ?: 0L,
        )
    }
}
