/*
 * Index-based content-type lookup for the testimony list, delegating to contentType on the item at
 * that index.
 */
package br.com.velrerix.presentation.testimony.testimonials_list

import model.Testimony

class TestimonyContentTypeLambda(
    private val contentType: (Testimony) -> Any?,
    private val items: List<Testimony>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
