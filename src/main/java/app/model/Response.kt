/*
 * Pairs a Status with an untyped payload or a throwable; the factories set data only for SUCCESS
 * and error only for ERROR.
 */
package app.model

import br.com.velrerix.presentation.model.Status

data class Response(
    val status: Status,
    val data: Any?,
    val error: Throwable?
) {
    companion object {
        fun empty(): Response = Response(Status.EMPTY_RESPONSE, null, null)

        fun error(error: Throwable) = Response(Status.ERROR, null, error)

        fun loading() = Response(Status.LOADING, null, null)

        fun success(data: Any) = Response(Status.SUCCESS, data, null)
    }
}
