/*
 * Marks a request's body as application/json through Ktor's contentType, the only setting applied
 * here.
 */
package br.com.velrerix.shared.core.network.extensions

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.contentType

/** Request settings every call shares: its body goes as JSON. */
fun HttpRequestBuilder.configureDefaults() {
    contentType(ContentType.Application.Json)
}
