/*
 * Builds a cold Flow that, on each collection, fetches the feeling configuration once, converts
 * its numeric settings to Long, and emits the result.
 */
package feelingconfiguration

import br.com.velrerix.data.data_sources.feeling.FeelingRemoteDataSource
import feeling2.FeelingNotificationConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Loads the church's feeling notification settings, stamped with the time they were loaded.
 */
class FeelingHistoryUseCase(private val remoteDataSource: FeelingRemoteDataSource) {

    /**
     * Nothing runs until the flow is collected, and each collection makes a new remote call.
     */
    fun observeFeelingConfiguration(): Flow<FeelingNotificationConfiguration> = flow {
        // getFeelingConfiguration is a suspending remote fetch; a failure ends the flow with that
        // error and nothing is emitted.
        val config = remoteDataSource.getFeelingConfiguration().feelingNotificationConfig
        emit(
            FeelingNotificationConfiguration(
                feelingModuleEnabled = config.feelingModuleEnabled,
                notificationFrequency = config.notificationFrequency?.toLong(),
                putInBlacklistAfter = config.putInBlacklistAfter?.toLong(),
                sendRecoveryMessageAfter = config.sendRecoveryMessageAfter?.toLong(),
                lastFeelingConfigurationDate = System.currentTimeMillis(),
            )
        )
    }
}
