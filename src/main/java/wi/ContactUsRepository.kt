/*
 * The contract ContactUsUseCase reaches through Koin.
 */
package wi

import app.contact.ContactUs
import kotlinx.coroutines.flow.Flow

interface ContactUsRepository {
    /**
     * The Flow emits Unit, so it carries no data back.
     */
    fun sendContactSupport(sendContactSupport: ContactUs): Flow<Unit>
}
