/*
 * Registers one singleton HTTP client, built by `ApiClient` from a named base URL after
 * `UrlNormalizer` normalizes it.
 */
package app.network.di

import app.http.ApiClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import urls.UrlNormalizer

fun networkModule(): Module = module {
    defineHttpClient()
}

private fun Module.defineHttpClient() {
    single {
        ApiClient(
            get<String>(named("BASE_URL_NAMED"))
                .let(UrlNormalizer::normalize),
        ).client
    }
}
