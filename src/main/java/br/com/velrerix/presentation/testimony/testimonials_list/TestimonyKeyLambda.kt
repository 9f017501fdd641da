/*
 * Index-based key lookup for the testimony list, delegating to key on the item at that index.
 */
package br.com.velrerix.presentation.testimony.testimonials_list

import model.Testimony

class TestimonyKeyLambda(
    private val key: (Testimony) -> Any,
    private val items: List<Testimony>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any = key(items[index])
}
