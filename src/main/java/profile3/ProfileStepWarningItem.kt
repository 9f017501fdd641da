/*
 * Exposes a ProfileStepWarning for display, with the title read from its image field.
 */
package profile3

import br.com.velrerix.domain.model.profile.ProfileStepWarning

class ProfileStepWarningItem(val entity: ProfileStepWarning) {
    val title: String get() = entity.image
    val message: String get() = entity.text
}
