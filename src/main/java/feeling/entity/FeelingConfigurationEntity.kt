/*
 * Holds one feeling configuration keyed by a numeric id, and every setting besides id is nullable.
 */
package feeling.entity

data class FeelingConfigurationEntity(

    val id: Long,
    val feelingModuleEnabled: Boolean?,
    val notificationFrequency: Long?,
    val putInBlacklistAfter: Long?,
    val sendRecoveryMessageAfter: Long?,
    val lastFeelingConfigurationDate: Long?,
)
