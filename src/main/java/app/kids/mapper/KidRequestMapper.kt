/*
 * Converts a domain Kid into a KidRequest for the network, mostly field for field, with the photo
 * flag inverted, relatives mapped as a list and a photo URI string converted with a context.
 */
package app.kids.mapper

import android.content.Context
import android.net.Uri
import app.mapper2.CellMembersMapper
import app.mapper2.Mapper
import br.com.velrerix.common.extension.toPhoto
import br.com.velrerix.data.network.model.kids.KidRelativeRequest
import br.com.velrerix.data.network.model.kids.KidRequest
import br.com.velrerix.domain.model.kids.Kid

/**
 * The context is held only for converting the photo URI in toKidRequest.
 */
class KidRequestMapper(
    val guardianEntityToRelativeMapper: CellMembersMapper<Any?, KidRelativeRequest>,
    val context: Context
) : Mapper<Any?, KidRequest> {
    override fun map(input: Any?): KidRequest {
        return toKidRequest(input as Kid)
    }

    fun toKidRequest(input: Kid): KidRequest = input.run {
        // Null relatives are replaced by an empty list before mapping; showPhoto is the negation
        // of photoRestriction, so a restricted kid sends false; a null or blank photo string sends
        // null without parsing.
        KidRequest(
            id = id,
            fullName = fullName,
            nickname = nickname,
            birthday = birthdate,
            gender = gender?.value,
            email = email,
            hasAllergies = hasAllergies,
            allergies = allergies,
            hasFoodRestrictions = hasFoodRestrictions,
            foodRestrictions = foodRestrictions,
            hasSpecialNeeds = hasSpecialNeeds,
            specialNeeds = specialNeeds,
            observations = observations,
            showPhoto = !photoRestriction,
            relatives = guardianEntityToRelativeMapper.map(relatives ?: listOf()),
            photo = if (photo.isNullOrBlank()) null else Uri.parse(photo).toPhoto(context),
            canGoAlone = canGoAlone
        )
    }
}
