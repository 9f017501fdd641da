/*
 * Key function for testimonies that yields null for any item.
 */
package br.com.velrerix.presentation.testimony.testimonials_list

object TestimonyDefaultKey : Function1<Any, Nothing?> {
    override fun invoke(it: Any) = null
}
