/*
 * Converts the backend's member profile into the domain model, mostly by copying each field under
 * the same name. Nested parts are rebuilt through small private helpers. state serves both the
 * address state and the RG issuing state. observation serves both kinds of note inside a pending
 * alteration, and pendency assembles that alteration.
 */
package memberprofile

import app.location.City
import app.location.State
import app.mapper2.Mapper
import app.remote.Document
import app.remote.GroupItem
import br.com.velrerix.data.network.model.cell.location.StateResponse
import br.com.velrerix.data.network.model.member_profile.ContestationResponse
import br.com.velrerix.data.network.model.member_profile.MemberProfileResponse
import br.com.velrerix.data.network.model.member_profile.ProfilePendencyResponse
import br.com.velrerix.domain.model.church.WelleLix
import br.com.velrerix.domain.model.member_profile.MemberProfile
import br.com.velrerix.domain.model.member_profile.Observation
import br.com.velrerix.domain.model.member_profile.ProfilePendency

/**
 * The member profile as the backend sends it, field by field; the profile has cell info when the
 * backend sends any.
 */
class MemberProfileResponseMapper : Mapper<MemberProfileResponse, MemberProfile> {
    /**
     * A nested response that is null stays null: pending alteration, city, both states, church and
     * profile type. Documents are mapped without a null check. The cell info itself is dropped and
     * kept only as the has_cell_info flag.
     */
    override fun map(input: MemberProfileResponse) = with(input) {
        // pendency runs inside this constructor call, so a pending alteration whose status matches
        // no enum value makes the whole profile mapping fail, not just that field.
        MemberProfile(
        id = id,
        photo = photo,
        age = age,
        accepted_jesus = accepted_jesus,
        accepted_jesus_date = accepted_jesus_date,
        accepted_jesus_from = accepted_jesus_from,
        baptism_type_display = baptism_type_display,
        pending_alteration = pending_alteration?.let { pendency(it) },
        hasWhatsapp = hasWhatsapp,
        address = address,
        address_number = address_number,
        cep = cep,
        city = city?.let { City(it.id, it.name, it.resourceUri, it.state) },
        complement = complement,
        uf = uf?.let { state(it) },
        full_address = full_address,
        days_until_baptism_birthday = days_until_baptism_birthday,
        days_until_birthday = days_until_birthday,
        days_until_marriage_birthday = days_until_marriage_birthday,
        death_date = death_date,
        identification_document = identification_document,
        international_city = international_city,
        international_state = international_state,
        international_zip_code = international_zip_code,
        is_active = is_active,
        is_recently_converted = is_recently_converted,
        marriage_birthday = marriage_birthday,
        member_type = member_type,
        membership_id = membership_id,
        membership_id_char = membership_id_char,
        neighborhood = neighborhood,
        reason = reason,
        reason_display = reason_display,
        resource_uri = resource_uri,
        documents = documents.map { Document(it.createdAt, it.documentType, it.file, it.id, it.member, it.name, it.resourceUri, it.updatedAt) },
        document_issuer = document_issuer,
        rg_uf = rg_uf?.let { state(it) },
        welleLix = welleLix?.let { WelleLix(it.id, it.resourceUri, it.isAppActive, it.name, it.email, it.logo, it.onInactive, it.addressFull, it.membershipCodUrl) },
        full_name = full_name,
        gender = gender,
        birthday = birthday,
        civil_state = civil_state,
        has_special_needs = has_special_needs,
        special_needs_description = special_needs_description,
        cpf = cpf,
        email = email,
        cellphone = cellphone,
        phone = phone,
        wellelix_origin = wellelix_origin,
        entry_date = entry_date,
        joining_type = joining_type,
        baptized = baptized,
        baptism_type = baptism_type,
        baptism_birthday = baptism_birthday,
        is_leader = is_leader,
        last_leader_status_change = last_leader_status_change,
        is_preacher = is_preacher,
        last_preacher_status_change = last_preacher_status_change,
        rg = rg,
        educational_level = educational_level,
        nationality = nationality,
        occupation = occupation,
        place_of_birth = place_of_birth,
        profile_type_obj = profileType?.let { GroupItem(it.group, it.position, it.enabled, it.label, it.name, it.resourceUri) },
        has_cell_info = cellInfo != null,
        )
    }

    /**
     * Shared by uf and rg_uf, so both states carry id, name, URI and slug; the city's state is not
     * rebuilt here but passed on as the response holds it.
     */
    private fun state(it: StateResponse) = State(it.id, it.name, it.resourceUri, it.slug)

    /**
     * Used for the admin's note and for each listed observation of a pending alteration; a missing
     * date or source becomes an empty string, and the observation text passes through.
     */
    private fun observation(it: ContestationResponse) = Observation(it.date.orEmpty(), it.observation, it.source.orEmpty())

    /**
     * An unknown status string throws, as the enum lookup does.
     */
    private fun pendency(it: ProfilePendencyResponse) = ProfilePendency(
        adminObservation = it.adminObservation?.let(::observation),
        observations = it.observations?.map(::observation),
        refusedFields = it.refusedFields,
        status = ProfilePendency.Status.values().first { status -> status.value == it.status },
    )
}
