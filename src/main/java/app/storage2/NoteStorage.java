/*
 * Keeps notes in the Paper book PAPER_BOOK, which holds the note list, a list of notes queued for
 * removal, a counter for locally generated ids and two pending-work flags. Each method reads the
 * stored list, changes the list it got and writes it back, so a change lasts only once it is
 * written. clearNotes destroys the whole book, which also drops the counter, the flags and the
 * removal queue.
 */
package app.storage2;

import br.com.velrerix.models.Note;

import io.paperdb.Book;
import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public abstract class NoteStorage {
    public static void addNote(Note note) {
        List<Note> listNote = getNotes();

        listNote.add(note);

        getBook().write("PAPER_NOTES_KEY", listNote);
    }

    public static void clearNotes() {
        getBook().destroy();
    }

    public static void clearLastId() {
        getBook().delete("PAPER_LAST_ID_GENERATED_KEY");
    }

    public static void clearNotesToRemove() {
        getBook().delete("PAPER_NOTES_TO_REMOVE_KEY");
    }

    public static Note createNote(Note note) {
        Book mBook = getBook();

        // Generated ids count down from 0: the first note gets -1, the next -2, and so on until
        // clearLastId removes the counter.
        long generatedId = mBook.read("PAPER_LAST_ID_GENERATED_KEY", 0L);
        generatedId -= 1;

        // Only the argument's id source is replaced; its text is the only field carried into the
        // created note.
        Note createdNote = new Note(generatedId, note.getText());

        mBook.write("PAPER_LAST_ID_GENERATED_KEY", generatedId);

        setHasNoteToSend(true);
        addNote(createdNote);

        return createdNote;
    }

    public static Book getBook() {
        return Paper.book("PAPER_BOOK");
    }

    public static List<Note> getNotes() {
        return getBook().read("PAPER_NOTES_KEY", new ArrayList<Note>());
    }

    public static List<Note> getNotesToRemove() {
        return getBook().read("PAPER_NOTES_TO_REMOVE_KEY", new ArrayList<Note>());
    }

    public static boolean hasNoteToSend() {
        return getBook().read("PAPER_HAS_NOTE_TO_SEND_KEY", false);
    }

    public static boolean hasNoteToUpdate() {
        return getBook().read("PAPER_HAS_NOTE_TO_UPDATE_KEY", false);
    }

    public static void setNotes(List<Note> notes) {
        Book mBook = getBook();

        mBook.delete("PAPER_NOTES_KEY");

        mBook.write("PAPER_NOTES_KEY", notes);
    }

    public static void deleteNote(Note note) {
        // Removal from the list relies on Note equality. A note that is not found leaves the list
        // unchanged, but it is still queued below when it is not pending insertion.
        removeNote(note);

        // Only notes that are not pending insertion are queued for removal
        if (!note.isToInsert()) {
            List<Note> noteToRemove = getNotesToRemove();

            noteToRemove.add(note);

            getBook().write("PAPER_NOTES_TO_REMOVE_KEY", noteToRemove);
        }
    }

    public static void updateNote(Note note) {
        Note newNote = new Note(note.getId(), note.getText());
        newNote.setToUpdate(true);

        // This flag is set even when replaceNote finds no equal note and writes nothing.
        setHasNoteToUpdate(true);

        replaceNote(newNote);
    }

    public static void removeNote(Note note) {
        List<Note> listNote = getNotes();

        listNote.remove(note);

        getBook().write("PAPER_NOTES_KEY", listNote);
    }

    public static void removeFromRemoveList(Note note) {
        List<Note> listNote = getNotesToRemove();

        listNote.remove(note);

        getBook().write("PAPER_NOTES_TO_REMOVE_KEY", listNote);
    }

    public static void setHasNoteToSend(boolean hasNoteToSend) {
        getBook().write("PAPER_HAS_NOTE_TO_SEND_KEY", hasNoteToSend);
    }

    public static void setHasNoteToUpdate(boolean hasNoteToUpdate) {
        getBook().write("PAPER_HAS_NOTE_TO_UPDATE_KEY", hasNoteToUpdate);
    }

    public static void replaceNote(Note note) {
        List<Note> listNote = getNotes();

        // indexOf relies on Note equality. With no match, the stored list is left untouched and
        // nothing is written.
        int index = listNote.indexOf(note);

        if (index != -1) {
            listNote.set(index, note);

            getBook().write("PAPER_NOTES_KEY", listNote);
        }
    }

    public static void replaceNoteWith(Note toReplace, Note newNote) {
        List<Note> listNote = getNotes();

        int index = listNote.indexOf(toReplace);

        if (index != -1) {
            listNote.set(index, newNote);

            getBook().write("PAPER_NOTES_KEY", listNote);
        }
    }
}
