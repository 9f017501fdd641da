package data

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.donation.DonationType

/**
 * The church's donations on the backend: the donation types, searched by name or one by id.
 */
interface BankAccountApi {
    suspend fun search(query: String?): Result<List<DonationType>>

    suspend fun getById(id: Long): Result<DonationType>
}
