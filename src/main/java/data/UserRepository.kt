package data

import br.com.velrerix.data.network.model.migrate_account.MigrateAccountRequest
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's account calls; UserRepositoryImpl implements it.
 */
interface UserRepository {
    fun changeEmail(email: String): Flow<Unit>
    fun unlockUser(token: String): Flow<Unit>
    fun emailRedefinitionToken(migrateAccountRequest: MigrateAccountRequest): Flow<Unit>
    fun migrateAccount(migrateAccountRequest: MigrateAccountRequest): Flow<Unit>
    suspend fun patchWasUserValidated(userId: Int, wasUserValidated: Boolean): Flow<Unit>
}
