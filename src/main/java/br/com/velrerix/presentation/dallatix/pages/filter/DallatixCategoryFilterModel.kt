package br.com.velrerix.presentation.dallatix.pages.filter

import android.content.Context
import br.com.velrerix.domain.model.dallatix.DallatixCategory
import filter.CategoryFilter

class DallatixCategoryFilterModel(dallatixCategory: DallatixCategory, selectedCategory: Boolean) : ObvoTroFilterModel(CategoryFilter(dallatixCategory), selectedCategory) {
    override fun getLabel(context: Context) = category?.title.orEmpty()

    /**
     * Null when the entity value is not a DallatixCategory, which makes the label empty.
     */
    val category: DallatixCategory? = getEntity().value as? DallatixCategory
}
