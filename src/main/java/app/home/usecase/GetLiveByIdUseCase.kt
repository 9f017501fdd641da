/*
 * Forwards a lookup by id unchanged to the reaction repository.
 */
package app.home.usecase

import data.LiveReactionRepository

class GetLiveByIdUseCase(private val repository: LiveReactionRepository) {

    suspend fun getLiveById(id: Long) = repository.getLiveById(id)
}
