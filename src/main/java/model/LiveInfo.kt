package model

/**
 * The live transmission the home shows: its id and the address of the stream.
 */
data class LiveInfo(
    val id: Long,
    val url: String,
)
