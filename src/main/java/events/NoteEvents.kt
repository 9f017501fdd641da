package events

import br.com.velrerix.models.Note

/** Asks NotesSync for the user's notes (pending local changes are sent first). */
class NotesFetchRequest

/** The user's notes, from the server or, when it cannot be reached, from local storage. */
class NotesLoaded(@JvmField val notes: List<Note>?)

/** No notes could be had from the server or local storage. */
class NotesFetchFailed

/** Asks NotesSync to save a new note. */
class NoteSaveRequest(@JvmField val note: Note)

/** A note was saved, on the server or locally until the next sync. */
class NoteSaved(@JvmField val note: Note)

/** Asks NotesSync to update a note. */
class NoteUpdateRequest(@JvmField val note: Note)

/** Asks NotesSync to remove a note. */
class NoteRemoveRequest(@JvmField val note: Note)

/** A note was removed, on the server or locally until the next sync. */
class NoteRemoved(@JvmField val note: Note)

/** Asks NotesSync to send the pending local changes. */
class NotesSyncTrigger
