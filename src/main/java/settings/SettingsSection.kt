/*
 * One settings section with its group, visibility flag, position, reason and resource URI.
 */
package settings

data class SettingsSection(
    val group: String,
    val visible: Boolean,
    val position: Int,
    val reason: String,
    val resourceUri: String
)
