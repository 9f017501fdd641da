package mapping

import app.contact.ContactUs
import presentation.ContactUsPresentation

/**
 * Extensão para mapear o modelo de domínio ContactUs para o modelo de apresentação ContactUsPresentation.
 */
fun ContactUs.toPresentation(): ContactUsPresentation {
    // A field-by-field copy, so both models must keep subject and message in step.
    return ContactUsPresentation(
        subject = this.subject,
        message = this.message
    )
}
