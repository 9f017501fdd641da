/*
 * Holds the data behind the guardian form: an optional kid and guardian, both null by default, and
 * a country that starts at the picker's default.
 */
package kids.guardian

import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.presentation.base.compose.widgets.country_code_picker.Country
import br.com.velrerix.presentation.base.compose.widgets.country_code_picker.CountryCodePickerDefaults

data class GuardianFormUI(
    val kid: Kid? = null,
    val guardian: Guardian? = null,
    val country: Country = CountryCodePickerDefaults.defaultCountry(),
)
