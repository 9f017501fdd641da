/*
 * Holds a WelleLix with contact details, a plan and a resource URI, and the alias below lets the
 * same class be used as the entity type.
 */
package wellelix

data class WelleLix(
    val id: Long,
    val name: String,
    val logo: String?,
    val addressFull: String,
    val currency: String?,
    val plan: Plan,
    val phone: String?,
    val phone2: String?,
    val email: String?,
    val isEnabled: Boolean,
    val resourceUri: String,
)

typealias WelleLixEntity = WelleLix
