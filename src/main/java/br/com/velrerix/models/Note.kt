/*
 * Holds a note's id and text plus local sync flags. Gson skips these flags because they are
 * transient.
 */
package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * A user's annotation. A note written offline gets a negative local id (NoteStorage.createNote)
 * until NotesSync sends it; notes are equal when their ids are.
 */
class Note(
    @SerializedName("id") val id: Long?,
    @SerializedName("text") val text: String?,
) {
    /**
     * A note with no id yet. isToInsert is false for it, since only negative ids count.
     */
    constructor(text: String?) : this(null, text)

    // Local sync state, never sent to the server.
    @Transient
    var isToUpdate: Boolean = false

    /**
     * Set through setWasInserted and read through wasInserted; not sent to the server.
     */
    @Transient
    private var inserted: Boolean = false

    /** Written offline and not sent yet. */
    fun isToInsert(): Boolean = id != null && id < 0

    /** Sent by a sync that replaced the local copy with the server's. */
    fun wasInserted(): Boolean = inserted

    fun setWasInserted(wasInserted: Boolean) {
        inserted = wasInserted
    }

    /**
     * Equality and hash use the id alone, so two notes without ids are equal whatever their text.
     */
    override fun equals(other: Any?): Boolean = other is Note && other.id == id

    override fun hashCode(): Int = id?.hashCode() ?: 0
}
