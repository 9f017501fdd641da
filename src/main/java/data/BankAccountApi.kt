/*
 * Donation operations on the backend, each answering with a Result.
 */
package data

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.donation.DonationType
import donation.Donation
import donation.DonationPayment

/**
 * The church's donations on the backend: the donation types (searched by name, or one by id)
 * and a donation sent with its payment.
 */
interface BankAccountApi {
    /**
     * The query is nullable, so a search can run without a name.
     */
    suspend fun search(query: String?): Result<List<DonationType>>

    suspend fun getById(id: Long): Result<DonationType>

    /**
     * Sends the payment and answers with the created Donation.
     */
    suspend fun execute(payment: DonationPayment): Result<Donation>
}
