/*
 * Plain holder for a group entry with its position, enabled flag, label, name and URI.
 */
package app.remote

class GroupItem(
    val group: String,
    val position: Int,
    val enabled: Boolean,
    val label: String,
    val name: String,
    val resource_uri: String,
)
