/*
 * Wraps the repository so that delete hands the payment to execute and returns its result.
 */
package usecase

import data.BankAccountApi
import donation.DonationPayment

class DeleteUseCase(val repository: BankAccountApi) {

    suspend fun delete(payment: DonationPayment) = repository.execute(payment)
}
