/*
 * Holds the audio state of a Dallatix detail screen. Taps become one-off player commands posted on
 * actionEvents. The player status is mapped into availability, playing and loading flags. A
 * SoundCloud token is fetched only when the entity lacks a direct audio URL. The result of that
 * fetch lives in state, and isAudioReady combines it with the URL check.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.obvotro.usecase.ObvoTroFlowUseCase
import app.search.state.UiState
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.models.player.MediaPlayerStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DallatixDetailAudioViewModel(
    dallatix: Dallatix,
    private val getUserSoundcloudAccessToken: ObvoTroFlowUseCase
) : ViewModel() {

    val audioSource = DallatixAudioSource(dallatix)

    /**
     * Stays Idle until the token loads, then becomes Processing, followed by Processed for each
     * emitted token or Error holding the exception text.
     */
    private val mutableState = MutableStateFlow<UiState<String>>(UiState.Idle())
    val state: StateFlow<UiState<String>> = mutableState

    var shouldAutoPlay = true

    /**
     * Because this is LiveData, the latest command is delivered again to any observer that
     * attaches later.
     */
    private val actions = MutableLiveData<DallatixDetailAudioCommand>()
    val actionEvents: LiveData<DallatixDetailAudioCommand> = actions

    val playerStatus = MutableLiveData(MediaPlayerStatus.FREE)

    /**
     * True for the listed settled statuses, including FREE and FAIL_PREPARED; false for PLAYING,
     * LOADING and every other status.
     */
    val isAvailable = playerStatus.map {
        when (it) {
            MediaPlayerStatus.PREPARED,
            MediaPlayerStatus.FAIL_PREPARED,
            MediaPlayerStatus.STOPPED,
            MediaPlayerStatus.PAUSED,
            MediaPlayerStatus.ENDED,
            MediaPlayerStatus.FREE,
            MediaPlayerStatus.CHANGED_RADIO -> true
            else -> false
        }
    }
    val isPlaying = playerStatus.map { it == MediaPlayerStatus.PLAYING }
    val isLoading = playerStatus.map { it == MediaPlayerStatus.LOADING }

    // The SoundCloud token is only needed when there is no direct audio URL.
    fun loadSoundCloudAccessToken() {
        // With a direct URL, state stays Idle, which isAudioReady accepts.
        if (audioSource.entity.audioUrl.isNullOrBlank().not())
            return

        viewModelScope.launch {
            // Each emitted token replaces the previous state, and an exception ends collection
            // with an Error.
            getUserSoundcloudAccessToken.observeAll()
                .onStart { mutableState.value = UiState.Processing() }
                .catch { e -> mutableState.value = UiState.Error(e.toString()) }
                .collect { mutableState.value = UiState.Processed(it) }
        }
    }

    /**
     * None of these commands carries a payload.
     */
    fun forward() {
        actions.value = DallatixDetailAudioCommand(DallatixDetailAudioAction.FORWARD, null)
    }

    fun pause() {
        actions.value = DallatixDetailAudioCommand(DallatixDetailAudioAction.PAUSE, null)
    }

    /**
     * The flag is cleared before PLAY is posted, so observers see it off when the command arrives.
     */
    fun disableAutoPlayAndPlay() {
        shouldAutoPlay = false
        play()
    }

    fun play() {
        actions.value = DallatixDetailAudioCommand(DallatixDetailAudioAction.PLAY, null)
    }

    fun rewind() {
        actions.value = DallatixDetailAudioCommand(DallatixDetailAudioAction.REWIND, null)
    }

    /**
     * Example: if audioUrl is set, the result is true at once; if audioUrl is blank, the result is
     * true only after state reaches Processed.
     */
    fun isAudioReady(): Boolean {
        val isReady = state.value is UiState.Processed<*>

        if (!isAudioUrlMissing())
            return true

        return (isAudioUrlMissing() && isReady)
    }

    fun isAudioUrlMissing(): Boolean = audioSource.entity.audioUrl.isNullOrBlank()
}
