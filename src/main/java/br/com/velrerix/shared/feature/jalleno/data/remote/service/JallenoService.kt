/*
 * Fetches the next prayer-clock time over HTTP and turns the response body into a SybeZaResponse.
 */
package br.com.velrerix.shared.feature.jalleno.data.remote.service

import br.com.velrerix.shared.core.network.extensions.configureDefaults
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import jalleno.SybeZaResponse

class JallenoService(private val httpClient: HttpClient) {

    suspend fun getSybeZa(): SybeZaResponse {
        return httpClient.get() {
            // The path is relative, so it needs a base URL from the client or from
            // configureDefaults.
            url("api/v1/prayer_clock/next_time/")
            configureDefaults()
        }.body()
    }

}
