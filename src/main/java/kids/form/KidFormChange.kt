/*
 * Describes each edit a kid form can send: one subclass per field, each carrying that field's new
 * value, plus Unset with no payload and Submit to save. A handler tells them apart by type with an
 * exhaustive when.
 */
package kids.form

import br.com.velrerix.domain.model.kids.Gender
import br.com.velrerix.domain.model.kids.Kinship

sealed class KidFormChange {
    object Unset : KidFormChange()
    data class ImageChanged(val image: String): KidFormChange()
    data class NameChanged(val name: String): KidFormChange()
    data class NicknameChanged(val nickname: String): KidFormChange()
    /**
     * The birthdate is kept as a raw String, and nothing here checks its format.
     */
    data class BirthdateChanged(val birthdate: String): KidFormChange()
    data class GenderChanged(val gender: Gender): KidFormChange()
    /**
     * Despite its name, hasAllergyChanged holds the new allergy flag itself, not a marker that
     * something changed.
     */
    data class HasAllergyChanged(val hasAllergyChanged: Boolean): KidFormChange()
    data class AllergyObservationsChanged(val allergyObservations: String): KidFormChange()
    data class HasFoodRestrictionChanged(val hasFoodRestriction: Boolean): KidFormChange()
    data class FoodRestrictionsChanged(val foodRestrictions: String): KidFormChange()
    /**
     * As with HasAllergyChanged, this Boolean is the new special-needs flag value.
     */
    data class HasSpecialNeedsChanged(val hasSpecialNeedsChanged: Boolean): KidFormChange()
    data class SpecialNeedsChanged(val specialNeeds: String): KidFormChange()
    data class ObservationsChanged(val observations: String): KidFormChange()
    data class CanGoAloneChanged(val canGoAlone: Boolean): KidFormChange()
    data class HasPhotoPermissionChanged(val hasPhotoPermission: Boolean): KidFormChange()
    data class KinshipChanged(val kinship: Kinship): KidFormChange()
    /**
     * Saves the form: an update when the form holds a kid, else a create (KidsNewViewModel.onEvent).
     */
    object Submit : KidFormChange()
}
