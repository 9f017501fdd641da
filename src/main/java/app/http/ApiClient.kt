/*
 * Builds one Ktor HttpClient for each ApiClient, configured once as the instance is created.
 * configureClient installs JSON content negotiation, request and connect timeouts, a URL
 * normalizer plugin, default headers with baseUrl as the base address, and INFO-level logging sent
 * through HttpLogger. Each construction also passes a new DebugLogWriter to AppLogger.register.
 * The private configure methods each fill in one plugin's config block.
 */
package app.http

import br.com.velrerix.shared.core.network.extensions.addDefaultHeaders
import br.com.velrerix.shared.core.network.extensions.withDefaults
import br.com.velrerix.shared.core.network.plugins.httpUrlNormalizerPlugin
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import vw.AppLogger
import vw.DebugLogWriter

class ApiClient(val baseUrl: String) {
    /**
     * baseUrl is a constructor property, so it is already set when this initializer runs the
     * client configuration.
     */
    val client: HttpClient =
        HttpClient {
            configureClient(this)
        }

    private fun configureClient(httpClient: HttpClientConfig<*>) {
        httpClient.install(
            ContentNegotiation,
        ) { configureContentNegotiation(this) }
        AppLogger.register(DebugLogWriter())
        httpClient.install(
            HttpTimeout,
        ) { configureTimeouts(this) }
        httpClient.install(httpUrlNormalizerPlugin())
        // Requests made with relative paths resolve against baseUrl, and the default headers are
        // added to every request.
        httpClient.defaultRequest { configureDefaultRequest(
            this@ApiClient,
            this,) }
        // LogLevel.INFO logs only request lines and response status, so headers and bodies stay
        // out of AppLogger.
        httpClient.install(Logging) { configureLogging(this) }
        httpClient.withDefaults()
    }

    private fun configureContentNegotiation(config: ContentNegotiationConfig) {
        config.json(Json { configureJson(this) })
    }

    private fun configureJson(json: JsonBuilder) {
        // Response fields with no matching property are skipped instead of failing the decode.
        json.ignoreUnknownKeys = true
        // Lenient parsing also accepts malformed JSON, such as unquoted strings.
        json.isLenient = true
        // Properties left at their default values are still written into request bodies.
        json.encodeDefaults = true
    }

    private fun configureTimeouts(config: HttpTimeoutConfig) {
        // The same 60_000 ms (60 s) applies to the whole request and to the connection; the socket
        // timeout is left unset.
        val l = 60_000L
        config.requestTimeoutMillis = l
        config.connectTimeoutMillis = l
    }

    private fun configureDefaultRequest(apiClient: ApiClient, builder: DefaultRequest.DefaultRequestBuilder) {
        builder.addDefaultHeaders()
        builder.url(apiClient.baseUrl)
    }

    private fun configureLogging(config: LoggingConfig) {
        config.level = LogLevel.INFO
        // Log lines go to HttpLogger, which passes them on to AppLogger.
        config.logger = HttpLogger()
    }
}
