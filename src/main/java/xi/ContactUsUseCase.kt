package xi

import app.contact.ContactUs
import kotlinx.coroutines.flow.Flow
import wi.ContactUsRepository

class ContactUsUseCase(private val repository: ContactUsRepository) {
    fun execute(contactUs: ContactUs): Flow<Unit> = repository.sendContactSupport(contactUs)
}
