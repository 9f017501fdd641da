package app.contactus.service

import app.contact.ContactUs

import kotlinx.coroutines.flow.d_2

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import app.contactus.usecase.ContactUsUseCase

class ContactUsService : KoinComponent {
    /**
     * Koin resolves this lazily on first use, so a missing binding only fails when sendContactUs
     * is called.
     */
    private val useCase: ContactUsUseCase by inject()

    fun sendContactUs(contactUs: ContactUs): d_2 =
        useCase.execute(contactUs)
}
