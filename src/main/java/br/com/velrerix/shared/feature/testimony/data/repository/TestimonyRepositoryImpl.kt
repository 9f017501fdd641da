/*
 * Adapts TestimonyService to TestimonyRepository by wrapping each call in a cold flow, so the
 * request runs only when the flow is collected and any exception reaches the collector.
 * TestimonyMapper converts between domain models and wire types both ways.
 */
package br.com.velrerix.shared.feature.testimony.data.repository

import br.com.velrerix.shared.feature.testimony.data.remote.service.TestimonyService
import br.com.velrerix.shared.feature.testimony.domain.model.TestimonyCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapper.TestimonyMapper
import model.Testimony
import paging.toPagedList
import c9.PagedList
import repository.TestimonyRepository

class TestimonyRepositoryImpl(
    private val service: TestimonyService,
) : TestimonyRepository {

    override fun getTestimonials(
        limit: Int,
        offset: Int,
        filters: List<TestimonyCategory>,
    ): Flow<PagedList<Testimony>> = flow {
        // Joins each category's toString and lowercases the result, e.g. "Health" and "Work" give
        // "health,work". An empty list gives "", which the service leaves out.
        val category = filters.joinToString(",").lowercase()

        val response = service.getTestimonials(
            limit = limit,
            offset = offset,
            category = category,
        )

        val pagedList = response.toPagedList { TestimonyMapper.toTestimony(it) }

        emit(pagedList)
    }

    override fun sendTestimony(testimony: Testimony): Flow<Unit?> = flow {
        val request = TestimonyMapper.toRequest(testimony)
        service.sendTestimony(request)
        emit(Unit)
    }
}
