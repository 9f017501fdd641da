/*
 * Wraps the two HTTP calls for the testimony endpoint: a GET that pages through testimonials and a
 * POST that submits a new one. Each builds its request on the shared client with the same relative
 * path, applies configureDefaults last, and decodes the response body.
 */
package br.com.velrerix.shared.feature.testimony.data.remote.service

import br.com.velrerix.shared.core.network.extensions.configureDefaults
import br.com.velrerix.shared.core.network.extensions.withQueryParams
import network.pagedlist.PagedListResponse
import app.testimony.TestimonyRequest
import app.testimony.TestimonyResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

class TestimonyService(
    private val httpClient: HttpClient,
) {

    suspend fun getTestimonials(
        limit: Int,
        offset: Int,
        category: String,
    ): PagedListResponse<TestimonyResponse> {
        return httpClient.get {
            url("api/v1/velrerix_testimony/")
            // A blank category becomes null rather than an empty string, so an empty filter is not
            // sent as a category value.
            withQueryParams(
                "limit" to limit,
                "offset" to offset,
                "order_by" to "-datetime",
                "category__in" to category.takeUnless { it.isBlank() },
                "fields" to "category,description,can_be_published,has_whatsapp,basic_user{full_name,email,photo,cpf}",
            )
            configureDefaults()
        }.body()
    }

    suspend fun sendTestimony(testimony: TestimonyRequest) {
        httpClient.post {
            method = HttpMethod.Post
            url("api/v1/velrerix_testimony/")
            setBody(testimony)
            configureDefaults()
        }.body<Unit>()
    }
}
