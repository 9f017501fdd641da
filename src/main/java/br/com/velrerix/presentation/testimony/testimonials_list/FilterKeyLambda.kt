/*
 * Turns a per-category key function into an index-based one for a lazy list; the index must lie
 * within items.
 */
package br.com.velrerix.presentation.testimony.testimonials_list

import br.com.velrerix.shared.feature.testimony.domain.model.TestimonyCategory

class FilterKeyLambda(
    private val key: (TestimonyCategory) -> Any,
    private val items: List<TestimonyCategory>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any = key(items[index])
}
