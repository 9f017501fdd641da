/*
 * Loads a member's profile together with the profile flows and exposes the combined result as UI
 * state. loadMemberProfile runs at creation and on retry: it combines both streams, fills each
 * flow's step values from the member, and publishes Processing, Error or Processed through
 * _uiState, which uiStateLive mirrors as LiveData. While collecting, it stores the pending
 * alteration, shows the chat button and badge through chatVisibility when a review is pending, and
 * seeds messages from the alteration's observations.
 */
package br.com.velrerix.presentation.profile.home.page

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.bindingadapters.RetryListener
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.member_profile.MemberProfile
import br.com.velrerix.domain.model.profile.ProfileFlow
import br.com.velrerix.domain.usecase.member.GetMemberProfileUseCase
import br.com.velrerix.domain.usecase.profile.GetProfileUseCase
import br.com.velrerix.domain.usecase.profile.ProfileDocumentsFlowUseCase
import app.search.state.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ProfileHomeViewModel(
    private val getProfileFlowsUseCase: ProfileDocumentsFlowUseCase,
    private val getMemberProfileUseCase: GetMemberProfileUseCase,
    private val updateBasicUserWithMemberUseCase: GetProfileUseCase
) : ViewModel(), RetryListener {

    val chatVisibility = ChatVisibility()

    val _uiState = MutableStateFlow<UiState<Any>>(UiState.Idle())
    val uiStateLive = _uiState.asLiveData()

    /**
     * Chat observations, replaced on each profile load and extended by addMessages.
     */
    val messages = MutableStateFlow<List<Any>>(listOf())

    init {
        loadMemberProfile()
    }

    override fun onRetryClick() {
        loadMemberProfile()
    }

    private fun loadMemberProfile() {
        viewModelScope.launch {
            // combine emits whenever either stream emits, using the latest value of each. A result
            // that is not Result.Success makes the cast throw, and catch turns that into an Error
            // state.
            getMemberProfileUseCase().combine(getProfileFlowsUseCase()) { result, flows ->
                buildFlowsContent(flows, (result as Result.Success<MemberProfile>).data)
            }.onStart {
                _uiState.emit(UiState.Processing())
            }.catch {
                _uiState.emit(UiState.Error(it.message ?: ""))
            }.collect { content ->
                updateBasicUserWithMemberUseCase.setPendingAlteration(content.memberProfile.pending_alteration)
                // Only ever shows the chat button and sets the badge; it never hides the button
                // when no review is pending.
                content.memberProfile.checkPendingAlteration()
                messages.value = content.memberProfile.pending_alteration?.observations ?: listOf()

                _uiState.emit(UiState.Processed(content))
            }
        }
    }

    private fun buildFlowsContent(flows: List<ProfileFlow>, member: MemberProfile): ProfileContent {
        flows.forEach {
            updateBasicUserWithMemberUseCase.addFlow(it)
            // Each flow except the last records the section of the flow that follows it
            if (it != flows.last()) {
                it.nextType = flows[flows.indexOf(it) + 1].section
            }
            it.steps = it.steps?.map { step ->
                step.copy(value = ProfileStepValueResolver.getInitialValue(step, member))
            }
        }
        return ProfileContent(member, flows)
    }

    private fun MemberProfile.checkPendingAlteration() {
        val pendingAlteration = this.pending_alteration
        if (pendingAlteration != null
            && pendingAlteration.refusedFields?.isNotEmpty() == true
            && pendingAlteration.observations?.isNotEmpty() == true
        ) {
            if (pendingAlteration.isPendingReview()) {
                this@ProfileHomeViewModel.chatVisibility.chatButtonVisibility.value = View.VISIBLE
                if (pendingAlteration.adminObservation != null) {
                    setChatBadgeVisibility(View.VISIBLE)
                } else {
                    setChatBadgeVisibility(View.GONE)
                }
            }
        }
    }

    fun setChatBadgeVisibility(visibility: Int) {
        chatVisibility.chatBadgeVisibility.value = visibility
    }

    fun addMessages(messages: ArrayList<Any>) {
        // Appends to the current list by building a new list, so the StateFlow sees a changed
        // value.
        this.messages.value = this.messages.value + messages
    }

    class ProfileContent(
        var memberProfile: MemberProfile,
        val flowsList: List<ProfileFlow>
    )
}
