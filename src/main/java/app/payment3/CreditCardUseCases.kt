/*
 * Gathers three credit card operations, each keyed by enterprise id, behind one class. Every
 * suspend method passes its arguments unchanged to one injected use case's execute and returns its
 * result. Listing goes through the SetItemCountUseCase and adding goes through the
 * LoadItemUseCase.
 */
package app.payment3

import app.payment.model.CreditCard2
import app.usecase.LoadItemUseCase
import app.usecase.RemoveItemUseCase
import app.usecase.SetItemCountUseCase

/**
 * Credit Card use cases.
 */
class CreditCardUseCases(
    private val creditCardListUseCase: SetItemCountUseCase,
    private val addCreditCardUseCase: LoadItemUseCase,
    private val removeCreditCardUseCase: RemoveItemUseCase
) {

    suspend fun addCreditCard(enterpriseId: Long, creditCard: CreditCard2) =
        addCreditCardUseCase.execute(enterpriseId, creditCard)

    suspend fun removeCreditCard(enterpriseId: Long, creditCardId: Int) =
        removeCreditCardUseCase.execute(enterpriseId, creditCardId)

    suspend fun listCreditCards(enterpriseId: Long) = creditCardListUseCase.execute(enterpriseId)

}
