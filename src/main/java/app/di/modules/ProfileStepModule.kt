/*
 * Registers Koin factories that build a fresh view model for each kind of profile step, passing in
 * the requested step and pulling any other constructor arguments from the Koin graph by type.
 */
package app.di.modules

import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.custom_views.address.ProfileStepAddressViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.church.ProfileStepChurchViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.ProfileStepCpfViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.place_of_birth.ProfileStepPlaceOfBirthViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.upload_documents.ProfileStepUploadDocumentsViewModel
import profile.step.ProfileStepChoices
import app.profile.date.ProfileDateViewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import app.profile.phone.PhoneProfileStep
import profile2.ProfileStepViewModel

// Every factory takes the ProfileStep to show as its first parameter.
val profileStepModule: Module = module {
    // Koin keys each definition by its returned type, so callers choose a step's view model by the
    // type they request and supply the step through parametersOf.
    factory { (step: ProfileStep) -> ProfileStepViewModel(step) }
    // Each get() resolves by constructor parameter type, so those dependencies must be declared in
    // a loaded module or creation fails when requested.
    factory { (step: ProfileStep) -> ProfileStepAddressViewModel(step, get(), get()) }
    factory { (step: ProfileStep) -> PhoneProfileStep(step) }
    factory { (step: ProfileStep) -> ProfileStepChoices(step) }
    factory { (step: ProfileStep) -> ProfileDateViewModel(step) }
    factory { (step: ProfileStep) -> ProfileStepCpfViewModel(step, get(), get()) }
    factory { (step: ProfileStep) -> ProfileStepChurchViewModel(step, get()) }
    factory { (step: ProfileStep) -> ProfileStepPlaceOfBirthViewModel(step, get()) }
    factory { (step: ProfileStep) -> ProfileStepUploadDocumentsViewModel(step, get()) }
}
