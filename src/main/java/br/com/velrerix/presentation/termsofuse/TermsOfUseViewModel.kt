/*
 * Sends the ids of a set of terms to GetByIdsUseCase and reports progress through liveData as
 * Response values. It posts loading when the flow starts, then success for each emitted value, or
 * error if the flow throws.
 */
package br.com.velrerix.presentation.termsofuse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Response
import app.repository.usecase.GetByIdsUseCase
import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseResponse
import br.com.velrerix.domain.model.termsofuse.TermsOfUse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TermsOfUseViewModel(val termsOfUseFlowUseCase: GetByIdsUseCase) : ViewModel() {

    private val termsLiveData = MutableLiveData<Response>()

    val liveData: LiveData<Response>
        get() = termsLiveData

    fun setTermsAccepted(termsOfUseArray: Array<TermsOfUse>) {
        val idList: ArrayList<Long> = ArrayList(termsOfUseArray.size)
        termsOfUseArray.forEach { term ->
            idList.add(term.id)
        }

        // The work runs on the IO dispatcher, so updates use postValue, which hands them to the
        // main thread. The job is cancelled together with viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            termsOfUseFlowUseCase.getByIds(idList)
                .onStart { termsLiveData.postValue(Response.loading()) }
                .catch {
                    termsLiveData.postValue(Response.error(it))
                }.collect {
                    termsLiveData.postValue(Response.success(it))
                }
        }
    }
}
