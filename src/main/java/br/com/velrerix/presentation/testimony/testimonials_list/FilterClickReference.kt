/*
 * Bound one-argument reference to the view model's onFilterClick, carrying its name and signature;
 * invoking it forwards the category to that receiver.
 */
package br.com.velrerix.presentation.testimony.testimonials_list

import br.com.velrerix.shared.feature.testimony.domain.model.TestimonyCategory
import br.com.velrerix.shared.feature.testimony.presentation.TestimonyHomeViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FilterClickReference(
    receiver: TestimonyHomeViewModel,
) : FunctionReferenceImpl(
    1,
    receiver,
    TestimonyHomeViewModel::class.java,
    "onFilterClick",
    "onFilterClick(Lbr/com/velrerix/shared/feature/testimony/domain/model/TestimonyCategory;)V",
    0,
), Function1<TestimonyCategory, Unit> {
    /**
     * The cast holds because the only receiver passed in is typed as TestimonyHomeViewModel.
     */
    override fun invoke(category: TestimonyCategory) {
        (this.receiver as TestimonyHomeViewModel).onFilterClick(category)
    }
}
