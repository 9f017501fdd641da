/*
 * Passes an id and a card id straight to the repository's deleteCreditCard and returns its result.
 */
package app.usecase

import data.CreditCardRepository

class RemoveItemUseCase(
    private val repository: CreditCardRepository,
) {
    suspend fun execute(id: Long, cardId: Int) = repository.deleteCreditCard(id, cardId)
}
