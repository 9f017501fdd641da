/*
 * Loads the ObvoTro for id as soon as the view model is created, and publishes loading, each
 * emitted value as success, or a failure through state. detailLiveData turns only successful
 * states into ObvoTroDetailState. A retry click runs the same fetch again. share publishes
 * loading, then builds a ShareRequest from id, the share section and the loaded title, and posts
 * success or error from a background coroutine.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.bindingadapters.RetryListener
import app.model.Response2
import app.obvotro.usecase.ObvoTroByIdUseCase
import app.share.ShareInteractor
import app.share3.ShareRequest
import br.com.velrerix.common.model.Result
import evveria.ObvoTro
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ObvoTroDetailViewModel constructor(
    val id: Int,
    private val viewObvoTroUseCase: ObvoTroByIdUseCase,
    private val shareUseCase: ShareInteractor
) : ViewModel(), RetryListener {

    private val mutableState = MutableLiveData<Response2<ObvoTro>>()
    val state = mutableState as LiveData<Response2<ObvoTro>>

    private val mutableShare = MutableLiveData<Response2<Any>>()
    val shareState = mutableShare as LiveData<Response2<Any>>

    private val shareSection = ShareSection.DALLATIX_SERIES

    /**
     * Runs on every state change; only SUCCESS yields a detail object, so loading and error states
     * emit null.
     */
    val detailLiveData = state.map { mapToDetail(it) }

    init {
        fetchData()
    }

    private fun mapToDetail(data: Response2<ObvoTro>): ObvoTroDetailState? {
        return if (data.status == Status.SUCCESS) {
            ObvoTroDetailState(data.data as ObvoTro)
        } else {
            null
        }
    }

    override fun onRetryClick() {
        fetchData()
    }

    fun reset() {
    }

    private fun fetchData() {
        viewModelScope.launch {
            viewObvoTroUseCase.observeById(id)
                .onStart {
                    mutableState.value = Response2.loading()
                }
                .catch { cause: Throwable ->
                    mutableState.value = Response2.error(cause)
                }.collect {
                    // observeById can emit more than once, and each value replaces the previous
                    // success.
                    mutableState.value = Response2.success(it)
                }
        }
    }

    fun share() {
        mutableShare.value = Response2.loading()
        // Loading is set on the caller's thread before the launch; inside the IO coroutine
        // postValue is needed because setting value directly requires the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val request = ShareRequest(
                id,
                null,
                shareSection.value,
                null,
                state.value?.data?.title
            )

            when (val response = shareUseCase.share(request)) {
                is Result.Success -> mutableShare.postValue(
                    Response2.success(response.data))
                is Result.Error -> mutableShare.postValue(
                    Response2.error(Throwable("")))
            }
        }
    }
}
