/*
 * Gathers the donation operations behind one class. Fetching options calls search with no
 * arguments. The billet, credit card and Pix methods each pass the same DonationPayment to a
 * different injected use case, through submit, refresh and delete, and return its result
 * unchanged.
 */
package app.payment3

import donation.DonationPayment
import usecase.DeleteUseCase
import usecase.RefreshUseCase
import usecase.SearchUseCase
import usecase.SubmitUseCase

/**
 * Donation use cases.
 */
class DonationUseCases(
    private val donationOptionsUseCase: SearchUseCase,
    private val donationBilletUseCase: SubmitUseCase,
    private val donationCreditCardUseCase: RefreshUseCase,
    private val donationPixUseCase: DeleteUseCase
) {

    suspend fun getDonationOptions() = donationOptionsUseCase.search()

    suspend fun donateByBillet(donationData: DonationPayment) =
        donationBilletUseCase.submit(donationData)

    suspend fun donateByCreditCard(donationData: DonationPayment) =
        donationCreditCardUseCase.refresh(donationData)

    suspend fun donateByPix(donationData: DonationPayment) = donationPixUseCase.delete(donationData)

}
