/*
 * Holds one step within a stage; description and action may be null.
 */
package journey

import app.home.action.HomeAction

data class JourneyStep(
    val id: Long,
    val name: String,
    val isCompleted: Boolean,
    val description: String?,
    val resourceUri: String,
    val action: HomeAction?
)
