/*
 * Fetches a page of testimonials, optionally filtered by category, through a repository that Koin
 * injects.
 */
package testimony

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import br.com.velrerix.shared.feature.testimony.domain.model.TestimonyCategory
import c9.PageMeta as Meta
import repository.TestimonyRepository

class TestimonyProvider: KoinComponent{
    /**
     * Resolved from Koin lazily, on first access.
     */
    private val repository: TestimonyRepository by inject()
    /**
     * When meta or a field is null, the defaults apply, so a null meta requests limit 15 at offset
     * 0.
     */
    fun fetchTestimonies(meta: Meta?, categories: List<TestimonyCategory> = emptyList()) = repository.getTestimonials(
        limit = meta?.limit?.toInt() ?: 15,
        offset = meta?.offset?.toInt() ?: 0,
        filters = categories
    )

}
