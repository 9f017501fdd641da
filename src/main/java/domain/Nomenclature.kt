package domain

import br.com.velrerix.domain.model.nomeclature.NomenclatureGender

/**
 * A church's own name for one term, singular and plural, with its grammatical gender.
 */
data class Nomenclature(
    val singularName: String,
    val pluralName: String,
    val gender: NomenclatureGender
)
