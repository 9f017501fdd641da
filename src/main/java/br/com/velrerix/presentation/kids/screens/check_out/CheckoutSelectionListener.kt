/*
 * Turns a checkbox toggle into a call that records whether this checkout, keyed by its id, is
 * selected.
 */
package br.com.velrerix.presentation.kids.screens.check_out

import br.com.velrerix.domain.model.kids.KidCheckout

class CheckoutSelectionListener(
    private val model: KidsCheckoutViewModel,
    private val checkout: KidCheckout
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        model.setCheckoutSelected(checkout.id, checked)
    }
}
