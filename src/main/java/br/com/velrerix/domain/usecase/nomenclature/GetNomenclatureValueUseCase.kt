/*
 * Resolves the display text for a NomenclatureString on the IO dispatcher. It reads the string's
 * base resource first. When the locale check passes and the repository has an entry for the
 * string's type, it takes that entry's singular or plural term. It then places the term into a
 * gendered resource template.
 */
package br.com.velrerix.domain.usecase.nomenclature

import android.content.res.Resources
import br.com.velrerix.common.extension.toLowerCaseUnlessAcronym
import br.com.velrerix.common.extension.isNotPortuguese
import br.com.velrerix.domain.model.nomeclature.NomenclatureGender
import data.NomenclatureRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nomenclature.NomenclatureString
import java.util.Locale

class GetNomenclatureValueUseCase(
    private val locale: Locale,
    private val resources: Resources,
    private val repository: NomenclatureRepository
) {

    suspend fun getValue(nomenclatureDecorate: NomenclatureString): String = withContext(Dispatchers.IO) {
        val baseText = resources.getString(nomenclatureDecorate.resId)

        // Returns the base resource text unchanged whenever isNotPortuguese is false.
        if (!locale.isNotPortuguese) return@withContext baseText

        val nomenclature = repository.getNomenclatureBy(nomenclatureDecorate.type) ?: return@withContext baseText

        val nomenclatureText = if (nomenclatureDecorate.plural) {
            nomenclature.plural
        } else {
            nomenclature.singular
        }

        val maleResId = nomenclatureDecorate.maleResId
        val femaleResId = nomenclatureDecorate.femaleResId

        // Any gender other than FEMALE, including null, selects the male template.
        val resId = if (nomenclature.gender == NomenclatureGender.FEMALE) {
            femaleResId
        } else {
            maleResId
        }

        // With no template id for the chosen gender, the raw term is returned. Otherwise it
        // becomes the template's format argument after toLowerCaseUnlessAcronym.
        resId?.let { resources.getString(it, nomenclatureText.toLowerCaseUnlessAcronym) } ?: nomenclatureText
    }
}
