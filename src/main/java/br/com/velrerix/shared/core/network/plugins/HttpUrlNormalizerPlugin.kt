/*
 * Ktor client plugin that edits each request's URL in onRequest, before it is sent.
 */
package br.com.velrerix.shared.core.network.plugins

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.encodedPath

/** Gives every request path the trailing slash the backend's paths end with. */
fun httpUrlNormalizerPlugin(): ClientPlugin<Unit> = createClientPlugin("HttpUrlNormalizer") {
    onRequest { request, _ ->
        if (!request.url.encodedPath.endsWith("/")) {
            request.url.encodedPath += "/"
        }
    }
}
