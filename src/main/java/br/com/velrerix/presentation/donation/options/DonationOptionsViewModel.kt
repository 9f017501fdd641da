/*
 * Loads donation types through the search use case and publishes them as LiveData, together with a
 * screen state (loading, loaded, empty or an error kind). It also shares a chosen donation type
 * and publishes the share response. retrieveDonationTypes sets LOADING before launching and sets
 * the options before LOADED, so an observer reacting to LOADED already finds the data.
 * bankAccountCount decides whether an empty result counts as empty, and it also sets how many bank
 * account names are built.
 */
package br.com.velrerix.presentation.donation.options

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.Response
import app.share.ShareInteractor
import app.share3.ShareRequest
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.share.ShareSection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import usecase.SearchUseCase

class DonationOptionsViewModel(
    val donationOptionsUseCase: SearchUseCase,
    private val shareUseCase: ShareInteractor,
    val bankAccountCount: Int,
    application: Application
) : AndroidViewModel(application) {
    // live data for donation options list
    private val donationOptionsState = MutableLiveData<DonationOptionsUI>()
    val donationOptions: LiveData<DonationOptionsUI> get() = donationOptionsState

    // mutable state for the screen
    private val screenState = MutableLiveData<ScreenState>()
    val screenStateLiveData: LiveData<ScreenState> get() = screenState

    //share section
    private val shareStateMutable = MutableLiveData<Response>()
    val shareStateLiveData: LiveData<Response> = shareStateMutable
    private val shareSection = ShareSection.DONATION

    /**
     * Names are the prefix plus a 1-based index. A count of 3 gives bank_account_1, bank_account_2
     * and bank_account_3. A count of zero or less gives an empty list, because the range 1..0 is
     * empty.
     */
    fun buildBankAccountNames(): List<String> {
        val names = mutableListOf<String>()
        for (i in 1..bankAccountCount) {
            names.add("$BANK_ACCOUNT_PREFIX$i")
        }
        return names
    }

    fun retrieveDonationTypes() {
        // Set synchronously, so observers see loading before the coroutine starts.
        screenState.value = ScreenState.LOADING
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = donationOptionsUseCase.search()) {
                is Result.Success -> {
                    // EMPTY only when there are no types and no bank accounts. With no types but
                    // accounts present, the state is LOADED with both lists empty and
                    // hasBankAccountList true.
                    if (result.data.isEmpty() && bankAccountCount < 1) {
                        screenState.value = ScreenState.EMPTY
                    } else {
                        val donationTypeList = mutableListOf<DonationType>()
                        val donationHighLightTypeList = mutableListOf<DonationType>()
                        // Each type goes to exactly one list, and each list keeps the result's
                        // order.
                        result.data.forEach { donationType ->
                            if (donationType.highlighted) {
                                donationHighLightTypeList.add(donationType)
                            } else {
                                donationTypeList.add(donationType)
                            }
                        }
                        val donationOptionsUI = DonationOptionsUI(
                            donationTypeList,
                            donationHighLightTypeList,
                            bankAccountCount > 0
                        )

                        donationOptionsState.value = donationOptionsUI
                        screenState.value = ScreenState.LOADED
                    }
                }

                is Result.Error -> {
                    // Any error type other than HTTP maps to NETWORK_ERROR.
                    val newState = if (result.type == Result.Error.Type.HTTP)
                        ScreenState.HTTP_ERROR
                    else ScreenState.NETWORK_ERROR
                    screenState.value = newState
                }
            }
        }
    }

    fun shareDonation(donationType: DonationType) {
        // Loading is published before the request starts, so the screen can react at once.
        shareStateMutable.value = Response.loading()
        viewModelScope.launch(Dispatchers.Main) {
            val shareRequest = ShareRequest(
                donationType.id.toInt(),
                null,
                shareSection.value,
                null,
                donationType.name
            )
            when (val result = shareUseCase.share(shareRequest)) {
                is Result.Success -> shareStateMutable.value = Response.success(result.data)

                is Result.Error -> shareStateMutable.value = Response.error(Throwable(""))
            }
        }
    }

    companion object {
        const val BANK_ACCOUNT_PREFIX: String = "bank_account_"
    }
}
