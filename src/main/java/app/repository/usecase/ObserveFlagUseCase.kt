/*
 * Passes the lessons-availability flag to the repository and returns its TitleInfo list flow
 * unchanged.
 */
package app.repository.usecase

import data.Repository
import kotlinx.coroutines.flow.Flow

class ObserveFlagUseCase(private val repository: Repository) {

    fun observe(areLessonsAvailable: Boolean): Flow<List<TitleInfo>> {
        return repository.observeByFlag(areLessonsAvailable)
    }
}
