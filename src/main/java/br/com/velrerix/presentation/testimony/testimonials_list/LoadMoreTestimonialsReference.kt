/*
 * Bound, argument-free reference to the view model's loadMoreTestimonials; each invocation casts
 * the stored receiver back and calls it.
 */
package br.com.velrerix.presentation.testimony.testimonials_list

import br.com.velrerix.shared.feature.testimony.presentation.TestimonyHomeViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LoadMoreTestimonialsReference(
    receiver: TestimonyHomeViewModel,
) : FunctionReferenceImpl(
    0,
    receiver,
    TestimonyHomeViewModel::class.java,
    "loadMoreTestimonials",
    "loadMoreTestimonials()V",
    0,
), Function0<Unit> {
    override fun invoke() {
        (receiver as TestimonyHomeViewModel).loadMoreTestimonials()
    }
}
