/*
 * Converts a stored nomenclature entity into the domain model. Plain fields are copied, and the
 * type and gender strings are parsed into enums with fallbacks.
 */
package app.nomenclature.mapping

import br.com.velrerix.domain.model.nomeclature.NomenclatureGender
import br.com.velrerix.domain.model.nomeclature.NomenclatureType
import app.mapper2.Mapper
import nomenclature.Nomenclature
import nomenclature.model.NomenclatureEntity

/**
 * Maps a nomenclature model to a domain nomenclature.
 */
class NomenclatureDomainMapper : Mapper<NomenclatureEntity, Nomenclature> {
    override fun map(input: NomenclatureEntity): Nomenclature =
        Nomenclature(
            id = input.id,
            resourceUri = input.resourceUri,
            type = try {
                // Matching ignores case because of uppercase(), and any string that is not a
                // constant name gives UNKNOWN instead of an exception.
                NomenclatureType.valueOf(input.field.uppercase())
            } catch (ex: IllegalArgumentException) {
                NomenclatureType.UNKNOWN
            },
            description = input.description,
            gender = try {
                // An unmatched gender falls back to MALE. For example, "male" becomes MALE, and a
                // blank string, which valueOf rejects, also becomes MALE.
                NomenclatureGender.valueOf(input.gender.uppercase())
            } catch (ex: IllegalArgumentException) {
                NomenclatureGender.MALE
            },
            singular = input.singular,
            plural = input.plural
        )
}
