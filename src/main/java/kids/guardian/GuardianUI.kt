/*
 * Wraps an optional kid, null by default, for guardian UI state.
 */
package kids.guardian

import br.com.velrerix.domain.model.kids.Kid

data class GuardianUi(val kid: Kid? = null)
