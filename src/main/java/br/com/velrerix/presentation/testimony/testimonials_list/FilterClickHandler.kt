/*
 * Click callback for one chip that binds a category, so the shared handler receives that chip's
 * category.
 */
package br.com.velrerix.presentation.testimony.testimonials_list

import br.com.velrerix.shared.feature.testimony.domain.model.TestimonyCategory

class FilterClickHandler(
    private val onFilterClick: (TestimonyCategory) -> Unit,
    private val category: TestimonyCategory,
) : () -> Unit {
    override fun invoke() {
        onFilterClick(category)
    }
}
