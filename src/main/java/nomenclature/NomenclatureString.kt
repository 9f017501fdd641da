package nomenclature

import br.com.velrerix.domain.model.nomeclature.NomenclatureType

/**
 * A text that names a term: resId is the plain text, used when the church keeps the default
 * name; the gender templates take the church's name as their argument.
 */
class NomenclatureString(
    val resId: Int,
    val type: NomenclatureType,
    val plural: Boolean = false,
    val maleResId: Int? = null,
    val femaleResId: Int? = null
)
