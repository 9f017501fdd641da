/*
 * Sends a contact message by handing it to a use case that Koin resolves lazily, and returns that
 * use case's Flow unchanged.
 */
package app.contactus.service

import app.contact.ContactUs

import kotlinx.coroutines.flow.Flow

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import xi.ContactUsUseCase

class ContactUsService : KoinComponent {
    private val useCase: ContactUsUseCase by inject()

    fun sendContactUs(contactUs: ContactUs): Flow<Unit> =
        useCase.execute(contactUs)
}
