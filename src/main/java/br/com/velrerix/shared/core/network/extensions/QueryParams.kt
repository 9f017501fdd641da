/*
 * Lets a request take all its query parameters as name-value pairs in one call, each handed to
 * Ktor's parameter.
 */
package br.com.velrerix.shared.core.network.extensions

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter

/** Adds each pair as a query parameter; a null value is left out. */
fun HttpRequestBuilder.withQueryParams(vararg params: Pair<String, Any?>) {
    params.forEach { (name, value) -> parameter(name, value) }
}
