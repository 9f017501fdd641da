/*
 * Keeps the notes stored on the device and the notes on the server in step. Single save, update
 * and remove requests call the server and fall back to local storage when a call fails. sync()
 * pushes pending local changes, using flags and a remove list kept in NoteStorage. A fetch runs
 * sync() first and uses its result to decide whether the server list may replace local storage.
 * Every handler runs in ASYNC mode, so handlers may run in parallel with each other.
 */
package app.subgroup.sync;

import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.models.Note;
import br.com.velrerix.models.NotesResponse;

import analytics.LogUtils;
import app.storage2.NoteStorage;
import events.NoteRemoveRequest;
import events.NoteRemoved;
import events.NoteSaveRequest;
import events.NoteSaved;
import events.NoteUpdateRequest;
import events.NotesFetchFailed;
import events.NotesFetchRequest;
import events.NotesLoaded;
import events.NotesSyncRequest;
import events.NotesSyncTrigger;
import logging.Logger;
import network.ApiClient;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotesSync {
    public static final String TAG = LogUtils.makeTag(NotesSync.class);

    // Pushes pending local inserts, updates and removals; true when all of them reached the server
    public final synchronized boolean sync() {
        boolean notesSent;
        boolean notesUpdated;
        boolean notesRemoved;
        try {
            // The storage flags gate the whole push phase. When neither flag is set, no note is
            // read and both inserts and updates count as done.
            if (!NoteStorage.hasNoteToSend() && !NoteStorage.hasNoteToUpdate()) {
                notesSent = true;
                notesUpdated = true;
            } else {
                Logger.tag(TAG).info("------------------ Iniciando o envio de ic_annotations ------------------");
                VelreRixApi velreRixApi = ApiClient.createService(VelreRixApi.class);
                notesSent = true;
                notesUpdated = true;
                // Insert is checked before update, so a note flagged for both is only inserted on
                // this pass.
                for (Note note : NoteStorage.getNotes()) {
                    if (note.isToInsert()) {
                        Logger.tag(TAG).info("------------------ Salvando a anotacao " + note.getId() + " ------------------");
                        try {
                            // Only the text is sent, so the local id is never sent. The server's
                            // returned note, with its own id, replaces the local entry and is
                            // marked as inserted.
                            retrofit2.Response response = velreRixApi.saveNote(new Note(note.getText())).execute();
                            if (response.isSuccessful()) {
                                Note savedNote = (Note) response.body();
                                // A successful response with no body throws here; the catch below
                                // counts that as a failed insert.
                                savedNote.setWasInserted(true);
                                NoteStorage.replaceNoteWith(note, savedNote);
                                Logger.tag(TAG).info("------------------ Anotacao " + note.getId() + " salva com sucesso ------------------");
                            } else {
                                Logger.tag(TAG).info("------------------ Anotacao " + note.getId() + " nao foi salva ------------------");
                                notesSent = false;
                            }
                        } catch (Exception e) {
                            Logger.tag(TAG).logWithThrowable(e, "Ocorreu um erro ao salvar a anotacao " + note.getId() + ".");
                            notesSent = false;
                        }
                    } else if (note.isToUpdate()) {
                        Logger.tag(TAG).info("------------------ Atualizando a anotacao " + note.getId() + " ------------------");
                        try {
                            if (velreRixApi.updateNote(note.getId(), note).execute().isSuccessful()) {
                                note.setToUpdate(false);
                                NoteStorage.replaceNote(note);
                                Logger.tag(TAG).info("------------------ Anotacao " + note.getId() + " atualizada com sucesso ------------------");
                            } else {
                                Logger.tag(TAG).info("------------------ Anotacao " + note.getId() + " nao foi atualizada ------------------");
                                notesUpdated = false;
                            }
                        } catch (Exception e) {
                            Logger.tag(TAG).logWithThrowable(e, "Ocorreu um erro ao atualizar a anotacao " + note.getId() + ".");
                            notesUpdated = false;
                        }
                    }
                }
                // The flags are cleared only when every attempt succeeded. One failed insert
                // leaves hasNoteToSend set, so the next sync walks the notes again.
                if (notesSent) {
                    NoteStorage.setHasNoteToSend(false);
                    NoteStorage.clearLastId();
                }
                if (notesUpdated) {
                    NoteStorage.setHasNoteToUpdate(false);
                }
                Logger.tag(TAG).info("------------------ Finalizando o envio de ic_annotations ------------------");
            }
            // The remove phase runs whether or not the push phase succeeded.
            List<Note> notesToRemove = NoteStorage.getNotesToRemove();
            if (!notesToRemove.isEmpty()) {
                Logger.tag(TAG).info("------------------ Iniciando a remocao de ic_annotations ------------------");
                VelreRixApi velreRixApi = ApiClient.createService(VelreRixApi.class);
                for (Note note : notesToRemove) {
                    Logger.tag(TAG).info("------------------ Removendo a anotacao " + note.getId() + " ------------------");
                    try {
                        // Each removal has its own try, so one failed note does not stop the
                        // others. A note that fails stays in the remove list for the next run.
                        if (velreRixApi.removeNote(note.getId()).execute().isSuccessful()) {
                            NoteStorage.removeFromRemoveList(note);
                            Logger.tag(TAG).info("------------------ Anotacao " + note.getId() + " removida com sucesso ------------------");
                        } else {
                            Logger.tag(TAG).info("------------------ Anotacao " + note.getId() + " nao foi removida ------------------");
                        }
                    } catch (Exception e) {
                        Logger.tag(TAG).logWithThrowable(e, "Ocorreu um erro ao remover a anotacao " + note.getId() + ".");
                    }
                }
                // The list is read again from storage. For example, with 3 pending and 2 removed,
                // 1 remains, so notesRemoved is false.
                if (NoteStorage.getNotesToRemove().isEmpty()) {
                    NoteStorage.clearNotesToRemove();
                    notesRemoved = true;
                } else {
                    notesRemoved = false;
                }
                Logger.tag(TAG).info("------------------ Finalizando a remocao de ic_annotations ------------------");
            } else {
                notesRemoved = true;
            }
        } catch (Exception e) {
            Logger.tag(TAG).logWithThrowable(e, "Ocorreu um erro no sync do cache.");
            return false;
        }
        // All three phases must succeed. For example, if every insert succeeds but one update
        // fails, the result is false.
        return notesSent && notesUpdated && notesRemoved;
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventAsync(NotesFetchRequest notesFetchRequest) {
        // sync() runs to completion on this thread before the fetch is enqueued. Its result is
        // captured for the callback.
        final boolean sync = sync();
        ApiClient.createService(VelreRixApi.class).getNotes().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable throwable) {
                // When the network call fails, locally stored notes are shown instead.
                // NotesFetchFailed is posted only when there are no stored notes.
                List<Note> localNotes = NoteStorage.getNotes();
                if (!localNotes.isEmpty()) {
                    EventBus.getDefault().post(new NotesLoaded(localNotes));
                } else {
                    EventBus.getDefault().post(new NotesFetchFailed());
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    List<Note> notes = ((NotesResponse) response.body()).notes;
                    // After a full push, the server list is authoritative: it replaces local
                    // storage and is posted.
                    if (sync) {
                        NoteStorage.setNotes(notes);
                        EventBus.getDefault().post(new NotesLoaded(notes));
                        return;
                    }
                    // Merge pending local changes into the server list
                    if (notes != null && !notes.isEmpty()) {
                        // Notes still pending removal are dropped so they do not reappear;
                        // matching uses Note equality. If none of them was on the server,
                        // removeAll returns false and the remove list is cleared. For example,
                        // pending [A] against server [B, C] clears the list.
                        if (!notes.removeAll(NoteStorage.getNotesToRemove())) {
                            NoteStorage.clearNotesToRemove();
                        }
                        for (Note note : NoteStorage.getNotes()) {
                            // Pending and already inserted local notes are appended if absent.
                            // Pending updates overwrite the server copy at its position. An update
                            // for a note the server lacks is left out of the result.
                            if (note.isToInsert() || note.wasInserted()) {
                                if (!notes.contains(note)) {
                                    notes.add(note);
                                }
                            } else if (note.isToUpdate()) {
                                int index = notes.indexOf(note);
                                if (index != -1) {
                                    notes.set(index, note);
                                }
                            }
                        }
                    }
                    EventBus.getDefault().post(new NotesLoaded(notes));
                    return;
                }
                // A non-successful response falls back to local notes the same way as a network
                // failure.
                List<Note> localNotes = NoteStorage.getNotes();
                if (!localNotes.isEmpty()) {
                    EventBus.getDefault().post(new NotesLoaded(localNotes));
                } else {
                    EventBus.getDefault().post(new NotesFetchFailed());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventAsync(final NoteSaveRequest noteSaveRequest) {
        // NoteSaved is posted on every outcome. On success it carries the server's note, which is
        // also added to storage.
        ApiClient.createService(VelreRixApi.class).saveNote(noteSaveRequest.note).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable throwable) {
                // On failure the event carries the copy returned by createNote, not the request's
                // note.
                Note note = NoteStorage.createNote(noteSaveRequest.note);
                EventBus.getDefault().post(new NoteSaved(note));
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    NoteStorage.addNote((Note) response.body());
                    EventBus.getDefault().post(new NoteSaved((Note) response.body()));
                    return;
                }
                Note note = NoteStorage.createNote(noteSaveRequest.note);
                EventBus.getDefault().post(new NoteSaved(note));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventAsync(final NoteUpdateRequest noteUpdateRequest) {
        // No event is posted for updates, whatever the outcome.
        ApiClient.createService(VelreRixApi.class).updateNote(noteUpdateRequest.note.getId(), noteUpdateRequest.note).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable throwable) {
                // A failed call stores the note through updateNote rather than replaceNote, which
                // is used only after the server accepted the update.
                NoteStorage.updateNote(noteUpdateRequest.note);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    NoteStorage.replaceNote(noteUpdateRequest.note);
                } else {
                    NoteStorage.updateNote(noteUpdateRequest.note);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventAsync(final NoteRemoveRequest noteRemoveRequest) {
        // NoteRemoved is posted on all three outcomes, carrying the request's note.
        ApiClient.createService(VelreRixApi.class).removeNote(noteRemoveRequest.note.getId()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable throwable) {
                // A failed call goes through deleteNote. removeNote is used only after the server
                // confirmed the removal.
                NoteStorage.deleteNote(noteRemoveRequest.note);
                EventBus.getDefault().post(new NoteRemoved(noteRemoveRequest.note));
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    NoteStorage.removeNote(noteRemoveRequest.note);
                    EventBus.getDefault().post(new NoteRemoved(noteRemoveRequest.note));
                    return;
                }
                NoteStorage.deleteNote(noteRemoveRequest.note);
                EventBus.getDefault().post(new NoteRemoved(noteRemoveRequest.note));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventAsync(NotesSyncRequest notesSyncRequest) {
        // Clears the locally stored notes only; no network call is made.
        NoteStorage.clearNotes();
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventAsync(NotesSyncTrigger notesSyncTrigger) {
        // The result is discarded. Anything not pushed stays recorded in storage for the next
        // sync.
        sync();
    }
}
