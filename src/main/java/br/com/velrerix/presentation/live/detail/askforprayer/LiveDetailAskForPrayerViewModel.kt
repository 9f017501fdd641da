/*
 * Drives the ask-for-prayer form. The dialog's buttons call validateAndRequestPrayer, which stores
 * the anonymous choice, validates the model, then sends the request for a logged user or emits on
 * events for one who isn't. sendAskForPrayer turns the chosen category name into its index, calls
 * the use case in viewModelScope and reports through requestState: Processing, then
 * Processed(true) or Error. resetForm and clearErrors return requestState to Idle.
 */
package br.com.velrerix.presentation.live.detail.askforprayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.OneTimeValue
import app.search.state.UiState
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.requestprayer.RequestPrayerUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class LiveDetailAskForPrayerViewModel(
    isLoggedIn: Boolean,
    private val requestPrayerUseCase: RequestPrayerUseCase
) : ViewModel() {
    val model = LiveDetailAskForPrayerModel()

    private val dialogEventData = MutableLiveData<OneTimeValue<Boolean>>()
    val dialogEvent: LiveData<OneTimeValue<Boolean>> get() = dialogEventData

    val requestState = MutableLiveData<UiState<Boolean>>(UiState.Idle())

    private val userLoggedData = MutableLiveData(isLoggedIn)
    val userLogged: LiveData<Boolean> get() = userLoggedData

    // Emits when a non-logged user tries to send a request
    private val internalEvents = MutableSharedFlow<Boolean>()
    /**
     * With no replay, an emission made while nothing collects is dropped.
     */
    val events = internalEvents.asSharedFlow()

    val validationResult = MutableLiveData<Boolean>()
    val validation: LiveData<Boolean> = validationResult

    /**
     * The logged-in state comes from the caller's argument, not from userLoggedData.
     */
    fun validateAndRequestPrayer(userLogged: Boolean, isAnonymous: Boolean = false) {
        viewModelScope.launch {
            // Set before validation, so the contact checks run against this request's choice.
            model.anonymous.setValue(isAnonymous)
            if (model.validate()) {
                if (userLogged) {
                    sendAskForPrayer(null)
                } else {
                    internalEvents.emit(true)
                }
            }
        }
    }

    fun showDialog() = dialogEventData.postValue(OneTimeValue(true))

    fun validateForm() {
        validationResult.postValue(model.validate())
    }

    fun resetForm() {
        requestState.postValue(UiState.Idle())

        model.clear()
    }

    fun clearErrors() {
        requestState.postValue(UiState.Idle())

        model.clearErrors()
    }

    fun sendAskForPrayer(welleLix: String?) {
        // Set synchronously, so observers see Processing before the request starts. It must be
        // called on the main thread.
        requestState.setValue(UiState.Processing())

        // For example, "Saúde" gives 3. An empty or unknown name gives null.
        val requestType = LiveDetailAskForPrayerModel.Category.values()
            .firstOrNull { it.categoryName == model.category.get() }?.index

        viewModelScope.launch {
            val result = requestPrayerUseCase.requestPrayer(
                model.getNameValue(),
                model.getEmailValue(),
                model.getCellphoneValue(),
                model.description.get() ?: "",
                requestType,
                model.getShareContactValue(),
                model.isAnonymous(),
                welleLix
            )

            when (result) {
                is Result.Success -> requestState.postValue(UiState.Processed(true))
                is Result.Error -> requestState.postValue(UiState.Error(result.getErrorMessage() ?: ""))
            }
        }
    }
}
