/*
 * Runs the donation flow of a live detail screen. It sends credit card, Pix or billet donations
 * through the donation use cases and publishes progress and outcome in paymentState; on creation
 * it also loads the basic user profile into userLiveData. Each donate method sets Processing,
 * wraps the payment data and token in a DonationPayment with the resource URI, then maps the
 * result to a DonationSuccessUI or to UiState.Error carrying a PaymentErrorThrowable.
 * handleThreeDSecureStatus must follow a credit card success, because its success path reads that
 * Processed state and then watches the payment's status by id. unlockUser is independent and
 * reports through unlockState after a minimum delay.
 */
package br.com.velrerix.presentation.live.detail.donation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.StringResources
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.paymentnew.PaymentErrorThrowable
import br.com.velrerix.domain.model.paymentnew.PaymentStatus
import br.com.velrerix.domain.model.paymentnew.PaymentThreeDSecureAuthenticationStatus
import br.com.velrerix.domain.usecase.user.GetBasicUserProfileUseCase
import br.com.velrerix.domain.usecase.user.GetUserByTokenUseCase
import br.com.velrerix.domain.usecase.user.UnlockUserResult
import br.com.velrerix.presentation.base.extensions.getString as getStringResource
import br.com.velrerix.presentation.donation.DonationSuccessUIComponents
import donation.DonationPayment
import donation2.DonationSuccessUI
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.mapper2.Mapper
import payment2.PaymentData
import app.payment3.DonationUseCases
import app.payment.model.CreditCard2
import payment.ui.CreditCardUI
import app.profile2.User2
import searchhistory.SearchFlowById
import app.search.state.UiState
import app.livedata.OneTimeValue

class LiveDetailDonationViewModel(
    private val donationFacade: DonationUseCases,
    private val creditCardMapper: Mapper<CreditCardUI, CreditCard2>,
    private val unlockUserUseCase: GetUserByTokenUseCase,
    private val paymentThreeDSecureStatusUseCase: SearchFlowById,
    private val getUserUseCase: GetBasicUserProfileUseCase,
    application: Application,
) : AndroidViewModel(application) {
    /**
     * Starts Idle, then holds Processing, Processed or Error; the 3-D Secure success path requires
     * Processed<DonationSuccessUI> here.
     */
    private val _paymentState = MutableLiveData<UiState<Any>>(UiState.Idle())
    val paymentState: LiveData<UiState<Any>> get() = _paymentState
    private val _feedbackState = MutableLiveData<OneTimeValue<Boolean>>()
    val feedbackState: LiveData<OneTimeValue<Boolean>> get() = _feedbackState
    val userLiveData = MutableLiveData<User2>()
    /**
     * Minimum wait, in milliseconds, before unlockUser publishes any outcome (3000 ms is 3 s).
     */
    private val unlockDelayMillis = 3000L
    /**
     * Kept apart from paymentState so unlock progress never replaces a donation result.
     */
    val unlockState = MutableStateFlow<UiState<Any>>(UiState.Idle())

    /**
     * Loading here fills userLiveData without the screen having to ask.
     */
    init {
        loadUser()
    }

    /**
     * Shared by a non-SUCCESS authentication status, a failing status flow and any emitted status
     * other than PAID.
     */
    private fun setThreeDSecureFailure() {
        _paymentState.value = UiState.Error(
            getStringResource(StringResources.payment_three_d_secure_confirmation_msg_failure),
        )
    }

    private fun handleThreeDSecureSuccess() {
        // The cast is unchecked, so calling this while paymentState is Idle, Processing or Error
        // throws instead of reporting a failure.
        val data = (_paymentState.value as UiState.Processed<DonationSuccessUI>).data
        viewModelScope.launch {
            // Each emitted status is handled in turn until the flow completes or viewModelScope is
            // cancelled, so a later PAID can replace an earlier failure.
            paymentThreeDSecureStatusUseCase.observeById(
                id = data.id,
            ).catch {
                setThreeDSecureFailure()
            }.collect {
                if (it == PaymentStatus.PAID) {
                    // Clearing paymentData and threeDSecure leaves a Processed state with no
                    // pending challenge for the screen to act on.
                    _paymentState.value = UiState.Processed(
                        data.copy(paymentData = null, threeDSecure = null),
                    )
                } else {
                    setThreeDSecureFailure()
                }
            }
        }
    }

    private fun loadUser() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed.
            val result = getUserUseCase.getBasicUserProfile()
            userLiveData.value = result
        }
    }

    fun makeCreditCardDonation(
        selectedCard: CreditCardUI,
        paymentData: PaymentData,
        donationTypeResourceUri: String,
        token: String,
    ) {
        viewModelScope.launch {
            _paymentState.value = UiState.Processing()
            // Copies every field but swaps in the mapped selected card, so the caller's
            // paymentData stays unchanged and is later stored in DonationSuccessUI.
            val creditCardPaymentData = PaymentData(
                method = paymentData.method,
                value = paymentData.value,
                cpf = paymentData.cpf,
                cnpj = paymentData.cnpj,
                fullName = paymentData.fullName,
                creditCard = creditCardMapper.map(selectedCard),
                installments = paymentData.installments,
                isRecurrent = paymentData.isRecurrent,
                chargeDay = paymentData.chargeDay,
            )
            // The token is not a constructor argument, so it is set on the new instance after
            // construction.
            creditCardPaymentData.token = token

            val donation = DonationPayment(donationTypeResourceUri, creditCardPaymentData)
            val response = donationFacade.donateByCreditCard(donation)
            when (response) {
                is Result.Success -> {
                    val dataResponse = response.data
                    val data = DonationSuccessUI(
                        id = dataResponse.id,
                        isBillet = false,
                        isPix = false,
                        threeDSecure = dataResponse.threeDSecure,
                        paymentData = paymentData,
                        donationSuccessUIComponents = DonationSuccessUIComponents.CREDIT_CARD,
                    )
                    _paymentState.value = UiState.Processed(data)
                }

                is Result.Error -> {
                    // A server message wins; otherwise the credit card failure string is used. A
                    // missing or non-numeric error code, e.g. "E42", becomes a null code.
                    val errorMessage = response.getErrorMessage() ?: getStringResource(
                        StringResources.payment_credit_card_failed_msg,
                    )
                    _paymentState.value =
                        UiState.Error(
                            errorMessage,
                            PaymentErrorThrowable(errorMessage, response.getErrorCode()?.toIntOrNull()),
                        )
                }
            }
        }
    }

    fun makePixDonation(
        paymentData: PaymentData,
        donationTypeResourceUri: String,
        token: String,
    ) {
        viewModelScope.launch {
            _paymentState.value = UiState.Processing()
            // Unlike the credit card path, this writes the token into the caller's own PaymentData
            // object.
            paymentData.token = token
            val donation = DonationPayment(donationTypeResourceUri, paymentData)
            val response = donationFacade.donateByPix(donation)
            when (response) {
                is Result.Success -> {
                    val dataResponse = response.data
                    val pix = dataResponse.pix
                    val data = DonationSuccessUI(
                        id = dataResponse.id,
                        isBillet = false,
                        isPix = true,
                        barcodeFormatted = pix?.key,
                        barcodeRaw = pix?.key,
                        donationSuccessUIComponents = DonationSuccessUIComponents.PIX,
                    )
                    _paymentState.value = UiState.Processed(data)
                }

                is Result.Error -> {
                    // Falls back to the billet failure string when the server sends no message.
                    val errorMessage = response.getErrorMessage() ?: getStringResource(
                        StringResources.payment_billet_failed_msg,
                    )
                    _paymentState.value =
                        UiState.Error(
                            errorMessage,
                            PaymentErrorThrowable(errorMessage, response.getErrorCode()?.toIntOrNull()),
                        )
                }
            }
        }
    }

    fun handleThreeDSecureStatus(authenticationStatus: PaymentThreeDSecureAuthenticationStatus) {
        when (authenticationStatus) {
            // Only SUCCESS goes on to check the payment status by id; every other status fails at
            // once without observing anything.
            PaymentThreeDSecureAuthenticationStatus.SUCCESS -> {
                handleThreeDSecureSuccess()
            }

            else -> {
                setThreeDSecureFailure()
            }
        }
    }

    fun unlockUser(token: String) {
        viewModelScope.launch {
            unlockState.value = UiState.Processing()
            // The result is only published once unlockDelayMillis has passed since the flow started.
            var returnResponseToUser = false
            // onStart launches a child coroutine that flips the flag after 3000 ms, while catch
            // and collect poll every 100 ms until it flips. A response at 800 ms is published at
            // about 3000 ms, one at 4500 ms at once.
            unlockUserUseCase.getUserByToken(token).onStart {
                launch {
                    delay(unlockDelayMillis)
                    returnResponseToUser = true
                }
            }.catch {
                while (!returnResponseToUser) {
                    delay(100)
                }
                // The message is the throwable's toString, which includes its class name.
                unlockState.value = UiState.Error(it.toString())
            }.collect {
                while (!returnResponseToUser) {
                    delay(100)
                }
                // The emitted value is not inspected; every emission publishes the same Processed
                // result.
                unlockState.value = UiState.Processed(UnlockUserResult(false))
            }
        }
    }

    fun makeBilletDonation(
        paymentData: PaymentData,
        donationTypeResourceUri: String,
        token: String,
    ) {
        viewModelScope.launch {
            _paymentState.value = UiState.Processing()
            // The token is written into the caller's PaymentData, as in the Pix path.
            paymentData.token = token
            val donation = DonationPayment(donationTypeResourceUri, paymentData)
            val response = donationFacade.donateByBillet(donation)
            when (response) {
                is Result.Success -> {
                    val dataResponse = response.data
                    val billet = dataResponse.billet
                    val data = DonationSuccessUI(
                        id = dataResponse.id,
                        isBillet = true,
                        isPix = false,
                        barcodeFormatted = billet?.digits,
                        barcodeRaw = billet?.raw,
                        donationSuccessUIComponents = DonationSuccessUIComponents.BILLET,
                    )
                    _paymentState.value = UiState.Processed(data)
                }

                is Result.Error -> {
                    val errorMessage = response.getErrorMessage() ?: getStringResource(
                        StringResources.payment_billet_failed_msg,
                    )
                    _paymentState.value =
                        UiState.Error(
                            errorMessage,
                            PaymentErrorThrowable(errorMessage, response.getErrorCode()?.toIntOrNull()),
                        )
                }
            }
        }
    }
}
