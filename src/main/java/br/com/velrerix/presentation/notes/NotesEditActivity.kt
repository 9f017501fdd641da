/*
 * The editor is one EditText whose starting text comes from the EXTRA_TEXT extra. The toolbar menu
 * decides the outcome, and only the save item posts anything.
 */
package br.com.velrerix.presentation.notes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import br.com.velrerix.LayoutIds
import br.com.velrerix.MenuIds
import br.com.velrerix.ViewIds
import br.com.velrerix.models.Note
import br.com.velrerix.presentation.base.activity.BaseActivity
import events.NoteSaveRequest
import org.greenrobot.eventbus.EventBus

/**
 * The note editor the Bible and the preach text page open with a text to keep (no file of the
 * first commit defines it; its layout activity_notes_edit, field notes_edit_edt_text and menu
 * menu_edit_notes are there). The text comes in editable; save hands a new note to NotesSync
 * (NoteSaveRequest) and closes, discard closes.
 */
class NotesEditActivity : BaseActivity() {

    private lateinit var text: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_notes_edit)
        setToolbar(findViewById<Toolbar>(ViewIds.toolbar))
        text = findViewById(ViewIds.notes_edit_edt_text)
        // Only on first creation: after a rotation the EditText restores what the member typed,
        // and setting the extra again would overwrite it. A missing extra sets null, leaving the
        // field empty.
        if (savedInstanceState == null) text.setText(intent.getStringExtra(EXTRA_TEXT))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_edit_notes, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        ViewIds.action_save -> {
            // The note holds the field's current text, which may be empty. The post is made before
            // finish is called.
            EventBus.getDefault().post(NoteSaveRequest(Note(text.text.toString())))
            finish()
            true
        }
        ViewIds.action_discard -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Prefixed with the package so the key cannot clash with other extras in the same intent.
         */
        private const val EXTRA_TEXT = "br.com.velrerix.presentation.notes.text"

        fun start(activity: Activity, text: String) {
            activity.startActivity(Intent(activity, NotesEditActivity::class.java).putExtra(EXTRA_TEXT, text))
        }
    }
}
