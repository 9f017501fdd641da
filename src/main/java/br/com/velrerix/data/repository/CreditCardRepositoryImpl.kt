package br.com.velrerix.data.repository

import br.com.velrerix.models.CreditCard
import data.CreditCardRepository
import mapper.DbListMapper
import app.mapper2.Mapper
import app.storage2.CreditCardStorage

internal class CreditCardRepositoryImpl(
    private val creditCardMapper: Mapper<br.com.velrerix.models.CreditCard, CreditCard>,
    private val creditCardDBMapper: DbListMapper<CreditCard, br.com.velrerix.models.CreditCard>
) : CreditCardRepository {

    override suspend fun getCreditCards(id: Long): List<br.com.velrerix.models.CreditCard> {
        return creditCardDBMapper.map(CreditCardStorage.getCreditCards(id = id))
    }

    override suspend fun addCreditCard(
        id: Long,
        creditCard: br.com.velrerix.models.CreditCard
    ): List<br.com.velrerix.models.CreditCard> {
        // Cards are converted to the storage model before saving.
        CreditCardStorage.addCreditCard(id = id, creditCard = creditCardMapper.map(creditCard))

        // Returns the list re-read from storage, so callers see the stored state after the add.
        return getCreditCards(id = id)
    }

    override suspend fun deleteCreditCard(
        id: Long,
        creditCardId: Int
    ): List<br.com.velrerix.models.CreditCard> {
        // The remaining list is reloaded from storage, so a removal that matched nothing still
        // returns the current cards.
        CreditCardStorage.removeCreditCard(id = id, creditCardId = creditCardId)

        return getCreditCards(id = id)
    }

}
