/*
 * Drives the live home screen. On creation it fetches the channels and the first page of
 * transmissions, maps them to UI models and publishes them through LiveData. Further transmission
 * pages are fetched with the cursor saved from the last response. homeState, selectedChannelState
 * and emptyState wrap their values in OneTimeValue, while channelsState and transmissionsState
 * hold plain values. Errors show the message from the result when it is not blank; otherwise they
 * show a network or a generic string.
 */
package br.com.velrerix.presentation.live.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.StringResources
import br.com.velrerix.common.model.Result
import br.com.velrerix.presentation.base.extensions.getString
import br.com.velrerix.presentation.live.LiveChannelUI
import kotlinx.coroutines.launch
import app.livedata.OneTimeValue
import app.live.model.LiveChannel
import app.live.model.LiveHomeData
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse
import app.mapper2.CellMembersMapper
import c9.PageMeta
import c9.PagedList
import c9.hasNextPage
import app.search.state.UiState
import app.home.usecase.LoadLiveHomeUseCase
import app.home.usecase.SubmitUseCase

class LiveHomeViewModel(
    private val liveHomeUseCase: LoadLiveHomeUseCase,
    private val liveTransmissionsUseCase: SubmitUseCase,
    private val channelsMapper: CellMembersMapper<LiveChannel, LiveChannelUI>,
    private val transmissionsMapper: CellMembersMapper<LiveTransmissionResponse, LiveTransmissionUI>,
    application: Application,
) : AndroidViewModel(application) {

    private val _homeState = MutableLiveData<OneTimeValue<UiState<Any>>>()
    val homeState: LiveData<OneTimeValue<UiState<Any>>> = _homeState

    private val _channelsState = MutableLiveData<List<LiveChannelUI>>()
    val channelsState: LiveData<List<LiveChannelUI>> = _channelsState

    private val _transmissionsState = MutableLiveData<UiState<Any>>()
    val transmissionsState: LiveData<UiState<Any>> = _transmissionsState

    private val _selectedChannelState = MutableLiveData<OneTimeValue<LiveChannelUI>>()
    val selectedChannelState: LiveData<OneTimeValue<LiveChannelUI>> = _selectedChannelState

    private val _emptyState = MutableLiveData<OneTimeValue<Boolean>>()
    val emptyState: LiveData<OneTimeValue<Boolean>> = _emptyState

    /**
     * Cursor of the last loaded transmissions page. It is null until a home load succeeds, so
     * until then hasNextPage returns false and loadNextTransmissions submits null.
     */
    private var nextCursor: PageMeta? = null

    init {
        loadHome()
    }

    fun hasNextPage(): Boolean {
        return nextCursor?.hasNextPage() ?: false
    }

    fun isTransmissionsLoading(): Boolean {
        // True from the moment loadNextTransmissions posts Processing until its success or error
        // replaces that state.
        return (_transmissionsState.value as? UiState.Processing) != null
    }

    fun loadHome() {
        viewModelScope.launch {
            // Processing is posted before the suspending fetch, so observers see the loading state
            // before any result.
            _homeState.value = OneTimeValue(UiState.Processing())

            when (val result = liveHomeUseCase.fetchLiveHome()) {
                is Result.Success -> {
                    onHomeLoaded(result.data)
                }

                is Result.Error -> {
                    postHomeError(result.type, result.getErrorMessage())
                }
            }
        }
    }

    fun loadNextTransmissions() {
        viewModelScope.launch {
            _transmissionsState.value = UiState.Processing()

            when (val result = liveTransmissionsUseCase.submit(nextCursor)) {
                is Result.Success -> {
                    onNextTransmissionsLoaded(result)
                }

                is Result.Error -> {
                    postTransmissionsError(result.type, result.getErrorMessage())
                }
            }
        }
    }

    fun selectChannel(channel: LiveChannelUI) {
        // Channels that are not live are ignored, and no selection event is emitted for them.
        if (channel.isLive) {
            _selectedChannelState.value = OneTimeValue(channel)
        }
    }

    private fun postHomeError(type: Result.Error.Type, errorMessage: String?) {
        _homeState.value = OneTimeValue(UiState.Error(getError(type, errorMessage)))
    }

    private fun onHomeLoaded(data: LiveHomeData) {
        val channels = channelsMapper.map(data.channels)
        _channelsState.value = channels

        val transmissions =
            transmissionsMapper.map(data.transmissions.items)
        _transmissionsState.value = UiState.Processed(transmissions)

        // Fires only when both lists are null or empty. For example, zero channels with three
        // transmissions produces no empty event.
        if (channels.isNullOrEmpty() && transmissions.isNullOrEmpty()) {
            _emptyState.value = OneTimeValue(true)
        }

        // The cursor is stored before homeState reports Processed, so a page request triggered by
        // that signal already uses the new cursor.
        nextCursor = data.transmissions.meta
        _homeState.value = OneTimeValue(UiState.Processed(true))
    }

    private fun postTransmissionsError(type: Result.Error.Type, errorMessage: String?) {
        _transmissionsState.value = UiState.Error(getError(type, errorMessage))
    }

    private fun onNextTransmissionsLoaded(data: Result.Success<PagedList<LiveTransmissionResponse>>) {
        data.data.meta.also {
            nextCursor = it
        }

        // The published value holds only this page's items, not the transmissions accumulated so
        // far.
        _transmissionsState.value = UiState.Processed(transmissionsMapper.map(data.data.items))
    }

    fun retry() {
        loadHome()
    }

    private fun getError(type: Result.Error.Type, errorMessage: String?): String {
        // A null or blank message falls back to a string chosen by the error type: NETWORK gets
        // the internet error text, and every other type gets the generic one.
        if (!errorMessage.isNullOrBlank()) return errorMessage

        return when (type) {
            Result.Error.Type.NETWORK -> {
                getString(StringResources.live_home_msg_internet_error)
            }
            else -> {
                getString(StringResources.live_home_msg_error)
            }
        }
    }
}
