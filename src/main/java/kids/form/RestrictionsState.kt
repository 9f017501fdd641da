package kids.form

/**
 * The kid form's second step (KidsNewViewModel, RestrictionsSection): the restriction switches,
 * their texts and the texts' error message ids.
 */
data class RestrictionsState(
    val hasFoodRestriction: Boolean = false,
    val foodRestrictions: String = "",
    val hasAllergy: Boolean = false,
    val allergyObservations: String = "",
    val hasSpecialNeeds: Boolean = false,
    val specialNeeds: String = "",
    val observations: String = "",
    val photoPermission: Boolean = false,
    val canGoAlone: Boolean = false,
    val foodError: Int? = null,
    val allergyError: Int? = null,
    val specialNeedsError: Int? = null,
)
