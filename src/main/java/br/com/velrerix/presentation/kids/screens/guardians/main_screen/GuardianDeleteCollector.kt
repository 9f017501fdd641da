package br.com.velrerix.presentation.kids.screens.guardians.main_screen

import br.com.velrerix.domain.model.kids.Kid
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import app.search.state.UiState

internal class GuardianDeleteCollector(
    private val eventChannel: Channel<UiState<Boolean>>
) : FlowCollector<Kid> {
    /**
     * Each emitted kid (the answer to the removal) sends Processed(true); the send suspends until eventFlow is collected.
     */
    override suspend fun emit(value: Kid) {
        sendDeleteEvent(value)
    }

    private suspend fun sendDeleteEvent(kid: Kid) {
        eventChannel.send(UiState.Processed(true))
    }
}
