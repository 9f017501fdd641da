/*
 * Drives a download-limit screen. loadDownload must run first: it stores the download, resets
 * state to idle and flags whether more than one plan exists. selectSubscription records a plan id
 * and publishes the matching plan. countDownload sends the download id and that plan id to the use
 * case, reporting loading, error or success through state.
 */
package br.com.velrerix.presentation.download.fragments.download_limit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.subscription.SubscriptionPlan
import app.model.Response2 as Response
import app.usecase4.EventUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DownloadLimitViewModel(private val countDownloadFlowUseCase: EventUseCase) : ViewModel() {
    //MUTABLE LIVE DATA
    private val mutableState: MutableLiveData<Response<Download>> = MutableLiveData()
    val state: LiveData<Response<Download>> = mutableState

    private val mutableCanChangePlan = MutableLiveData<Boolean>()
    val canChangePlan: LiveData<Boolean> get() = mutableCanChangePlan

    private val mutableSelectedPlan = MutableLiveData<SubscriptionPlan>()
    val selectedPlan: LiveData<SubscriptionPlan> get() = mutableSelectedPlan

    //MODELS
    private lateinit var download: Download

    //GLOBAL PARAMS
    private var selectedSubscriptionId: Int = 0

    //FUNCTIONS
    /**
     * Counts the download.
     */
    fun countDownload() {
        viewModelScope.launch {
            // Throws if loadDownload has not run or the download id is null.
            countDownloadFlowUseCase.fetch(
                download.id!!,
                false,
                selectedSubscriptionId
            )
                .onStart { mutableState.postValue(Response.loading()) }
                .catch { mutableState.postValue(Response.error(it)) }
                .collect { mutableState.postValue(Response.success(it)) }
        }
    }

    fun loadDownload(download: Download) {
        mutableState.value = Response.idle()
        this.download = download

        // One plan gives false, two or more give true.
        mutableCanChangePlan.value = download.subscriptionsList!!.size > 1
    }

    fun selectSubscription(planId: Int) {
        selectedSubscriptionId = planId

        // first throws if no plan's id, converted with toInt, equals planId.
        mutableSelectedPlan.postValue(download.subscriptionsList!!.first { it.id?.toInt() == planId })
    }
}
