/*
 * Adapts the remote contact service to the ContactUsRepository interface by mapping the domain
 * model to its presentation form.
 */
package br.com.velrerix.shared.feature.contact_us.data.repository

import br.com.velrerix.shared.feature.contact_us.data.remote.service.ContactUsService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapping.toPresentation
import app.contact.ContactUs
import wi.ContactUsRepository

class ContactUsRepositoryImpl(private val service: ContactUsService): ContactUsRepository {
    override fun sendContactSupport(sendContactSupport: ContactUs): Flow<Unit> = flow {
        // The flow is cold, so the request runs only when it is collected; on success it emits one
        // Unit, and any failure goes to the collector.
        emit(service.sendContactSupport(sendContactSupport.toPresentation()))
    }
}
