/*
 * Ktor client setup helpers. addDefaultHeaders builds the fixed and session-based headers inside
 * DefaultRequest, and withDefaults makes error statuses throw.
 */
package br.com.velrerix.shared.core.network.extensions

import analytics.UserSession
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.http.HttpHeaders
import java.util.Locale

/**
 * The headers every request carries, as network/ApiClient.java sends them to the same backend;
 * read from the session on each request.
 */
fun DefaultRequest.DefaultRequestBuilder.addDefaultHeaders() {
    val session = UserSession.getInstance()
    headers.append("Channel", "android")
    headers.append("AppId", session.appId)
    headers.append("Version", "47.3.0")
    headers.append(HttpHeaders.AcceptLanguage, Locale.getDefault().language)
    val auth = session.getString("PREFERENCES_AUTHORIZATION_KEY")
    val welleLixId = session.getString("PREFERENCES_TERTIARY_GROUP_ID")
    // Authorization takes precedence. With an auth value, only Authorization is sent; with auth
    // blank and a WelleLix id, only WelleLix is sent; with both blank, neither header is added.
    if (!auth.isNullOrBlank()) {
        headers.append(HttpHeaders.Authorization, auth)
    } else if (!welleLixId.isNullOrBlank()) {
        headers.append("WelleLix", welleLixId)
    }
}

/** A reply that is not 2xx fails the call, so callers see it as an error. */
fun HttpClientConfig<*>.withDefaults() {
    expectSuccess = true
}
