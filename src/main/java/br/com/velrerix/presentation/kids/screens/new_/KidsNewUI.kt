/*
 * Immutable state for the new-kid screen: a step starting at 0, an optional kid, a flag and error
 * text.
 */
package br.com.velrerix.presentation.kids.screens.new_

import br.com.velrerix.domain.model.kids.Kid

data class KidsNewUI(
    val step: Int = 0,
    val kid: Kid? = null,
    val checkInCheckoutAuthorizedChildren: Boolean = false,
    val kidsRegistrationError: String = "",
)
