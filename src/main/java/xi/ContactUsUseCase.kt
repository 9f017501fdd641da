/*
 * Forwards a contact message to the repository that Koin resolves.
 */
package xi

import app.contact.ContactUs
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import wi.ContactUsRepository

/** Sends a contact message to the church through the contact repository bound in Koin. */
class ContactUsUseCase : KoinComponent {
    /**
     * inject() resolves lazily, so a missing binding fails at the first execute() call, not when
     * the use case is constructed.
     */
    private val repository: ContactUsRepository by inject()

    fun execute(contactUs: ContactUs): Flow<Unit> = repository.sendContactSupport(contactUs)
}
