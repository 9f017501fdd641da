/*
 * Passes an id and a CreditCard2 straight to the repository's addCreditCard and returns its
 * result.
 */
package app.usecase

import app.payment.model.CreditCard2
import data.CreditCardRepository

class LoadItemUseCase(
    private val repository: CreditCardRepository,
) {
    suspend fun execute(id: Long, card: CreditCard2) = repository.addCreditCard(id, card)
}
