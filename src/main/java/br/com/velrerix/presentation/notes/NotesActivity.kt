/*
 * Lists the member's notes through EventBus. While started, the screen stays registered and posts
 * a fetch request. It gets back either the loaded notes, which replace the adapter's list, or a
 * failure, which shows a long snackbar. The private adapter keeps its own copy of the notes and
 * draws each as one text row.
 */
package br.com.velrerix.presentation.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.helpers.SnackbarHelper
import br.com.velrerix.LayoutIds
import br.com.velrerix.StringResources
import br.com.velrerix.ViewIds
import br.com.velrerix.models.Note
import br.com.velrerix.presentation.base.activity.BaseActivity
import events.NotesFetchFailed
import events.NotesFetchRequest
import events.NotesLoaded
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The home's NOTES action (no file of the first commit defines it; its layouts activity_notes and
 * item_notes are named there): lists the member's notes. Each start asks NotesSync for them
 * (NotesFetchRequest); NotesLoaded fills the list, NotesFetchFailed shows the retrieve error.
 */
class NotesActivity : BaseActivity() {

    /**
     * Created with the activity, so the list survives stop and start and is only replaced when a
     * new NotesLoaded arrives.
     */
    private val adapter = NotesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_notes)
        setToolbar(findViewById<Toolbar>(ViewIds.toolbar))
        title = getString(StringResources.option_note)
        val list = findViewById<RecyclerView>(ViewIds.notes_rcv_notes)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        // Posted after register, so a reply posted at once still reaches this subscriber. Every
        // start, including a return from another screen, fetches again.
        EventBus.getDefault().post(NotesFetchRequest())
    }

    override fun onStop() {
        // Unregistered in onStop to pair with onStart, so no event reaches the screen while it is
        // hidden.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NotesLoaded) {
        // A null notes list clears the rows instead of failing.
        adapter.setNotes(event.notes.orEmpty())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NotesFetchFailed) {
        SnackbarHelper.showLongResource(this, findViewById(ViewIds.notes_view_root), StringResources.notes_msg_retrieve_error)
    }

    private class NotesAdapter : RecyclerView.Adapter<NotesAdapter.Holder>() {
        private val notes = mutableListOf<Note>()

        fun setNotes(items: List<Note>) {
            // Clearing before adding replaces rather than appends, so a repeated NotesLoaded does
            // not duplicate rows.
            notes.clear()
            notes.addAll(items)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(LayoutIds.item_notes, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.text.text = notes[position].text
        }

        override fun getItemCount(): Int = notes.size

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val text: TextView = view.findViewById(ViewIds.item_notes_txt_text)
        }
    }
}
