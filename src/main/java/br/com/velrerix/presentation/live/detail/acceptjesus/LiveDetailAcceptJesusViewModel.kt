/*
 * Runs a phone-contact form: `model` validates and holds the fields, and this view model turns a
 * valid submission into a use-case call. `sendAcceptJesus` sets `state` to Processing, then to
 * Processed or Error when the coroutine returns. `clearLoadingState` resets an Error and pushes a
 * value on `events`. `startSession` and `stopSession` clear the model's errors and fields.
 */
package br.com.velrerix.presentation.live.detail.acceptjesus

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.models.BasicUserPerson
import app.livedata.OneTimeValue
import kotlinx.coroutines.launch
import app.profile.AcceptJesus as UserProfile
import analytics.UserSession
import app.search.state.UiState
import app.usecase3.RepositoryFacade

class LiveDetailAcceptJesusViewModel(
    private val acceptJesusUseCase: RepositoryFacade,
    application: Application,
) : AndroidViewModel(application) {
    /**
     * Built from the application context, so the model keeps no screen alive.
     */
    val model = LiveDetailAcceptJesusModel(application.applicationContext)

    private val mutableEvents = MutableLiveData<OneTimeValue<Boolean>>()
    val events: LiveData<OneTimeValue<Boolean>> get() = mutableEvents

    private val mutableState = MutableLiveData<UiState<*>>()
    val state: LiveData<UiState<*>> = mutableState

    fun startSession() {
        model.clearErrors()
    }

    fun stopSession() {
        model.clearFields()
    }

    fun submitCurrentUser(context: Context) {
        val user: BasicUserPerson? = UserSession.getInstance().getUser()
        try {
            // `requireNotNull` turns a missing session user into an IllegalArgumentException, and
            // the catch swallows it, so the form stays as it was.
            model.populate(requireNotNull(user))
        } catch (e: IllegalArgumentException) {
            // no signed-in user to fill the form with
        }
    }

    // Drops a shown error and notifies the screen once
    fun clearLoadingState(): Boolean = if (mutableState.value is UiState.Error) {
        mutableState.value = null
        mutableEvents.value = OneTimeValue(true)
        // Only an Error state returns true, so callers learn whether anything was dropped.
        true
    } else {
        false
    }

    fun sendAcceptJesus(
        cellphone: String,
        selectedCountryCodeWithPlus: String,
        isWhatsapp: Boolean,
        transmissionResourceUri: String,
        tracked: Boolean,
    ) {
        val stateFields = model.submit(
            cellphone,
            selectedCountryCodeWithPlus,
            isWhatsapp,
            transmissionResourceUri,
            tracked,
        )

        // When validation fails, the method returns here and leaves `state` and `events`
        // untouched.
        if (stateFields.isError) return

        val orderParams = (stateFields as UiState.Processed<UserProfile>).data

        // This is set synchronously before the launch, so observers see loading before the call
        // finishes.
        mutableState.value = UiState.Processing<UserProfile>()

        viewModelScope.launch {
            // A success becomes Processed(true), and any error becomes Error with an empty
            // message.
            when (acceptJesusUseCase.execute(orderParams)) {
                is Result.Success -> mutableState.value = UiState.Processed(true)
                is Result.Error -> mutableState.value = UiState.Error<Boolean>("")
            }
        }
    }
}
