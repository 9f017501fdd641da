/*
 * Wraps the repository so that submit hands the payment to execute and returns its result.
 */
package usecase

import data.BankAccountApi
import donation.DonationPayment

class SubmitUseCase(val repository: BankAccountApi) {

    suspend fun submit(payment: DonationPayment) = repository.execute(payment)
}
