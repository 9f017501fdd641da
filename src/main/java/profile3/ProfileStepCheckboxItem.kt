/*
 * Observable checkbox state for a profile step, unchecked when no default is given.
 */
package profile3

import androidx.databinding.ObservableField

import br.com.velrerix.domain.model.profile.ProfileStepCheckbox

class ProfileStepCheckboxItem(val entity: ProfileStepCheckbox) {
    val checked = ObservableField(entity.defaultValue ?: false)
    /**
     * Null disabled counts as not disabled, so the box is required.
     */
    val isRequired: Boolean get() = !(entity.disabled ?: false)
    /**
     * Only a checked box reports its deepLinkAction.
     */
    val checkedValue: String? get() = if (checked.get() == true) entity.deepLinkAction else null
    val label: String get() = entity.text
}
