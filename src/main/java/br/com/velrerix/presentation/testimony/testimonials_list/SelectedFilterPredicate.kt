/*
 * Decides whether a category chip is selected by looking it up in the filters map; a category
 * missing from the map counts as not selected.
 */
package br.com.velrerix.presentation.testimony.testimonials_list

import br.com.velrerix.shared.feature.testimony.domain.model.TestimonyCategory
import home.TestimonyUI

class SelectedFilterPredicate(
    private val testimonyUI: TestimonyUI,
) : Function1<TestimonyCategory, Boolean> {
    override fun invoke(category: TestimonyCategory): Boolean =
        testimonyUI.getFiltersMap()[category] ?: false
}
