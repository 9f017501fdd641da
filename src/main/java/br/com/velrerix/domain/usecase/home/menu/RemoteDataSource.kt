/*
 * Invoking suspends and yields a Flow, so callers collect it afterwards.
 */
package br.com.velrerix.domain.usecase.home.menu

import kotlinx.coroutines.flow.Flow

/**
 * A use case that fetches one value when its flow is collected.
 */
interface RemoteDataSource<T> {
    suspend operator fun invoke(): Flow<T>
}
