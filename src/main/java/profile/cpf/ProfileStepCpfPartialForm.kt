/*
 * Holds a generic identification document and its issuer for the partial profile step. These are
 * sent with empty CPF and RG entries, and the country is taken from the view model.
 */
package profile.cpf

import androidx.databinding.ObservableField
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.ProfileStepCpfViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.DocumentEmptyThrowable

class ProfileStepCpfPartialForm(
    private val viewModel: ProfileStepCpfViewModel
) : ProfileStepCpfForm {
    val identificationDocument = ObservableField<String>()
    val documentIssuer = ObservableField<String>()

    override fun fields(): HashMap<String, String?> {
        // rg_uf is sent as null here, while rg and cpf are empty strings.
        return hashMapOf(
            Pair("identification_document", identificationDocument.get()),
            Pair("document_issuer", documentIssuer.get()),
            Pair("rg", ""),
            Pair("rg_uf", null),
            Pair("cpf", ""),
            Pair("document_country", viewModel.documentTextField.get())
        )
    }

    override fun isValid(): Boolean {
        val identificationDocument = identificationDocument.get()
        val documentIssuer = documentIssuer.get()
        // Both values must contain non-space text. Otherwise DocumentEmptyThrowable is thrown, so
        // this method never returns false.
        if (
            identificationDocument?.isNotBlank() == true && documentIssuer?.isNotBlank() == true
        ) return true
        throw DocumentEmptyThrowable()
    }
}
