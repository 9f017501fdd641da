/*
 * Holds a member's observation; date and source are optional and default to null.
 */
package app.remote

data class Contestation(
    val member: String,
    val observation: String,
    val date: String? = null,
    val source: String? = null,
)
