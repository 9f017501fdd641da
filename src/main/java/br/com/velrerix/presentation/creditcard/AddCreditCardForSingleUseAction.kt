/*
 * Shows a given card first in the published list, followed by the user's stored cards; the card is
 * mapped to the facade model and then to the UI model.
 */
package br.com.velrerix.presentation.creditcard

import br.com.velrerix.models.CreditCard

class AddCreditCardForSingleUseAction(
    private val viewModel: CreditCardViewModel,
    private val creditCard: CreditCard
) {
    suspend operator fun invoke() {
        val singleList = viewModel.creditCardsUIMapper.map(
            viewModel.creditCardDBToCreditCardMapper.map(listOf(creditCard))
        )

        // Needs the view model's user to be loaded already, because a null user throws here.
        val list = viewModel.creditCardFacade.listCreditCards(viewModel.user!!.id)

        viewModel.creditCards.value = singleList + viewModel.creditCardsUIMapper.map(list)
    }

}
