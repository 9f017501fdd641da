/*
 * Wraps the repository so that refresh hands the payment to execute and returns its result.
 */
package usecase

import data.BankAccountApi
import donation.DonationPayment

class RefreshUseCase(val repository: BankAccountApi) {


    suspend fun refresh(payment: DonationPayment) = repository.execute(payment)
}
