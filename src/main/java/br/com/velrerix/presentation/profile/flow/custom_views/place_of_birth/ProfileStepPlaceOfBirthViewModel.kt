/*
 * Backs the place-of-birth profile step: it loads the state list when created, checks the typed
 * state against that list and reports the result to the flow callback. The list and its load
 * status sit in one LiveData, which both the loader and the validator read. `isValid` records the
 * matched state's resource URI, and `createValidatedResult` sends that URI on. `submit` stores the
 * callback, so a failed list can be reloaded and the step submitted again through
 * `reattachListener`.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.place_of_birth

import app.address.StateListUseCase
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ProfileStepViewModel
import br.com.velrerix.StringResources
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.ProfileFlowCallback
import br.com.velrerix.presentation.profile.flow.custom_views.CustomThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.StateListErrorThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.StateNotFoundThrowable
import kotlinx.coroutines.launch
import app.livedata.refresh
import app.location.State
import app.model.Response2
import c9.PagedList
import profile3.ProfileStepItem

class ProfileStepPlaceOfBirthViewModel(
    profileStep: ProfileStep,
    private val listStatesUseCase: StateListUseCase,
) : ProfileStepViewModel(profileStep) {

    /**
     * Status and paged list from the last load; `isValid` reads this value directly instead of
     * observing it.
     */
    private val _states = MutableLiveData<Response2<PagedList<State>>>()
    val states: LiveData<Response2<PagedList<State>>> = _states

    /**
     * Set to true by `submit` just before it reloads a failed or absent list.
     */
    var stateListError: Boolean = false

    /**
     * Bound text that is compared with each state's slug.
     */
    val selectedState = ObservableField<String>()

    /**
     * Written only by a successful `isValid`, which stores the resource URI of the matched state.
     */
    private var selectedStateId: String = ""

    /**
     * Runs `submit` again with the last callback it received; does nothing if `submit` has never
     * run.
     */
    fun reattachListener() {
        listener?.let { submit(it) }
    }

    private var listener: ProfileFlowCallback? = null

    init {
        loadStates()
    }

    /**
     * One-entry map keyed by the step name; its value is the id stored by the last successful
     * validation.
     */
    private fun buildStateMap() = hashMapOf(profileStep.name to selectedStateId)

    private fun loadStates() {
        // A list that already loaded is re-emitted through `refresh` rather than fetched again.
        if (_states.value?.status == Status.SUCCESS) {
            _states.refresh()
            return
        }

        // Observers see LOADING before the coroutine finishes.
        _states.value = Response2.loading()

        viewModelScope.launch {
            // Success wraps the list; an error becomes a CustomThrowable with a string resource
            // and the server message, or the fixed fallback text when that message is null.
            when (val response = listStatesUseCase.getStates(0, 0)) {
                is Result.Success -> _states.value = Response2.success(response.data)

                is Result.Error -> _states.value =
                    Response2.error(
                        CustomThrowable(
                            StringResources.profile_error_states_retrive_error,
                            response.getErrorMessage()
                                ?: "Não foi possível carregar estados. Tente novamente em instantes."
                        )
                    )
            }
        }
    }

    /**
     * Never returns false: a match gives true, a missing value or ERROR status throws
     * StateListErrorThrowable, and no matching slug (including null data or items) throws
     * StateNotFoundThrowable.
     */
    override fun isValid(): Boolean {
        _states.value?.let {
            // check if is a state list error
            if (it.status == Status.ERROR) throw StateListErrorThrowable()

            // check if selected state exists on list
            val state = it.data?.items?.find { state ->
                state.getSlug() == selectedState.get()
            }
            if (state != null) {
                // `!!` throws if the matched state has no resource URI.
                selectedStateId = state.getResourceUri()!!
                return true
            } else throw StateNotFoundThrowable()
        } ?: throw StateListErrorThrowable()
    }

    /**
     * Unvalidated result with no answer, going to the jump deep link if one is set, otherwise to
     * the action.
     */
    override fun createResult() = ProfileStepItem(
        profileStep,
        null,
        profileStep.deepLinkJump ?: profileStep.deepLinkAction
    )
    /**
     * The next destination comes from `addressData.checkedValue` when present, otherwise from the
     * step's deep-link action.
     */
    override fun createValidatedResult() = ProfileStepItem(
        profileStep,
        buildStateMap(),
        addressData?.checkedValue ?: profileStep.deepLinkAction
    )

    override fun submit(listener: ProfileFlowCallback) {
        try {
            // Stored before validation so `reattachListener` can repeat the call after a reload.
            this.listener = listener
            if (isValid()) listener.onResultReceived(createValidatedResult())
            else listener.onOptionSelected(StringResources.profile_error_fill_correctly)
        } catch (stateNotFound: StateNotFoundThrowable) {
            // A list that loaded but has no matching slug shows a message, and the callback gets
            // no result.
            listener.onOptionSelected(StringResources.profile_error_state_not_found)
        } catch (stateListError: StateListErrorThrowable) {
            this.stateListError = true
            // A list failure leaves the callback uncalled and starts a reload.
            loadStates()
        }
    }
}
