/*
 * Drives the donation screens on a shared set of LiveData fields. Creation loads the user profile
 * and sets a one-time recurrence. The billet, credit-card and Pix methods each submit through the
 * donation facade, setting donationState to Processing and then to Processed or Error. A
 * credit-card success keeps its 3-D Secure data, and onPaymentThreeDSecureStatus reads the
 * donation id back from that Processed state, so it must run only after a credit-card donation has
 * succeeded. unlockUser reports through donationStateFlow after a minimum delay, and
 * fetchDonationDetail fills donationDetailState.
 */
package br.com.velrerix.presentation.donation.options

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.StringResources
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.paymentnew.PaymentStatus
import br.com.velrerix.domain.model.paymentnew.PaymentThreeDSecureAuthenticationStatus
import br.com.velrerix.domain.usecase.user.GetBasicUserProfileUseCase
import br.com.velrerix.domain.usecase.user.GetUserByTokenUseCase
import br.com.velrerix.domain.usecase.user.UnlockUserResult
import br.com.velrerix.presentation.base.extensions.getString
import br.com.velrerix.presentation.donation.DonationSuccessUIComponents
import br.com.velrerix.presentation.donation.PaymentTypeUI
import payment.ui.CreditCardUI
import app.payment3.DonationUseCases
import donation.DonationPayment
import donation2.DonationSuccessUI
import usecase.LoadByIdUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.mapper2.Mapper
import payment2.PaymentData
import app.payment.model.CreditCard2
import searchhistory.SearchFlowById
import app.search.state.UiState
import app.profile2.User2

/**
 * Each use case is called from one method: the facade by the three donation methods, the status
 * flow after 3-D Secure, the token lookup by unlockUser and the id loader by fetchDonationDetail.
 */
class DonationViewModel(
    private val donationFacade: DonationUseCases,
    private val getUserUseCase: GetBasicUserProfileUseCase,
    private val unlockUserUseCase: GetUserByTokenUseCase,
    private val paymentThreeDSecureStatusUseCase: SearchFlowById,
    private val getDonationTypeByIdUseCase: LoadByIdUseCase,
    private val creditCardMapper: Mapper<CreditCardUI, CreditCard2>,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Written only by selectPaymentType.
     */
    val paymentType = MutableLiveData<PaymentTypeUI>()

    // The amount typed on the payment options screen (its binding observes it).
    val value = MutableLiveData<Double>()

    /**
     * Starts Idle, and resetDonationState puts it back to Idle so a finished result is not shown
     * again.
     */
    val donationState = MutableLiveData<UiState<DonationSuccessUI>>(UiState.Idle())
    val userData = MutableLiveData<User2>()
    val unlockStatus = MutableLiveData<Any>()

    /**
     * Starts as UNIQUE, set in init.
     */
    val recurrencePeriod = MutableLiveData<RecurrencePeriod>()

    var paymentStep = 1

    /**
     * Minimum time between unlockUser starting its flow and publishing any outcome.
     */
    private val unlockDelay = 3000L // 3 seconds

    /**
     * Despite its name, it is written only by unlockUser and carries the unlock outcome.
     */
    var donationStateFlow: MutableStateFlow<UiState<UnlockUserResult>> = MutableStateFlow(UiState.Idle())
    /**
     * Has no initial value, so observers see nothing until fetchDonationDetail runs.
     */
    var donationDetailState = MutableLiveData<UiState<DonationType>>()

    init {
        loadUser()
        recurrencePeriod.value = RecurrencePeriod.UNIQUE
    }

    private fun loadUser() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly instead of
            // posting it is allowed here.
            userData.value = getUserUseCase.getBasicUserProfile()
        }
    }

    fun makeBilletDonation(paymentData: PaymentData, donationTypeResourceUri: String, token: String) {
        viewModelScope.launch {
            donationState.value = UiState.Processing()

            // The token is written into the caller's own PaymentData object, unlike the
            // credit-card path, which builds a new one.
            paymentData.token = token
            val donationPayment = DonationPayment(donationTypeResourceUri, paymentData)

            when (val result = donationFacade.donateByBillet(donationPayment)) {
                is Result.Success -> {
                    val donation = result.data
                    // A missing billet leaves both barcode fields null in the success state.
                    val billet = donation.billet

                    val successState = DonationSuccessUI(
                        id = donation.id,
                        isBillet = true,
                        isPix = false,
                        barcodeFormatted = billet?.digits,
                        barcodeRaw = billet?.raw,
                        donationSuccessUIComponents = DonationSuccessUIComponents.BILLET,
                    )

                    donationState.value = UiState.Processed(successState)
                }

                is Result.Error -> {
                    // A resource message is used when the error carries no text of its own.
                    val errorMessage = result.getErrorMessage()
                        ?: getString(StringResources.payment_billet_failed_msg)

                    donationState.value = UiState.Error(errorMessage, result.getErrorCode())
                }

            }
        }
    }

    fun makeCreditCardDonation(
        selectedCard: CreditCardUI,
        paymentData: PaymentData,
        donationTypeResourceUri: String,
        token: String,
    ) {
        viewModelScope.launch {
            donationState.value = UiState.Processing()

            // Every field is copied from the given data except the card, which is mapped from
            // selectedCard. The token is set afterwards on this new object.
            val newPaymentData = PaymentData(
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

            newPaymentData.token = token
            val donationPayment = DonationPayment(donationTypeResourceUri, newPaymentData)

            when (val result = donationFacade.donateByCreditCard(donationPayment)) {
                is Result.Success -> {
                    val donation = result.data
                    // threeDSecure and paymentData are kept so that a 3-D Secure step can be run
                    // from this state. They are cleared again once the payment is confirmed PAID.
                    val successState = DonationSuccessUI(
                        id = donation.id,
                        isBillet = false,
                        isPix = false,
                        threeDSecure = donation.threeDSecure,
                        paymentData = donationPayment.paymentData,
                        donationSuccessUIComponents = DonationSuccessUIComponents.CREDIT_CARD,
                    )
                    donationState.value = UiState.Processed(successState)
                }

                is Result.Error -> {
                    val errorMessage = result.getErrorMessage()
                        ?: getString(StringResources.payment_credit_card_failed_msg)

                    donationState.value = UiState.Error(errorMessage, result.getErrorCode())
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
            donationState.value = UiState.Processing()

            paymentData.token = token
            val donationPayment = DonationPayment(donationTypeResourceUri, paymentData)

            when (val result = donationFacade.donateByPix(donationPayment)) {
                is Result.Success -> {
                    val donation = result.data
                    // The Pix key fills both barcode fields, so the formatted and raw forms are
                    // the same text.
                    val successState = DonationSuccessUI(
                        id = donation.id,
                        isBillet = false,
                        isPix = true,
                        barcodeFormatted = donation.pix?.key,
                        barcodeRaw = donation.pix?.key,
                        donationSuccessUIComponents = DonationSuccessUIComponents.PIX,
                    )
                    donationState.value = UiState.Processed(successState)
                }

                is Result.Error -> {
                    val errorMessage = result.getErrorMessage()
                        ?: getString(StringResources.payment_pix_failed_msg)

                    donationState.value = UiState.Error(errorMessage, result.getErrorCode())
                }
            }
        }
    }

    /**
     * Every status other than SUCCESS is handled as a failure.
     */
    fun onPaymentThreeDSecureStatus(authenticationStatus: PaymentThreeDSecureAuthenticationStatus) {
        when (authenticationStatus) {
            PaymentThreeDSecureAuthenticationStatus.SUCCESS -> {
                onPaymentThreeDSecureFinishedSuccessfully()
            }

            else -> {
                postThreeDSecureFailure()
            }
        }
    }

    fun postThreeDSecureFailure() {

        // The error carries only a message, with no error code.
        donationState.value = UiState.Error(
            getString(StringResources.payment_three_d_secure_confirmation_msg_failure),
        )
    }

    fun onPaymentThreeDSecureFinishedSuccessfully() {
        // The cast requires donationState to still hold Processed from makeCreditCardDonation. The
        // id is taken before launching, so later state changes do not affect which donation is
        // observed.
        val donationSuccessUI =
            (donationState.value as UiState.Processed<DonationSuccessUI>).data
        viewModelScope.launch {
            // Every emitted status is acted on: PAID publishes the success again with its 3-D
            // Secure data cleared, any other status publishes a failure, and an exception in the
            // flow also ends in a failure.
            paymentThreeDSecureStatusUseCase.observeById(donationSuccessUI.id)
                .catch {
                    postThreeDSecureFailure()
                }
                .collect { status ->
                    when (status) {
                        PaymentStatus.PAID -> {
                            donationState.value = UiState.Processed(
                                donationSuccessUI.copy(
                                    threeDSecure = null,
                                    paymentData = null,
                                ),
                            )
                        }

                        else -> {
                            postThreeDSecureFailure()
                        }
                    }
                }
        }
    }

    fun resetDonationState() {
        donationState.value = UiState.Idle()
    }

    fun selectPaymentType(paymentTypeUI: PaymentTypeUI) {
        paymentType.value = paymentTypeUI
    }

    fun unlockUser(token: String) {
        // A flag shared by the timer coroutine and the collectors. It turns true once unlockDelay
        // has elapsed. For example, if the lookup answers after 1 s, the collector polls until
        // about 3 s before publishing; if it answers after 5 s, it publishes at once.
        var returnResponseToUser = false

        viewModelScope.launch {

            donationStateFlow.value = UiState.Processing()
            // The result is only reported once unlockDelay has passed since the flow started.
            unlockUserUseCase.getUserByToken(token)
                .onStart {
                    // Inside onStart this launch resolves to the outer coroutine's scope, so the
                    // timer runs alongside the flow and does not block it.
                    launch {
                        delay(unlockDelay)
                        returnResponseToUser = true
                    }
                }.catch {
                    // Polls every 100 ms, so the outcome can appear up to about 100 ms after the
                    // delay ends.
                    while (!returnResponseToUser) {
                        delay(100)
                    }
                    // The exception's toString becomes the error message, including its class
                    // name.
                    donationStateFlow.value = UiState.Error(it.toString())
                }.collect {
                    while (!returnResponseToUser) {
                        delay(100)
                    }
                    // The emitted value is ignored, and each emission publishes the same Processed
                    // result with isUnlocking false.
                    donationStateFlow.value = UiState.Processed(UnlockUserResult(isUnlocking = false))
                }
        }
    }

    fun fetchDonationDetail(donationTypeId: Long) {
        viewModelScope.launch {
            donationDetailState.value = UiState.Processing()

            when (val result = getDonationTypeByIdUseCase.loadById(donationTypeId)) {
                is Result.Success -> {
                    val donationType: DonationType = result.data
                    donationDetailState.value = UiState.Processed(donationType)
                }

                is Result.Error -> {
                    // Without an error message, empty text is stored, instead of a resource
                    // message as in the donation methods.
                    donationDetailState.value = UiState.Error(result.getErrorMessage() ?: "")
                }
            }
        }
    }
}
