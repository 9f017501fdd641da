package app.nomenclature.mapping

import app.mapper2.Mapper
import nomenclature.Nomenclature
import nomenclature.model.NomenclatureEntity

class NomenclatureModelMapper : Mapper<Nomenclature, NomenclatureEntity> {
    /**
     * The type is written as its lowercase constant name and the gender as its name unchanged.
     * NomenclatureDomainMapper uppercases both on read, so UNKNOWN becomes "unknown" and maps back
     * to UNKNOWN.
     */
    override fun map(input: Nomenclature): NomenclatureEntity =
        NomenclatureEntity(
            id = input.id,
            resourceUri = input.resourceUri,
            field = input.type.name.lowercase(),
            description = input.description,
            gender = input.gender.name,
            singular = input.singular,
            plural = input.plural
        )
}
