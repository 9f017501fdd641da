/*
 * Stores and reads a user's credit cards through the CreditCardStorage object, converting between
 * CreditCard2 and the storage CreditCard type with the injected mappers. Add and delete write to
 * storage first and then reread the whole list for the same id, so callers get the stored list
 * after the change.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.models.CreditCard
import data.CreditCardRepository
import app.mapper2.CellMembersMapper as DbListMapper
import app.payment.model.CreditCard2
import app.mapper2.Mapper
import app.storage2.CreditCardStorage

internal class CreditCardRepositoryImpl(
    private val creditCardMapper: Mapper<Any?, Any?>,
    private val creditCardDBMapper: DbListMapper<Any?, Any?>
) : CreditCardRepository {

    override suspend fun getCreditCards(id: Long): List<CreditCard2> {
        // The list mapper is untyped, so the result needs an unchecked cast; a result that is not
        // a List throws ClassCastException here.
        return creditCardDBMapper.map(CreditCardStorage.getCreditCards(id)) as List<CreditCard2>
    }

    override suspend fun addCreditCard(
        id: Long,
        creditCard: CreditCard2
    ): List<CreditCard2> {
        CreditCardStorage.addCreditCard(id, creditCardMapper.map(creditCard) as CreditCard)

        return getCreditCards(id = id)
    }

    override suspend fun deleteCreditCard(
        id: Long,
        creditCardId: Int
    ): List<CreditCard2> {
        CreditCardStorage.removeCreditCard(id, creditCardId)

        return getCreditCards(id = id)
    }

}
