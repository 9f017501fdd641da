/*
 * Plain data holder for one subgroup; the nullable fields are values that may be absent.
 */
package app.groups.model

data class Subgroup(
    val id: Long,
    val name: String,
    val appId: String,
    val group: String,
    val bonusUrl: String?,
    val visitorsGroup: String?,
    val masterChurchGroup: String?,
    val totalTertiaryGroups: Int,
    val resourceUri: String,
    val onesignalAppId: String?
)
