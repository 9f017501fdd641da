/*
 * Wraps a single EventRepository, exposed as a public read-only property.
 */
package app.usecase5

import data.EventRepository

class EventRepositoryHolder(val repository: EventRepository)
