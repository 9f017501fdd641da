/*
 * Wraps one saved card, which may be null, for a selectable list row: the secondary constructor
 * installs the remove and select callbacks and an optional starting selection, and the getters
 * derive the masked number and the brand from the card on each read.
 */
package app.payment

import androidx.lifecycle.MutableLiveData
import br.com.velrerix.presentation.paymentnew.model.CreditCardFlagModel
import app.payment.model.CreditCard

class CreditCardItem(
    val card: CreditCard?
) {
    val selected = MutableLiveData<Boolean>()
    var onRemove: ((Int?) -> Unit) = ::ignoreRemove
        private set
    var onSelect: ((Int?) -> Unit) = ::ignoreSelect
        private set

    constructor(
        card: CreditCard?,
        onRemove: ((Int?) -> Unit),
        onSelect: ((Int?) -> Unit),
        b: Boolean?
    ) : this(card) {
        this.onRemove = onRemove
        this.onSelect = onSelect
        b?.let { setSelected(it) }
    }

    private fun ignoreRemove(id:Int?) {}
    private fun ignoreSelect(id:Int?) {}

    val lastDigits: String
        get() {
            // Keeps the last four characters, so "4111111111111111" gives "1111"; a null card or
            // number gives "", which makes maskedNumber "***".
            return card?.number?.substring(card.number!!.length - 4) ?: ""
        }

    val maskedNumber: String
        get() {
            return "***$lastDigits"
        }

    val brand: CreditCardFlagModel
        get() {
            return if (card != null) {
                // valueOf needs a CreditCardFlagModel constant with exactly the same name as the
                // card's flag.
                CreditCardFlagModel.valueOf(card.flag.name)
            } else {
                CreditCardFlagModel.UNKNOWN
            }
        }


    fun setSelected(value: Boolean) {
        selected.value = value
    }

}
