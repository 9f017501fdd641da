/*
 * Builds a domain nomenclature from a network response with the same rules as
 * NomenclatureDomainMapper: the type and gender strings are uppercased and matched to enum
 * constant names.
 */
package app.nomenclature.response

import br.com.velrerix.data.network.model.nomenclature.NomenclatureResponse
import br.com.velrerix.domain.model.nomeclature.NomenclatureGender
import br.com.velrerix.domain.model.nomeclature.NomenclatureType
import app.mapper2.Mapper
import nomenclature.Nomenclature

class NomenclatureResponseMapper : Mapper<NomenclatureResponse, Nomenclature> {
    override fun map(input: NomenclatureResponse): Nomenclature =
        Nomenclature(
            id = input.id,
            resourceUri = input.resourceUri,
            type = try {
                // A type string that names no constant, such as an empty one, maps to UNKNOWN
                // instead of failing the whole mapping.
                NomenclatureType.valueOf(input.field.uppercase())
            } catch (e: IllegalArgumentException) {
                NomenclatureType.UNKNOWN
            },
            description = input.description,
            gender = try {
                NomenclatureGender.valueOf(input.gender.uppercase())
            } catch (e: IllegalArgumentException) {
                // A gender the enum lacks becomes MALE.
                NomenclatureGender.MALE
            },
            singular = input.singular,
            plural = input.plural
        )
}
