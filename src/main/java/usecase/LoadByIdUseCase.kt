/*
 * Wraps the repository so that loadById passes the id unchanged to getById.
 */
package usecase

import data.BankAccountApi

class LoadByIdUseCase(val repository: BankAccountApi) {


    suspend fun loadById(id: Long) = repository.getById(id)
}
