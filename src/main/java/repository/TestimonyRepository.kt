/*
 * Declares a paged testimony read filtered by categories, and a send whose Flow emits a nullable
 * Unit.
 */
package repository

import br.com.velrerix.shared.feature.testimony.domain.model.TestimonyCategory
import c9.PagedList
import kotlinx.coroutines.flow.Flow
import model.Testimony

interface TestimonyRepository {
    fun getTestimonials(limit: Int, offset: Int, filters: List<TestimonyCategory>): Flow<PagedList<Testimony>>

    fun sendTestimony(testimony: Testimony): Flow<Unit?>
}
