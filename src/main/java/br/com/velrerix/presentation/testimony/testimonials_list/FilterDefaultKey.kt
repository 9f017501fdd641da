/*
 * Key function that returns null for any item, giving no explicit key.
 */
package br.com.velrerix.presentation.testimony.testimonials_list

object FilterDefaultKey : Function1<Any, Nothing?> {
    override fun invoke(it: Any) = null
}
