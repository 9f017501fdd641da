package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * Body of the daily reading's toggle_read_status call: the read state to set.
 */
class WasRead(
    @SerializedName("was_read")
    val wasRead: Boolean = false,
)
