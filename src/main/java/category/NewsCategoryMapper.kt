/*
 * Converts backend news categories into filter chips.
 */
package category

import br.com.velrerix.models.NewsPageCategory
import br.com.velrerix.presentation.base.components.CategoryType

/**
 * News categories as the categories the list's filter offers.
 */
class NewsCategoryMapper {
    /**
     * A null list gives an empty one; each entry keeps its id and title in order.
     */
    fun toCategoryTypes(categories: List<NewsPageCategory>?): List<CategoryType> =
        categories.orEmpty().map { CategoryType(it.id, it.title) }
}
