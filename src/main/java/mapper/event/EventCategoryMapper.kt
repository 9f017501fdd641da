/*
 * Copies a category response into EventCategory; a missing title becomes "", and the description
 * stays nullable.
 */
package mapper.event

import app.events.EventCategory
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.event.EventCategoryResponse

class EventCategoryMapper : Mapper<EventCategoryResponse, EventCategory> {
    override fun map(input: EventCategoryResponse): EventCategory =
        EventCategory(id = input.id, resourceUri = input.resourceUri, title = input.title ?: "", description = input.description)
}
