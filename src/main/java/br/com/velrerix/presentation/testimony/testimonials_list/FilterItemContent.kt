/*
 * Renders the filter chip at a lazy-list index: the category at that index sets the chip's
 * selection through selected, its label through getString, and its click through a
 * FilterClickHandler bound to that category.
 */
package br.com.velrerix.presentation.testimony.testimonials_list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import br.com.velrerix.shared.feature.testimony.domain.model.TestimonyCategory
import chips.CategoryFilterChip

class FilterItemContent(
    private val items: List<TestimonyCategory>,
    private val selected: (TestimonyCategory) -> Boolean,
    private val onFilterClick: (TestimonyCategory) -> Unit,
): Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        val item = items[index]

        CategoryFilterChip(
            selected = selected(item),
            onClick = FilterClickHandler(onFilterClick, item),
            text = item.getString(),
        )
    }
}
