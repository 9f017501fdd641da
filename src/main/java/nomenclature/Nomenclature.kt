package nomenclature

import br.com.velrerix.domain.model.nomeclature.NomenclatureGender
import br.com.velrerix.domain.model.nomeclature.NomenclatureType

/**
 * A church's own name for one term (its field), singular and plural, with its grammatical gender,
 * as the nomenclature mappers build it from the backend and from the Room table.
 */
data class Nomenclature(
    val id: Int,
    val resourceUri: String,
    val type: NomenclatureType,
    val description: String?,
    val gender: NomenclatureGender,
    val singular: String,
    val plural: String
)
