/*
 * Saved cards, keyed by member id.
 */
package data

import app.payment.model.CreditCard2

/**
 * The member's cards saved on the phone; each change answers with the cards left.
 */
interface CreditCardRepository {
    suspend fun getCreditCards(id: Long): List<CreditCard2>

    /**
     * Adding or deleting answers with the whole updated list, not the single card.
     */
    suspend fun addCreditCard(id: Long, creditCard: CreditCard2): List<CreditCard2>

    suspend fun deleteCreditCard(id: Long, creditCardId: Int): List<CreditCard2>
}
