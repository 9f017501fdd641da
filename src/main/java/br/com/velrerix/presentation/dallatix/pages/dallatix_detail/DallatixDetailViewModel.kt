/*
 * Loads one item by id into a LiveData of loading, error and success responses, and derives a UI
 * model that exists only on success. Loading starts in init and runs again on retry. Play-time
 * reports are handed to WorkManager as one-time requests. share posts loading, then the share use
 * case's outcome from the IO dispatcher. addToMyList emits an event carrying the item's
 * description as plain text.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail

import android.app.Application
import android.text.Spannable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.bindingadapters.RetryListener
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.domain.model.dallatix.DallatixPlayMedia
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import app.model.Response2
import app.share.ShareInteractor
import app.share3.ShareRequest
import app.obvotro.usecase.FetchObvoTroUseCase
import app.obvotro.usecase.ObvoTroByCategoryUseCase
import androidx.core.text.HtmlCompat

class DallatixDetailViewModel(
    val dallatixId: Int?,
    private val viewDallatixUseCase: ObvoTroByCategoryUseCase,
    private val updateDallatixPlayUseCase: FetchObvoTroUseCase,
    private val shareUseCase: ShareInteractor,
    app: Application
) : AndroidViewModel(app), RetryListener {

    /**
     * Written only with postValue from coroutines, so observers receive the latest posted response
     * on the main thread.
     */
    private val mutableDallatix = MutableLiveData<Response2<Dallatix>>()
    val dallatix: LiveData<Response2<Dallatix>> = mutableDallatix

    private val mutableWorkRequest = MutableLiveData<OneTimeWorkRequest>()

    /**
     * Recomputed on every response; loading and error responses map to null, so the UI model
     * exists only after a success.
     */
    val dallatixItem: LiveData<DallatixDetailUiModel?> = dallatix.map { toDallatixItem(it) }

    init {
        fetchData()
    }

    private fun toDallatixItem(result: Response2<Dallatix>): DallatixDetailUiModel? {
        // Assumes data is non-null whenever the status is SUCCESS; the cast would throw otherwise.
        return if (result.status == Status.SUCCESS) DallatixDetailUiModel(result.data as Dallatix) else null
    }

    private fun fetchData() {
        // A null dallatixId means nothing is fetched and dallatix stays empty.
        dallatixId?.let { safeDallatixId ->
            viewModelScope.launch {
                // Each value the flow emits is posted as a new success. onStart posts loading
                // before collection begins, and catch turns an upstream exception into an error
                // response, which ends this collection.
                viewDallatixUseCase.observeByCategory(safeDallatixId)
                    .onStart { mutableDallatix.postValue(Response2.loading()) }
                    .catch { error -> mutableDallatix.postValue(Response2.error(error)) }
                    .collect { mutableDallatix.postValue(Response2.success(it)) }
            }
        }
    }

    /**
     * Newlines become <br /> before parsing so line breaks survive, since HTML parsing collapses
     * raw whitespace; toString then drops the markup. For example, "a\n<b>b</b>" comes out as "a"
     * and "b" on two lines. Returns null when no item is loaded or its text is null.
     */
    fun getDallatixDescriptionHtml(): String? {
        return dallatixItem.value?.text?.let {
            val content = it.replace("\n", "<br />")
            (HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY) as Spannable).toString()
        }
    }

    fun updatePlayTime(totalTime: Int, currentTime: Int, media: DallatixPlayMedia) {
        dallatixId?.let { safeDallatixId ->
            viewModelScope.launch {
                val inputData = DallatixSendPlayWorker.buildInputData(safeDallatixId, totalTime, currentTime, media.name)
                // Each call builds and enqueues a fresh request; the field keeps only the latest
                // one. Nothing is sent when dallatixId is null.
                mutableWorkRequest.value = OneTimeWorkRequest.Builder(DallatixSendPlayWorker::class.java)
                    .setInputData(inputData)
                    .build()
                WorkManager.getInstance(getApplication()).enqueue(mutableWorkRequest.value!!)
            }
        }
    }

    private val mutableShareResult = MutableLiveData<Response2<ShareRequest>>()
    val shareResult: LiveData<Response2<ShareRequest>> = mutableShareResult

    private val shareSection = ShareSection.DALLATIX

    fun share() {
        // Loading is posted before the coroutine starts, so observers see it before any result.
        mutableShareResult.postValue(Response2.loading())

        viewModelScope.launch(Dispatchers.IO) {
            // The two unnamed nulls fill positional parameters; contentName is null if the item
            // has not loaded yet.
            val shareRequest =
                ShareRequest(
                    contentId = dallatixId,
                    null,
                    section = shareSection.value,
                    null,
                    contentName = dallatix.value?.data?.title
                )
            // Any failure becomes a generic error response that does not carry the use case's own
            // error.
            when (val shareResult = shareUseCase.share(shareRequest)) {
                is Result.Success -> mutableShareResult.postValue(Response2.success(shareResult.data))
                is Result.Error -> mutableShareResult.postValue(Response2.error(Throwable("")))
            }
        }
    }

    /**
     * Retry runs the same load again, which posts loading and then the new outcome.
     */
    override fun onRetryClick() = fetchData()

    /**
     * Starts as IDLE with no payload, so observers get a defined first value.
     */
    private val mutableAction = MutableLiveData<DallatixDetailEvent>(DallatixDetailEvent(DallatixDetailAction.IDLE, null))
    val action: LiveData<DallatixDetailEvent> = mutableAction

    fun addToMyList() {
        // The payload is null when no item has loaded or it has no text.
        mutableAction.postValue(
            DallatixDetailEvent(
                action = DallatixDetailAction.ADD_TO_MY_LIST,
                payload = getDallatixDescriptionHtml()
            )
        )
    }
}
