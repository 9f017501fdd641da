/*
 * Adds a static binding method that puts a CPF or CNPJ input mask on an EditText, chosen by the
 * payment document type.
 */
package br.com.velrerix.presentation.donation.options

import android.widget.EditText
import app.mask.CpfMaskWatcher
import br.com.velrerix.presentation.paymentnew.model.payment_logic.PaymentDocumentType

/**
 * Masks a document input as a CPF or a CNPJ.
 */
object DocumentInputBindings {

    @JvmStatic
    fun setDocumentType(editText: EditText, type: PaymentDocumentType?) {
        val pattern = when (type) {
            PaymentDocumentType.CPF -> "###.###.###-##"
            PaymentDocumentType.CNPJ -> "##.###.###/####-##"
            // No document type yet: the method returns before adding any watcher, so the field
            // stays unmasked.
            null -> return
        }
        editText.addTextChangedListener(CpfMaskWatcher(pattern, editText))
    }
}
