package br.com.velrerix.presentation.home.components.radio

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEvent
import app.compose.state.update
import br.com.velrerix.domain.usecase.home.radio.GetHomeRadiosUseCase
import br.com.velrerix.models.player.MediaPlayerObserver
import br.com.velrerix.models.player.MediaPlayerStatus
import br.com.velrerix.models.player.RadioPlayer
import br.com.velrerix.presentation.home.pro.RadioListItem
import br.com.velrerix.presentation.service.RadioPlayerService
import app.radio.player.PlayerEvent
import app.radio.player.RadioUI as RadioUi
import app.search.state.UiState
import home.radio.HomeRadio
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat

/**
 * ViewModel for managing the radio playback state.
 *
 * This ViewModel handles:
 * - Loading radio stations.
 * - Handling user actions for playback (play, pause, next, previous).
 * - Observing and reflecting the player status.
 * - Binding and unbinding with [RadioPlayerService] to control playback in the background.
 *
 * The ViewModel acts as the central hub for all radio-related user interactions and player state management.
 */
class RadioViewModel(
    application: Application,
    private val getHomeRadiosUseCase: GetHomeRadiosUseCase,
) : AndroidViewModel(application) {

    // ----- State & Events -----

    /**
     * Current UI state of the radio player.
     * Holds the playback status, the radio list and the selected radio position.
     */
    val state = mutableStateOf(RadioUi())

    /**
     * Flow holding the loading state of the radio list (idle, processing, error, processed).
     */
    val events = MutableStateFlow<UiState<Any>>(UiState.Idle())


    // ----- Player & Service -----

    /**
     * Reference to the player instance provided by [RadioPlayerService].
     * Used to control playback (play, pause, next, etc.).
     */
    private var player: RadioPlayer? = null

    /**
     * Tracks whether the service is currently bound or not.
     */
    private var isBound = false

    /**
     * If true, playback will start automatically when the service is connected.
     */
    private var autoPlay = true

    /**
     * Observes player status changes and updates UI state accordingly.
     */
    val playerObserver = object : MediaPlayerObserver {
        override fun onStatusChange(status: MediaPlayerStatus) {
            state.update { it.copy(mediaPlayerStatus = status) }
        }
    }

    /**
     * ServiceConnection implementation for binding to [RadioPlayerService].
     * Handles service connection and disconnection events.
     */
    private val connection = object : ServiceConnection {
        /**
         * Called when the service is connected.
         * Registers the player observer, syncs state, and starts playback if [autoPlay] is enabled.
         */
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val binder = service as RadioPlayerService.LocalBinder
            player = binder.getService().getPlayer()
            player?.registerObserver(playerObserver)
            isBound = true

            // With autoPlay the UI list is pushed into the player; otherwise the player's list is
            // copied back into the UI, using 0 as the id since the player entries carry none.
            if (autoPlay) {
                // The UI list may still be empty here if loadRadios has not finished, in which
                // case the player is prepared with no radios.
                player?.setRadioList(state.value.radios)
                player?.setSelectedRadioPos(state.value.selectedRadioPos)

                state.update { it.copy(mediaPlayerStatus = player?.playerStatus) }
                player?.prepareRadio()
            } else {
                state.update {
                    it.copy(
                        mediaPlayerStatus = player?.playerStatus,
                        radios = player?.getRadioList()?.map { radio ->
                            RadioListItem(HomeRadio(0, radio.title, radio.image, radio.resource))
                        } ?: emptyList(),
                        selectedRadioPos = player?.getSelectedRadioPos() ?: 0,
                    )
                }
            }
        }

        /**
         * Called when the service is disconnected unexpectedly.
         * Cleans up references and resets binding state.
         */
        override fun onServiceDisconnected(name: ComponentName?) {
            // Runs only on an unexpected disconnect. The binding itself is still registered, but
            // isBound is cleared, so a later stopPlayer or onCleared will not call unbindService
            // for it.
            player?.removeObserver(playerObserver)
            player = null
            isBound = false
        }
    }

    // ----- Radio Navigation Control -----

    /**
     * Whether there is a previous radio to switch to.
     */
    private val canGoPrevious: Boolean
        get() {
            val currentState = state.value
            if (currentState.radios.isEmpty()) return false
            return currentState.selectedRadioPos > 0
        }

    /**
     * Whether there is a next radio to switch to.
     */
    private val canGoNext: Boolean
        get() {
            val currentState = state.value
            if (state.value.radios.isEmpty()) return false
            // Next is allowed only while pos + 1 < size. Example: 3 radios and pos 2 gives 3 < 3,
            // which is false.
            return (currentState.selectedRadioPos + 1) < state.value.radios.size
        }

    /**
     * Loads the list of radio stations.
     * Emits loading, error, and success states via the [events] flow.
     */
    fun loadRadios() {
        viewModelScope.launch {
            getHomeRadiosUseCase()
                .onStart { events.emit(UiState.Processing()) }
                .catch { e -> events.emit(UiState.Error(e.message.orEmpty())) }
                .collect { radios ->
                    state.update {
                        it.copy(
                            radios = radios.map(::RadioListItem),
                            selectedRadioPos = state.value.selectedRadioPos,
                        )
                    }
                    events.emit(UiState.Processed(radios))
                }
        }
    }

    /**
     * Starts playback using the player.
     * Updates player status in the state.
     */
    fun play() {
        player?.play()
        // The status is set to PLAYING right away, without waiting for the observer; a later
        // status callback from the player overwrites it.
        state.update { it.copy(mediaPlayerStatus = MediaPlayerStatus.PLAYING) }
    }

    /**
     * Retries loading the radio list.
     */
    fun retry() {
        loadRadios()
    }

    // ----- Service Lifecycle Management -----

    /**
     * Stops and unbinds the radio service, cleaning up player and state.
     */
    fun stopPlayer() {
        val applicationContext = getApplication<Application>().applicationContext
        // The observer is removed even when not bound, so a player left over from a dropped
        // connection stops pushing status into this state.
        player?.removeObserver(playerObserver)
        if (isBound) {
            // Unbinding comes before stopService; once both the binding and the start request are
            // gone, the service can be destroyed.
            applicationContext.unbindService(connection)
            // Stop the player
            applicationContext.stopService(
                Intent(
                    applicationContext,
                    RadioPlayerService::class.java
                )
            )
            // Stopping resets autoPlay to true, so the next start from the UI plays on connect.
            player = null
            autoPlay = true
            isBound = false
        }
    }

    /**
     * Tracks radio-related actions for analytics.
     *
     * @param action The action performed by the user ("play", "pause", "change", "start").
     */
    fun trackClickAction(action: String) {
        AnalyticsEvent().apply {
            putString("action", action)
        }.logEvent(getApplication<Application>().applicationContext, "radio")
    }

    /**
     * Starts and binds to the radio service if not already bound.
     * Sets [autoPlay] to true to start playback automatically.
     */
    fun startOnDemand() {
        // Guards against starting the service twice and binding the same connection again while a
        // binding is live.
        if (isBound) return

        val intent = Intent(getApplication<Application>().applicationContext, RadioPlayerService::class.java)
        ContextCompat.startForegroundService(getApplication<Application>().applicationContext, intent)
        // bindService returns false when binding fails; isBound then stays false, so stopPlayer
        // and onCleared do not unbind a connection that was never bound.
        isBound =
            getApplication<Application>().applicationContext.bindService(
                intent,
                connection,
                Context.BIND_AUTO_CREATE
            )
        // Set after bindService returns: onServiceConnected is delivered later on the main thread
        // and reads autoPlay, so the value set here is the one it sees.
        autoPlay = true
    }

    /**
     * Syncs the selected radio position from the player to the UI state.
     */
    fun syncStateWithSelectedRadio() {
        // Falls back to 0 when no player is bound.
        state.update { it.copy(selectedRadioPos = player?.getSelectedRadioPos() ?: 0) }
    }

    /**
     * Called when the ViewModel is cleared.
     * Releases the player and unbinds from the service.
     */
    override fun onCleared() {
        player?.removeObserver(playerObserver)
        player = null
        val applicationContext = getApplication<Application>().applicationContext
        // Here the service is only unbound, not stopped, so a started service keeps playing after
        // this ViewModel is cleared and can be rejoined with rebindIfRunning.
        if (isBound) {
            applicationContext.unbindService(connection)
        }

        autoPlay = true
        isBound = false
        super.onCleared()
    }

    // ----- Event Handling -----

    /**
     * Handles all UI-initiated radio player events (play, pause, next, previous).
     *
     * @param event The PlayerEvent triggered by user interaction.
     */
    fun onEvent(event: PlayerEvent) {
        when (event) {
            is PlayerEvent.PlayClick -> {
                player?.let {
                    when {
                        // A FREE player has no prepared stream, so it must be prepared rather than
                        // resumed.
                        it.playerStatus == MediaPlayerStatus.FREE -> {
                            trackClickAction("start")
                            it.prepareRadio()
                        }

                        else -> {
                            trackClickAction("play")
                            it.play()
                        }
                    }
                } ?: run {
                    trackClickAction("start")
                    startOnDemand()
                }
            }

            is PlayerEvent.PauseClick -> {
                trackClickAction("pause")
                player?.pause()
            }

            is PlayerEvent.NextClick -> {
                if (canGoNext) {
                    trackClickAction("change")
                    player?.nextRadio()
                    // The UI position is advanced locally rather than read back from the player,
                    // so it moves by one even when no player is bound. Example: at position 2 of
                    // 4, Next gives 3; at 3 the guard blocks it.
                    state.update { it.copy(selectedRadioPos = state.value.selectedRadioPos + 1) }
                }
            }

            is PlayerEvent.PreviousClick -> {
                if (canGoPrevious) {
                    trackClickAction("change")
                    player?.previousRadio()
                    // Mirrors the Next case: position only drops while above 0, so it never goes
                    // negative.
                    state.update { it.copy(selectedRadioPos = state.value.selectedRadioPos - 1) }
                }
            }
        }
    }

    /**
     * Rebinds to the service if it is already running, without starting playback
     * automatically, so the state is synchronized from the player.
     */
    fun rebindIfRunning() {
        if (RadioPlayerService.isRunning()) {
            val intent = Intent(getApplication<Application>().applicationContext, RadioPlayerService::class.java)
            isBound =
                getApplication<Application>().applicationContext.bindService(
                    intent,
                    connection,
                    Context.BIND_AUTO_CREATE
                )
            // Must be false before onServiceConnected runs, so the connection keeps the player's
            // existing list and position instead of overwriting them with the possibly empty UI
            // state.
            autoPlay = false
        }
    }
}
