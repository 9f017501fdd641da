/*
 * Adds a card through the view model's facade after converting the UI card to its model. It then
 * publishes the list the facade returns, along with a processed success state wrapped in a
 * OneTimeValue.
 */
package br.com.velrerix.presentation.creditcard

import app.livedata.OneTimeValue
import app.search.state.UiState
import payment.ui.CreditCardUI

class AddCreditCardAction(
    private val viewModel: CreditCardViewModel,
    private val userId: Long,
    private val creditCardUI: CreditCardUI) {
    suspend operator fun invoke() {
        val list = viewModel.creditCardFacade.addCreditCard(
            userId,
            viewModel.creditCardMapper.map(creditCardUI)
        )
        viewModel.creditCards.value = viewModel.creditCardsUIMapper.map(list)
        viewModel.addCreditCardResult.value = OneTimeValue(UiState.Processed(true))
    }

}
