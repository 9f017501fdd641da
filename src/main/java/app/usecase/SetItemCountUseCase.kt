/*
 * Returns the repository's getCreditCards result for the id and sets no count.
 */
package app.usecase

import data.CreditCardRepository

class SetItemCountUseCase(
    private val repository: CreditCardRepository,
) {
    suspend fun execute(id: Long) = repository.getCreditCards(id)
}
