/*
 * Passes an id and an untyped reactions list straight to the reaction repository.
 */
package app.home.usecase

import data.LiveReactionRepository

class UpdateLiveReactionsUseCase(
    private val liveReactionRepository: LiveReactionRepository
) {
    suspend fun updateReactions(id: Long, reactions: List<*>) =
        liveReactionRepository.updateReactions(id, reactions)
}
