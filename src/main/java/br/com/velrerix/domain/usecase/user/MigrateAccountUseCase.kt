/*
 * Forwards a migrate-account request unchanged to the repository's emailRedefinitionToken and
 * returns its result.
 */
package br.com.velrerix.domain.usecase.user

import br.com.velrerix.data.network.model.migrate_account.MigrateAccountRequest
import data.UserRepository

class MigrateAccountUseCase(private val repository: UserRepository) {

    fun migrateAccount(migrateAccountRequest: MigrateAccountRequest) =
        repository.emailRedefinitionToken(migrateAccountRequest)
}
