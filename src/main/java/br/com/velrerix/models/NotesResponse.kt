package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * The user's annotations as the server lists them.
 */
class NotesResponse(
    @JvmField @SerializedName("objects") val notes: MutableList<Note>?,
)
