/*
 * Loads one download by its id into observable states, derives a display model from a successful
 * load, and runs count and share actions. Each action moves a LiveData through loading, then
 * success or error. The download states come from a flow that fetchData collects, and fetchData
 * runs at construction and again on retry. The detail model is rebuilt from every download state,
 * and share reads its current title.
 */
package br.com.velrerix.presentation.download.pages.download_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bindingadapters.RetryListener
import app.model.Response2 as Response
import app.share3.ShareRequest
import app.share.ShareInteractor
import app.usecase4.ByIdUseCase
import app.usecase4.EventUseCase
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DownloadDetailViewModel(
    val downloadId: Int,
    private val modelListener: DownloadDetailModelListener,
    private val viewDownloadFlow: ByIdUseCase,
    private val countDownloadFlow: EventUseCase,
    private val shareUseCase: ShareInteractor
) : ViewModel(), RetryListener {
    val download: LiveData<Response<Download>>
        get() = downloadLiveData

    private val mutableDownloadLiveData = MutableLiveData<Response<Download>>()

    private val downloadLiveData: LiveData<Response<Download>> = mutableDownloadLiveData

    val count: LiveData<Response<Download>>
        get() = countLiveData

    private val mutableCountLiveData = MutableLiveData<Response<Download>>()

    private val countLiveData: LiveData<Response<Download>> = mutableCountLiveData

    val downloadDetailModel: LiveData<DownloadDetailModel?>
        get() = downloadDetailModelLiveData

    /**
     * The map runs on each download state, so any non-success state, including a later reload,
     * resets the model to null.
     */
    private val downloadDetailModelLiveData: LiveData<DownloadDetailModel?> =
        downloadLiveData.map { buildDetailModel(it) }

    private fun buildDetailModel(response: Response<Download>): DownloadDetailModel? {
        return if (response.status == Status.SUCCESS) {
            // The cast relies on a success state always carrying a download.
            DownloadDetailModel(response.data as Download, modelListener)
        } else {
            null
        }
    }

    private val mutableShareLiveData = MutableLiveData<Response<ShareRequest>>()

    private val shareLiveData: LiveData<Response<ShareRequest>> = mutableShareLiveData

    val share: LiveData<Response<ShareRequest>>
        get() = shareLiveData

    private val shareSection = ShareSection.DOWNLOAD

    /**
     * The first load starts at construction, so observers see a loading state without having to
     * call anything.
     */
    init {
        fetchData()
    }

    fun share() {
        mutableShareLiveData.value = Response.loading()

        // Because this coroutine runs on the IO dispatcher, the results below use postValue;
        // setting value directly is only allowed on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val response = shareUseCase.share(
                ShareRequest(
                    downloadId,
                    null,
                    shareSection.value,
                    null,
                    downloadDetailModel.value?.title
                )
            )

            when (response) {
                is Result.Success -> {
                    mutableShareLiveData.postValue(Response.success(response.data))
                }
                is Result.Error -> {
                    // The error's cause from the Result is not passed on, so observers only learn
                    // that sharing failed.
                    mutableShareLiveData.postValue(Response.error(Throwable("")))
                }
            }
        }
    }

    /**
     * A retry repeats the full load, which goes through loading again.
     */
    override fun onRetryClick() {
        fetchData()
    }

    fun countDownload() {
        viewModelScope.launch {
            // viewModelScope runs on the main thread by default, which is why these callbacks can
            // set value directly.
            countDownloadFlow.fetch(downloadId, true)
                .onStart { mutableCountLiveData.value = Response.loading() }
                .catch { error -> mutableCountLiveData.value = Response.error(error) }
                .collect { responseSuccess ->
                    mutableCountLiveData.value = Response.success(responseSuccess)
                }
        }
    }

    fun fetchData() {
        viewModelScope.launch {
            viewDownloadFlow.fetchById(downloadId)
                .onStart { mutableDownloadLiveData.value = Response.loading() }
                .catch { error -> mutableDownloadLiveData.value = Response.error(error) }
                .collect { response -> mutableDownloadLiveData.value = Response.success(response) }
        }
    }
}
