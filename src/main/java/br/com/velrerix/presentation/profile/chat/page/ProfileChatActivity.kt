/*
 * Shows a chat of observations for a member and sends new ones through ProfileChatViewModel.
 * Callers open it with start, which passes the existing observations and a user name as intent
 * extras. onCreate binds the view model, builds the list, fills it from those extras and then
 * begins observing state. Each Processed state turns its Contestation into an Observation that is
 * appended both to the adapter and to the messages list. On back, only the newly added messages go
 * back to the caller, with a result code telling whether any were added.
 */
package br.com.velrerix.presentation.profile.chat.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.R
import br.com.velrerix.common.extension.showToast
import app.databinding.ProfileChatBinding as ActivityProfileChatBinding
import br.com.velrerix.domain.model.member_profile.Observation
import br.com.velrerix.presentation.base.activity.BaseActivity
import app.remote.Contestation
import utils.KeyboardUtils
import app.profile.ui.ObservationAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.search.state.UiState
import binding.delegate.ViewBindings

class ProfileChatActivity : BaseActivity() {
    private val binding: ActivityProfileChatBinding by ViewBindings.activityBinding(R.layout.activity_profile_chat)

    private val viewModel: ProfileChatViewModel by viewModel()

    private var adapter: ObservationAdapter? = null

    /**
     * Collects only the observations created on this screen from Processed states; the ones passed
     * in under KEY_MESSAGES go to the adapter alone.
     */
    private val messages = arrayListOf<Observation>()
    private var userName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolve the view model before the binding is created.
        viewModel
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // The recycler view must be set up before loadMessages, because adapter is null until then
        // and the initial messages would be dropped.
        setupRecyclerView()
        setupToolbar()
        setupInfoTitle()

        loadMessages()
        observeViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.profile_chat_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onBackPressed() {
        val intent = Intent()

        intent.putParcelableArrayListExtra(KEY_CHAT, messages)
        // The result code tells the caller whether anything was sent: RESULT_EMPTY (105) for an
        // empty list, otherwise RESULT_FILLED (104).
        setResult(if (messages.isEmpty()) RESULT_EMPTY else RESULT_FILLED, intent)

        finish()
    }

    private fun setupToolbar() = binding.viewContainerLoad.toolbar.let { toolbar ->
        setToolbar(toolbar)
        title = getString(R.string.profile_chat_title)
    }

    fun setupInfoTitle() {
        userName = intent.getStringExtra(KEY_USER_NAME)

        binding.txtInputHint.text = resources.getString(
            R.string.profile_chat_info_title,
            userName
        )
    }

    private fun setupRecyclerView() = binding.list.let {
        it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
        adapter = ObservationAdapter()

        it.adapter = adapter
    }

    fun loadMessages() {
        userName = intent.getStringExtra(KEY_USER_NAME)
        // A missing extra becomes an empty list, so the adapter is still given a list to show.
        val msg = intent.getParcelableArrayListExtra<Observation>(KEY_MESSAGES)

        adapter?.replaceObservations(msg?.toList() ?: listOf(), userName)

        scrollToLatest()
    }

    fun observeViewModel() = viewModel.state.observe(this) { handleChatState(it) }

    private fun handleChatState(state: UiState<Any>) {
        when (state) {
            is UiState.Error -> {
                showToast(this, getString(R.string.profile_chat_send_error))
            }
            is UiState.Processed -> {
                // The Processed data is cast to Contestation, and its date and source are stored
                // as their string forms.
                val observation = (state.data as Contestation).let {
                    Observation(
                        it.date.toString(),
                        it.observation,
                        it.source.toString()
                    )
                }.also { messages.add(it) }

                adapter?.addObservation(observation)

                scrollToLatest()
                // After a successful send the new entry is scrolled into view and the keyboard is
                // hidden; errors only show a toast, and Idle or Processing states are ignored.
                KeyboardUtils.hideKeyboard(this)
            }
            else -> Unit
        }
    }

    fun scrollToLatest() {
        adapter?.let {
            // An empty adapter has no position to scroll to.
            if (it.itemCount > 0) binding.list.smoothScrollToPosition(it.itemCount - 1)
        }
    }

    companion object {
        private const val KEY_MESSAGES = "br.com.velrerix.pendency"
        private const val KEY_USER_NAME = "br.com.velrerix.user_name"
        private const val KEY_CHAT = "br.com.velrerix.chat"

        private const val RESULT_EMPTY = 105
        private const val RESULT_FILLED = 104

        /**
         * Opens the chat for a result; the caller receives it under requestCode, with the list
         * under KEY_CHAT and one of the two result codes.
         */
        fun start(
            activity: Activity,
            messagesExtra: ArrayList<Observation>,
            userName: String?,
            requestCode: Int
        ) {
            val intent = Intent(activity, ProfileChatActivity::class.java).also {
                it.putParcelableArrayListExtra(KEY_MESSAGES, messagesExtra)
                it.putExtra(KEY_USER_NAME, userName)
            }

            activity.startActivityForResult(intent, requestCode)
        }
    }
}
