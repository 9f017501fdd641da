/*
 * Sends a contact-support request as a POST to api/v1/contact/ through the injected Ktor client,
 * with the shared request defaults applied.
 */
package br.com.velrerix.shared.feature.contact_us.data.remote.service

import br.com.velrerix.shared.core.network.extensions.configureDefaults
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import presentation.ContactUsPresentation

class ContactUsService(private val httpClient: HttpClient) {
    suspend fun sendContactSupport(contactUs: ContactUsPresentation?) {
        // The function returns Unit, so body() reads the response as Unit and hands nothing back
        // to the caller.
        return httpClient.post("api/v1/contact/") {
            setBody(contactUs)
            configureDefaults()
        }.body()
    }
}
