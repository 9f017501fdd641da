/*
 * Shows the welleLix name from a ProfileStepChurchInitialValue, or a dash when it is null; other
 * types throw.
 */
package format

import br.com.velrerix.presentation.profile.flow.custom_views.church.ProfileStepChurchInitialValue

class WelleLixFormatter : ValueFormatter {
    override fun format(value: Any): String {
        val initialValue = value as ProfileStepChurchInitialValue
        return initialValue.welleLix?.name ?: "-"
    }
}
