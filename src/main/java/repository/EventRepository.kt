package repository

import kotlinx.coroutines.flow.Flow

/**
 * Events as the shared event use cases read them (implemented by the shared feature's
 * EventRepositoryImpl, not in the build yet).
 */
interface EventRepository {
    fun markEvent(id: Long): Flow<Unit>
}
