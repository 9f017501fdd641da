/*
 * Loads one kid through a use-case flow and exposes the outcome as a state flow that moves from
 * Idle to Processing, then to Processed or Error. It also offers helpers that cut ISO date-time
 * strings into display text, and one that passes a phone number to WhatsAppLauncher.
 */
package br.com.velrerix.presentation.kids.screens.detail

import analytics.DateFormatter
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.usecase.kids.GetKidByIdUseCase
import app.helper.WhatsAppLauncher
import app.search.state.UiState
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class KidsDetailViewModel(
    private val getKidDetailUseCase: GetKidByIdUseCase
) : ViewModel() {

    /**
     * The payload type is Any?, so readers of a Processed state must cast the value themselves.
     */
    private val mutableState = MutableStateFlow<UiState<Any?>>(UiState.Idle())
    val state = mutableState.asStateFlow()

    fun getKidDetail(id: Long?) {
        viewModelScope.launch {
            // onStart emits Processing before the flow yields anything. catch turns an upstream
            // failure into Error carrying its message, or an empty string when the message is
            // null, and collection then stops.
            getKidDetailUseCase(id).onStart {
                mutableState.emit(UiState.Processing())
            }.catch {
                val messageError = it.message
                mutableState.emit(UiState.Error(message = messageError ?: ""))
            }.collect { kid ->
                mutableState.emit(UiState.Processed(kid))
            }
        }
    }

    // Expects an ISO date-time; returns the abbreviated week day followed by the date as dd/MM/yyyy.
    fun formatDate(date: String?): String? {
        return try {
            // Characters 0 to 9 keep the yyyy-MM-dd part. A shorter string throws, and so does a
            // null date once it is parsed; in both cases the catch returns null.
            val dateOnly = date?.substring(0, 10)
            val localDate = DateFormatter.getDayOfWeek(LocalDate.parse(dateOnly))
            // A day-name text shorter than three characters makes substring throw, and the result
            // is then null.
            val dayOfWeek = localDate?.substring(0, 3)?.uppercase()
            "$dayOfWeek, ${DateFormatter.format("dd/MM/yyyy", dateOnly)}"
        } catch (ex: Exception) {
            null
        }
    }

    // Takes the HH:mm part of an ISO date-time.
    fun formatTime(time: String?): String? {
        // Indices 11 to 15 hold HH:mm in yyyy-MM-ddTHH:mm. A null time gives null, but a shorter
        // string throws here because nothing catches it.
        return time?.substring(11, 16)
    }

    fun callPhone(phone: String, context: Context) {
        WhatsAppLauncher(context).openWhatsApp(phone)
    }
}
