package feeling2

/**
 * The feeling notification settings; an unset value stays null.
 */
data class FeelingNotificationConfiguration(
    val feelingModuleEnabled: Boolean?,
    val notificationFrequency: Long?,
    val putInBlacklistAfter: Long?,
    val sendRecoveryMessageAfter: Long?,
    val lastFeelingConfigurationDate: Long?,
)
