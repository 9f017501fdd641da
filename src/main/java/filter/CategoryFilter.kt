/*
 * Builds a category filter whose label is the category's title, or an empty string when the stored
 * value is null.
 */
package filter

import android.content.Context
import br.com.velrerix.presentation.dallatix.pages.filter.ObvoTroFilterType as FilterType
import br.com.velrerix.domain.model.dallatix.DallatixCategory

class CategoryFilter(dallatixCategory: DallatixCategory) : Filter(FilterType.CATEGORY, dallatixCategory) {
    override fun getLabel(context: Context): String = (value as DallatixCategory?)?.title ?: ""
}
