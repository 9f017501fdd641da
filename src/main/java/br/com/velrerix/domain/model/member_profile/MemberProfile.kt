/*
 * Holds one member's profile data and lets callers read or overwrite its properties by their
 * declared field names through Java reflection. After an overwrite, any names just written are
 * dropped from the pending alteration's refused fields.
 */
package br.com.velrerix.domain.model.member_profile

import androidx.annotation.Keep
import br.com.velrerix.domain.model.church.WelleLix
import app.location.City
import app.location.State
import logging.Logger
import app.remote.Document
import app.remote.GroupItem

/**
 * The defaults for welleLixName, wellelix_name, location and profile_type are computed
 * only at construction. Later reflective updates to welleLix, full_address or
 * profile_type_obj leave them stale.
 */
@Keep
data class MemberProfile(
    val id: Int?,
    val photo: String?,
    val age: Int?,
    val accepted_jesus: Boolean?,
    val accepted_jesus_date: String?,
    val accepted_jesus_from: String?,
    val baptism_type_display: String?,
    var pending_alteration: ProfilePendency?,
    val hasWhatsapp: Boolean?,
    val address: String?,
    val address_number: String?,
    val cep: String?,
    val city: City?,
    val complement: String?,
    val uf: State?,
    val full_address: String?,
    val days_until_baptism_birthday: String?,
    val days_until_birthday: Int?,
    val days_until_marriage_birthday: String?,
    val death_date: String?,
    val identification_document: String?,
    val international_city: String?,
    val international_state: String?,
    val international_zip_code: String?,
    val is_active: Boolean?,
    val is_recently_converted: Boolean?,
    val marriage_birthday: String?,
    val member_type: String?,
    val membership_id: Int?,
    val membership_id_char: Int?,
    val neighborhood: String?,
    val reason: String?,
    val reason_display: String?,
    val resource_uri: String?,
    val documents: List<Document>,
    val document_issuer: String?,
    val rg_uf: State?,
    val welleLix: WelleLix?,
    val welleLixName: String? = welleLix?.name,
    val full_name: String?,
    val gender: String?,
    val birthday: String?,
    val civil_state: String?,
    val has_special_needs: Boolean?,
    val special_needs_description: String?,
    val cpf: String?,
    val location: String? = full_address,
    val email: String?,
    val cellphone: String?,
    val phone: String?,
    val wellelix_name: String? = welleLix?.name,
    val wellelix_origin: String?,
    val entry_date: String?,
    val joining_type: String?,
    val baptized: Boolean?,
    val baptism_type: String?,
    val baptism_birthday: String?,
    val is_leader: Boolean?,
    val last_leader_status_change: String?,
    val is_preacher: Boolean?,
    val last_preacher_status_change: String?,
    val rg: String?,
    val educational_level: String?,
    val nationality: String?,
    val occupation: String?,
    val place_of_birth: String?,
    val profile_type_obj: GroupItem?,
    val profile_type: String? = profile_type_obj?.name,
    val has_cell_info: Boolean
) {

    // Looks up the backing field by its exact declared name (e.g. "full_name"). Any failure,
    // including an unknown name, yields null, so a null result does not tell a missing field from
    // a null value.
    fun getValueFrom(fieldName: String): Any? = try {
        val field = this::class.java.getDeclaredField(fieldName)
        // Kotlin backing fields are private, so without this the get or set call throws
        // IllegalAccessException.
        field.isAccessible = true
        field.get(this)
    } catch (throwable: Throwable) {
        null
    }

    // Writes into this same instance, including val properties, and returns it. Derived defaults
    // such as location are not recomputed.
    fun updateFields(args: HashMap<String, Any?>) = this.apply {
        args.forEach { (field, value) ->
            try {
                // Each entry is handled on its own: a bad name or a value of the wrong type is
                // logged and skipped, and the remaining entries are still applied.
                val findField = this::class.java.getDeclaredField(field)
                findField.isAccessible = true
                findField.set(this, value)
            } catch (exception: Exception) {
                // Logging is the only trace of a failed entry; the caller gets no signal.
                Logger.tag("Update Error").debug(exception.message.toString())
            }
        }
        // Fields that were just updated are no longer pending
        pending_alteration?.apply {
            // Filters on map keys, even for entries that failed to set: refusedFields
            // ["cpf","email"] with args keys {"email"} gives ["cpf"]. A null list stays null.
            refusedFields = refusedFields?.let { fields ->
                ArrayList(fields.filter { field -> field !in args })
            }
        }
    }
}
