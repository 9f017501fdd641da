package br.com.velrerix.presentation.kids.screens.guardians.main_screen

import br.com.velrerix.domain.model.kids.Guardian
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import app.search.state.UiState

internal class GuardianDeleteCollector(
    private val eventChannel: Channel<UiState>
) : FlowCollector<Guardian> {
    /**
     * Each emitted guardian sends Processed(true); the send suspends until eventFlow is collected.
     */
    override suspend fun emit(value: Guardian) {
        sendDeleteEvent(value)
    }

    private suspend fun sendDeleteEvent(guardian: Guardian) {
        eventChannel.send(UiState.Processed(true))
    }
}
