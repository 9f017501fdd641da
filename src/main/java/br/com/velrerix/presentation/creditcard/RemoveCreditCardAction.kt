/*
 * Removes a card by id through the facade and publishes the list it returns as UI models.
 */
package br.com.velrerix.presentation.creditcard

class RemoveCreditCardAction(
    private val viewModel: CreditCardViewModel,
    private val userId: Long,
    private val cardId: Int
) {
    suspend operator fun invoke() {
        val list = viewModel.creditCardFacade.removeCreditCard(userId, cardId)
        viewModel.creditCards.value = viewModel.creditCardsUIMapper.map(list)
    }

}
