/*
 * Adapts the event service to the repository contract. Each method wraps one service call in a
 * cold flow, converts the response objects into app models and emits one value. Nothing runs until
 * a collector subscribes. Exceptions from the service pass through the flow to the collector.
 */
package br.com.velrerix.shared.feature.event.data.repository

import br.com.velrerix.shared.feature.event.data.remote.service.EventService
import event.EventCategoryResponse as CategoryObject
import event.EventParameters
import event.EventResponse as InscriptionObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.event.mapper.toCategoryModel
import app.event.mapper.toInscriptionModel
import app.events.EventCategory as CategoryModel
import app.events.Event as InscriptionModel
import c9.PagedList as PagedModel
import paging.toPagedList
import repository.EventRepository

class EventRepositoryImpl(
    private val service: EventService,
) : EventRepository {
    override fun markEvent(id: Long): Flow<Unit> = flow {
        service.markEvent(id)

        // Unit is emitted only after markEvent returns, so a collector sees a value only when the
        // call succeeded.
        emit(Unit)
    }

    override fun getMarkedEvents(parameters: EventParameters): Flow<List<InscriptionModel>> = flow {
        val response = service.getMarkedEvents(parameters)

        val objects = response.objects.map(InscriptionObject::toInscriptionModel)

        emit(objects)
    }

    override fun getCategoriesList(): Flow<List<CategoryModel>> = flow {
        val response = service.getCategoriesList()

        val objects = response.objects.map(CategoryObject::toCategoryModel)

        emit(objects)
    }

    override fun getEventList(parameters: EventParameters): Flow<PagedModel<InscriptionModel>> = flow {
        val response = service.getEventList(parameters)

        // The item mapper goes to toPagedList, so the paged result holds mapped event models, not
        // raw responses.
        val pagedList = response.toPagedList(InscriptionObject::toInscriptionModel)

        emit(pagedList)
    }
}
