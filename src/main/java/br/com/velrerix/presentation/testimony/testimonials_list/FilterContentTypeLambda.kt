/*
 * Adapts a per-category content-type function to the index-based form a lazy list asks for,
 * looking the category up in items.
 */
package br.com.velrerix.presentation.testimony.testimonials_list

import br.com.velrerix.shared.feature.testimony.domain.model.TestimonyCategory

class FilterContentTypeLambda(
    private val contentType: (TestimonyCategory) -> Any?,
    private val items: List<TestimonyCategory>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
