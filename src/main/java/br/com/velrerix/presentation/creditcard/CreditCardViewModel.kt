/*
 * Holds a user's credit cards as UI models in LiveData and exposes the facade and mappers that the
 * action classes use to add, remove or prepend cards. At creation it launches the user load and
 * then the card load. The card load reads the user that the other coroutine sets.
 */
package br.com.velrerix.presentation.creditcard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.usecase.user.GetBasicUserProfileUseCase
import br.com.velrerix.models.CreditCard
import kotlinx.coroutines.launch
import app.livedata.OneTimeValue
import app.mapper2.CellMembersMapper
import app.mapper2.Mapper
import app.payment.model.CreditCard2
import app.payment3.CreditCardUseCases
import app.profile2.User2
import app.search.state.UiState
import payment.ui.CreditCardUI

class CreditCardViewModel(
    val creditCardFacade: CreditCardUseCases,
    val userUseCase: GetBasicUserProfileUseCase,
    val creditCardsUIMapper: CellMembersMapper<CreditCard2, CreditCardUI>,
    val creditCardMapper: Mapper<CreditCardUI, CreditCard2>,
    val creditCardDBToCreditCardMapper: CellMembersMapper<CreditCard, CreditCard2>,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Set only by loadUser and read with !! by loadCreditCards and the single-use action, so it
     * must be set before those run.
     */
    var user: User2? = null

    val addCreditCardResult = MutableLiveData<OneTimeValue<UiState<Boolean>>>()

    val creditCards = MutableLiveData<List<CreditCardUI>>()

    init {
        loadUser()
        loadCreditCards()
    }

    fun loadCreditCards() {
        viewModelScope.launch {
            val list = creditCardFacade.listCreditCards(user!!.id)
            creditCards.value = creditCardsUIMapper.map(list)
        }
    }

    fun loadUser() {
        viewModelScope.launch {
            user = userUseCase.getBasicUserProfile()
        }
    }
}
