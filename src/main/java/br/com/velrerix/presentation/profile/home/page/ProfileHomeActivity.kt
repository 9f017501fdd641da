/*
 * Shows the member's profile sections from the view model's processed state. Each flow is mapped
 * to a card whose clicks come back through ProfileFlowListener and open ProfileFlowActivity for a
 * result. A finished flow makes the screen reload. A filled chat adds the sent observations, hides
 * the chat badge and reports a pendency result to whoever started this screen.
 */
package br.com.velrerix.presentation.profile.home.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ProfileHomeBinding
import app.profile.ui2.ProfileFlowListener
import app.profile.ui2.ProfileFlowStepsMapper
import app.search.state.UiState
import analytics.UserSession
import binding.delegate.ViewBindings
import br.com.velrerix.LayoutIds
import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.member_profile.Observation
import br.com.velrerix.domain.model.profile.ProfileFlow
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.profile.chat.page.ProfileChatActivity
import br.com.velrerix.presentation.profile.flow.ProfileFlowActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import profileflow.ProfileFlowAdapter

/**
 * The member's profile (profile_home_activity): one card a profile section with its filled fields;
 * a field or a section's button opens that section in [ProfileFlowActivity], and the chat button
 * opens the church's notes on the profile in [ProfileChatActivity].
 */
class ProfileHomeActivity : BaseActivity(), ProfileFlowListener {
    val binding: ProfileHomeBinding by ViewBindings.activityBinding(LayoutIds.profile_home_activity)

    private val viewModel: ProfileHomeViewModel by viewModel()

    private val adapter = ProfileFlowAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        setToolbar(binding.includedTabs.toolbar)
        title = getString(StringResources.profile_home_title)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.floatingButton.setOnClickListener { openChat() }

        // Only a processed state redraws the cards; loading and error keep the current list. The
        // data is cast to ProfileContent.
        viewModel.uiStateLive.observe(this) { state ->
            if (state is UiState.Processed) showContent(state.data as ProfileHomeViewModel.ProfileContent)
        }
    }

    private fun showContent(content: ProfileHomeViewModel.ProfileContent) {
        // Each mapper gets the member profile and this activity as listener, so card clicks reach
        // onStepClick or onProfileFlowActionClick.
        adapter.replaceItems(content.flowsList.map { ProfileFlowStepsMapper(it, content.memberProfile, this) })
    }

    private fun openChat() {
        // Only Observation entries are passed to the chat; with no signed-in user the name sent is
        // null.
        val messages = ArrayList(viewModel.messages.value.filterIsInstance<Observation>())
        ProfileChatActivity.start(this, messages, UserSession.getInstance().user?.fullName, REQUEST_CHAT)
    }

    override fun onStepClick(flow: ProfileFlow, stepKey: String?, completed: Boolean) {
        // A field click starts the flow with the explicit-start flag set; the section button below
        // passes false.
        startActivityForResult(ProfileFlowActivity.intent(this, flow, stepKey, true), REQUEST_FLOW)
    }

    override fun onProfileFlowActionClick(flow: ProfileFlow, stepKey: String?) {
        startActivityForResult(ProfileFlowActivity.intent(this, flow, stepKey, false), REQUEST_FLOW)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A saved section reloads the profile and its sections.
        if (requestCode == REQUEST_FLOW && resultCode == RESULT_OK) {
            viewModel.onRetryClick()
            // Returns so a flow result is not also checked as a chat result.
            return
        }

        // 104: the member answered the church's notes in the chat; the answer closes the pendency
        // for the screen that opened this one.
        if (requestCode == REQUEST_CHAT && resultCode == CHAT_FILLED) {
            // No result data, or no list under KEY_CHAT, gives an empty list. Then nothing is
            // added, but the badge is still hidden.
            val sent = data?.getParcelableArrayListExtra<Observation>(KEY_CHAT) ?: arrayListOf()
            viewModel.addMessages(ArrayList<Any>(sent))
            viewModel.setChatBadgeVisibility(View.GONE)
            // The pendency result goes to the screen that called start with its own request code.
            setResult(RESULT_OK, Intent().putExtra(KEY_PENDENCY, true))
        }
    }

    companion object {
        /**
         * The two request codes differ so onActivityResult can tell a flow result from a chat
         * result.
         */
        private const val REQUEST_FLOW = 10000
        private const val REQUEST_CHAT = 96
        private const val CHAT_FILLED = 104
        private const val KEY_CHAT = "br.com.velrerix.chat"
        private const val KEY_PENDENCY = "br.com.velrerix.args_pendency"

        fun start(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, ProfileHomeActivity::class.java), requestCode)
        }
    }
}
