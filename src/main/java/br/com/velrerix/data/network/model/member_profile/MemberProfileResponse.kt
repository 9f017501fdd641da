/*
 * Holds the member profile that arrives as JSON and that Gson fills in by reflection, using the
 * key named in each SerializedName annotation. Keys that are absent or null leave nullable
 * properties as null, so callers have to handle null for almost every value. Nested JSON objects
 * are parsed into their own response types: city, uf and rg_uf, pending_alteration, welleLix,
 * profileType and each entry of documents. Because this is a data class, two parsed profiles with
 * the same values compare equal, and copy can produce changed instances without a second parse.
 */
package br.com.velrerix.data.network.model.member_profile

import br.com.velrerix.data.network.model.cell.location.CityResponse
import br.com.velrerix.data.network.model.cell.location.StateResponse
import br.com.velrerix.data.network.model.home.church.WelleLixResponse
import com.google.gson.annotations.SerializedName

/**
 * Property names follow the JSON keys unless the annotation maps a key to a different name:
 * has_whatsapp becomes hasWhatsapp, wellelix becomes welleLix, profile_type becomes profileType
 * and cells_info becomes cellInfo. The annotation value is what must match the server, so a Kotlin
 * property can be renamed without breaking parsing as long as its annotation stays the same.
 * Similar fields have different types, so a parse fails if the JSON type does not match:
 * days_until_birthday is Int? but days_until_baptism_birthday is String?, and membership_id_char
 * is Int?. cellInfo is typed Any?, so Gson builds generic values for it, such as a map for an
 * object, a list for an array, or a Double for a number.
 */
data class MemberProfileResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("photo")
    val photo: String?,
    @SerializedName("age")
    val age: Int?,
    @SerializedName("full_name")
    val full_name: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("cpf")
    val cpf: String?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("civil_state")
    val civil_state: String?,
    @SerializedName("has_special_needs")
    val has_special_needs: Boolean?,
    @SerializedName("special_needs_description")
    val special_needs_description: String?,
    @SerializedName("accepted_jesus")
    val accepted_jesus: Boolean?,
    @SerializedName("accepted_jesus_date")
    val accepted_jesus_date: String?,
    @SerializedName("accepted_jesus_from")
    val accepted_jesus_from: String?,
    @SerializedName("baptism_birthday")
    val baptism_birthday: String?,
    @SerializedName("baptism_type")
    val baptism_type: String?,
    @SerializedName("baptism_type_display")
    val baptism_type_display: String?,
    @SerializedName("baptized")
    val baptized: Boolean?,
    @SerializedName("pending_alteration")
    val pending_alteration: ProfilePendencyResponse?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("cellphone")
    val cellphone: String?,
    @SerializedName("has_whatsapp")
    val hasWhatsapp: Boolean?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("address_number")
    val address_number: String?,
    @SerializedName("cep")
    val cep: String?,
    @SerializedName("city")
    val city: CityResponse?,
    @SerializedName("complement")
    val complement: String?,
    @SerializedName("uf")
    val uf: StateResponse?,
    @SerializedName("full_address")
    val full_address: String?,
    @SerializedName("days_until_baptism_birthday")
    val days_until_baptism_birthday: String?,
    @SerializedName("days_until_birthday")
    val days_until_birthday: Int?,
    @SerializedName("days_until_marriage_birthday")
    val days_until_marriage_birthday: String?,
    @SerializedName("death_date")
    val death_date: String?,
    @SerializedName("educational_level")
    val educational_level: String?,
    @SerializedName("entry_date")
    val entry_date: String?,
    @SerializedName("identification_document")
    val identification_document: String?,
    @SerializedName("international_city")
    val international_city: String?,
    @SerializedName("international_state")
    val international_state: String?,
    @SerializedName("international_zip_code")
    val international_zip_code: String?,
    @SerializedName("is_active")
    val is_active: Boolean?,
    @SerializedName("is_leader")
    val is_leader: Boolean?,
    @SerializedName("last_leader_status_change")
    val last_leader_status_change: String?,
    @SerializedName("is_preacher")
    val is_preacher: Boolean?,
    @SerializedName("last_preacher_status_change")
    val last_preacher_status_change: String?,
    @SerializedName("is_recently_converted")
    val is_recently_converted: Boolean?,
    @SerializedName("joining_type")
    val joining_type: String?,
    @SerializedName("marriage_birthday")
    val marriage_birthday: String?,
    @SerializedName("member_type")
    val member_type: String?,
    @SerializedName("membership_id")
    val membership_id: Int?,
    @SerializedName("membership_id_char")
    val membership_id_char: Int?,
    @SerializedName("nationality")
    val nationality: String?,
    @SerializedName("neighborhood")
    val neighborhood: String?,
    @SerializedName("occupation")
    val occupation: String?,
    @SerializedName("place_of_birth")
    val place_of_birth: String?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("reason_display")
    val reason_display: String?,
    @SerializedName("resource_uri")
    val resource_uri: String?,
    @SerializedName("rg")
    val rg: String?,
    @SerializedName("document_issuer")
    val document_issuer: String?,
    @SerializedName("rg_uf")
    val rg_uf: StateResponse?,
    @SerializedName("documents")
    val documents: List<DocumentResponse>,
    @SerializedName("wellelix")
    val welleLix: WelleLixResponse?,
    @SerializedName("wellelix_origin")
    val wellelix_origin: String?,
    @SerializedName("profile_type")
    val profileType: ProfileTypeResponse?,
    @SerializedName("cells_info")
    val cellInfo: Any?
)
