package events

/**
 * Asks NotesSync to clear the stored notes (posted on logout).
 */
class NotesSyncRequest
