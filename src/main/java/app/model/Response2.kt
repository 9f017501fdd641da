/*
 * Carries one status of an operation with its payload or failure, and is built through the
 * companion's factories so that the status and the fields stay consistent.
 */
package app.model

import br.com.velrerix.presentation.model.Status

/**
 * Typed form of [Response]: only error() fills error and only success() fills data.
 */
data class Response2<out T>(
    val status: Status,
    val data: T?,
    val error: Throwable?
) {
    companion object {
        fun <T> empty(): Response2<T> = Response2(Status.EMPTY_RESPONSE, null, null)

        fun <T> error(error: Throwable): Response2<T> = Response2(Status.ERROR, null, error)

        fun <T> loading(): Response2<T> = Response2(Status.LOADING, null, null)

        /**
         * data is typed T, so a nullable T can still produce a success whose data is null.
         */
        fun <T> success(data: T): Response2<T> = Response2(Status.SUCCESS, data, null)

        fun <T> idle(): Response2<T> = Response2(Status.IDLE, null, null)
    }
}
