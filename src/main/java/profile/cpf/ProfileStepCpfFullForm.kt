/*
 * Checks the full identity block: CPF, RG, its issuer and its state. isValid throws a specific
 * Throwable for the first missing or bad input. On success it finds the chosen state in the view
 * model's loaded list and stores that state's resource URI in viewModel.documentType. fields()
 * sends that value as rg_uf, so isValid must run first for rg_uf to hold it.
 */
package profile.cpf

import androidx.databinding.ObservableField
import app.location.State
import c9.PagedList
import app.validation2.InputRule
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.ProfileStepCpfViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.InvalidCpfThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.InvalidRgDispatcherThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.InvalidRgThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.InvalidRgUfThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.StateListErrorThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.StateNotFoundThrowable

class ProfileStepCpfFullForm(
    private val viewModel: ProfileStepCpfViewModel,
    private val cpfValidationDelegation: InputRule
) : ProfileStepCpfForm {
    val cpf = ObservableField<String>()
    val rg = ObservableField<String>()
    val rgIssuer = ObservableField<String>()
    val rgUf = ObservableField<String>()

    override fun fields(): HashMap<String, String?> {
        // The CPF entry is keyed by the current profile step's name and sent unmasked. The RG
        // number and issuer are read from the view model's fourth and second fields.
        return hashMapOf(
            Pair(
                viewModel.profileStep.name,
                cpfValidationDelegation.unmask(cpf.get() ?: "")
            ),
            Pair("rg", viewModel.getCpfFourthField().get() ?: ""),
            Pair("rg_uf", viewModel.documentType),
            Pair("document_issuer", viewModel.getCpfSecondField().get() ?: ""),
            Pair("identification_document", "")
        )
    }


    override fun isValid(): Boolean {
        // validate returns null when the input passes, so any non-null result means an invalid
        // CPF.
        if (cpfValidationDelegation.validate(cpf.get() ?: "") != null) throw InvalidCpfThrowable()
        if (rg.get().isNullOrBlank()) throw InvalidRgThrowable()
        if (rgIssuer.get().isNullOrBlank()) throw InvalidRgDispatcherThrowable()
        if (rgUf.get().isNullOrEmpty()) throw InvalidRgUfThrowable()

        // A missing value and an ERROR status both mean the state list cannot be consulted.
        val statesResponse = viewModel.statesLiveData.value ?: throw StateListErrorThrowable()
        if (statesResponse.status == Status.ERROR) throw StateListErrorThrowable()
        val states = (statesResponse.data as? PagedList<State>)?.items
        val state = states?.find {
            // States are matched by slug against the view model's third field. A data payload of
            // another type or no match both end in StateNotFoundThrowable.
            it.getSlug() == viewModel.getCpfThirdField().get()
        } ?: throw StateNotFoundThrowable()
        viewModel.documentType = state.getResourceUri() ?: ""

        // Once past the throws, the result is false only when the fourth or second view model
        // field is empty.
        return (viewModel.getCpfFourthField().get() ?: "").isNotEmpty()
                && (viewModel.getCpfSecondField().get() ?: "").isNotEmpty()
    }
}
