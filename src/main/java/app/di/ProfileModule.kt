/*
 * Registers the Koin definitions for the member profile, the profile completion flows with their
 * documents, and the location lookups that the address, CPF and place-of-birth steps use. Each
 * area follows one chain: a Retrofit service built by ApiClient, then a repository that wraps a
 * remote data source and mappers, then use cases over that repository, then view models or step
 * holders that receive them through get(). Step holders receive their ProfileStep, and the flow
 * view model its flow and start step, as parameters passed at injection time. Resolution is lazy,
 * so a definition may use one that is declared later or in another loaded module.
 */
package app.di

import br.com.velrerix.data.data_sources.member_profile.MemberProfileRemoteDataSource
import br.com.velrerix.data.data_sources.member_profile.MemberProfileRemoteDataSourceImpl
import br.com.velrerix.data.network.service.MemberProfileService
import br.com.velrerix.domain.model.profile.ProfileStep
import app.profile.date.ProfileDateViewModel
import profile.step.ProfileStepChoices
import br.com.velrerix.data.repository.MemberProfileRepositoryImpl
import br.com.velrerix.domain.usecase.member.GetMemberProfileUseCase
import br.com.velrerix.domain.usecase.member.UpdateMemberPhotoUseCase
import br.com.velrerix.domain.usecase.member.UpdateMemberProfileUseCase
import br.com.velrerix.presentation.profile.chat.page.ProfileChatViewModel
import br.com.velrerix.presentation.profile.confirm_profile.ConfirmProfileViewModel
import br.com.velrerix.domain.usecase.home.menu.GetMenuProfileUseCase
import br.com.velrerix.domain.usecase.profile.GetProfileUseCase
import br.com.velrerix.domain.usecase.user.UnlinkUserUseCase
import br.com.velrerix.domain.usecase.user.UpdateUserStatusUseCase
import br.com.velrerix.domain.usecase.user.UploadUserPhotoUseCase
import app.profile.phone.PhoneProfileStep
import data.MemberProfileRepository
import memberprofile.ContestationRequestMapper
import memberprofile.ContestationResponseMapper
import memberprofile.MemberProfileResponseMapper
import network.ApiClient
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.koin.android.ext.koin.androidApplication
import br.com.velrerix.domain.usecase.home.menu.GetMenuMoreUseCase
import br.com.velrerix.presentation.profile.ProfileViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.church.ProfileStepChurchViewModel
import app.mapper2.ListMapperImpl
import app.mapper2.Mapper
import app.mapper2.NullableListMapperImpl
import br.com.velrerix.data.data_sources.profile.ProfileFlowRemoteDataSourceImpl
import br.com.velrerix.data.network.model.member_profile.DocumentResponse
import br.com.velrerix.data.network.service.MemberDocumentService
import br.com.velrerix.data.repository.ProfileFlowRepositoryImpl
import br.com.velrerix.domain.model.profile.ProfileFlow
import br.com.velrerix.domain.usecase.profile.CreateDocumentFileUseCase
import br.com.velrerix.domain.usecase.profile.GetMemberDocumentsUseCase
import br.com.velrerix.domain.usecase.profile.ProfileDocumentsFlowUseCase
import br.com.velrerix.domain.usecase.profile.UpdateDocumentFileUseCase
import br.com.velrerix.presentation.profile.flow.ProfileFlowViewModel
import br.com.velrerix.presentation.profile.home.page.ProfileHomeViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.upload_documents.ProfileStepUploadDocumentsViewModel
import data.ProfileFlowRepository
import network.pagedlist.PagedListResponse
import paging.toPagedList
import profileflow.ProfileDocumentFileMapper
import profileflow.ProfileDocumentMapper
import profileflow.ProfileFlowListMapper
import profileflow.ProfileFlowPagedMapper
import app.address.CityListUseCase
import app.address.CountryListUseCase
import app.address.StateListUseCase
import br.com.velrerix.data.data_sources.location.LocationRemoteDataSourceImpl
import br.com.velrerix.data.network.service.LocationService
import br.com.velrerix.data.repository.LocationRepositoryImpl
import br.com.velrerix.presentation.profile.flow.custom_views.address.ProfileStepAddressViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.ProfileStepCpfViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.place_of_birth.ProfileStepPlaceOfBirthViewModel
import data.LocationRepository
import location.AddressMapper
import location.CountryMapper
import location.StateMapper
import pagination.PagedListMapper

/**
 * Profile, profile chat and membership card: definitions from the other Koin modules
 * (RepositoryModule, AppModules.3, ViewModelFactories.5, ProfileStepModule) for the classes in the
 * build.
 */
val profileModule = module {
    // Declared as single, so every data source in the container shares one service instance
    // instead of building one per injection.
    single<MemberProfileService> { ApiClient.createService(MemberProfileService::class.java) }
    // Registered under its interface type, so any get() that asks for
    // MemberProfileRemoteDataSource receives this instance.
    single<MemberProfileRemoteDataSource> { MemberProfileRemoteDataSourceImpl(get()) }
    single<MemberProfileRepository> {
        // The three mappers are created here rather than registered, so they belong to this
        // repository alone and cannot be injected anywhere else.
        MemberProfileRepositoryImpl(
            get(),
            MemberProfileResponseMapper(),
            ContestationRequestMapper(),
            ContestationResponseMapper(),
        )
    }
    // These use cases are factories, so each injection builds a new instance over the shared
    // repository, and any state a use case holds is not shared between screens.
    factory { GetMemberProfileUseCase(get()) }
    factory { UpdateMemberPhotoUseCase(get()) }
    factory { UpdateMemberProfileUseCase(get()) }

    // The explicit type argument pins the dependency to UpdateMemberPhotoUseCase. The view model
    // is scoped to its owner, so a screen keeps the same instance across configuration changes.
    viewModel { ProfileChatViewModel(get<UpdateMemberPhotoUseCase>()) }

    // From AppModules.3/.4 and ViewModelFactories.3: the confirm-profile screen and the session
    // user's profile progress (one GetProfileUseCase keeps the flows the profile home loaded).
    single { GetProfileUseCase() }
    // Unlike the single GetProfileUseCase above, these three are factories, so each caller gets
    // its own instance.
    factory { UnlinkUserUseCase(get()) }
    factory { UpdateUserStatusUseCase(get()) }
    factory { UploadUserPhotoUseCase(get()) }

    // As in ProfileStepModule: one view model per step, the step passed through parametersOf.
    factory { (step: ProfileStep) -> ProfileStepChoices(step) }
    // The destructured parameter is the first value the caller passes in parametersOf, so
    // requesting one of these step holders without a ProfileStep fails when it is resolved.
    factory { (step: ProfileStep) -> ProfileDateViewModel(step) }
    factory { (step: ProfileStep) -> PhoneProfileStep(step) }
    factory { (step: ProfileStep) -> profile2.ProfileStepViewModel(step) }

    // From RepositoryModule, AppModules.3/.4 and ViewModelFactories.5: the profile completion flows
    // and the member's documents.
    single<MemberDocumentService> { ApiClient.createService(MemberDocumentService::class.java) }
    // One repository serves both the completion flows and the member documents. Its remote data
    // source is built inline, so it can only be reached through this repository.
    single<ProfileFlowRepository> {
        ProfileFlowRepositoryImpl(
            ProfileFlowRemoteDataSourceImpl(get()),
            ListMapperImpl(ProfileFlowListMapper(NullableListMapperImpl(ProfileFlowPagedMapper()))),
            ProfileDocumentFileMapper(),
            ProfileDocumentMapper(),
            object : Mapper<PagedListResponse<DocumentResponse>, c9.PagedList<profile.ProfileMemberDocument>> {
                // Maps a paged document response item by item. ProfileDocumentMapper()::map is
                // evaluated inside map, so each call creates a fresh mapper before it converts the
                // page.
                override fun map(input: PagedListResponse<DocumentResponse>) = input.toPagedList(ProfileDocumentMapper()::map)
            },
        )
    }
    // These use cases are singles, unlike the member profile ones, so every view model that
    // injects one shares the same instance.
    single { ProfileDocumentsFlowUseCase(get()) }
    single { CreateDocumentFileUseCase(get()) }
    single { UpdateDocumentFileUseCase(get()) }
    single { GetMemberDocumentsUseCase(get()) }
    viewModel { ProfileHomeViewModel(get(), get(), get()) }
    // Callers must pass parametersOf(flow, startStep, isExplicitStart) in that order and with
    // those types, because destructuring reads the values by position. The three trailing
    // dependencies come from the container.
    viewModel { (flow: ProfileFlow, startStep: String, isExplicitStart: Boolean) ->
        ProfileFlowViewModel(flow, startStep, isExplicitStart, get(), get(), get())
    }
    factory { (step: ProfileStep) -> ProfileStepUploadDocumentsViewModel(step, get()) }
    factory { (step: ProfileStep) -> ProfileStepChurchViewModel(step, get()) }

    // From RepositoryModule, AppModules and ProfileStepModule: the CEP lookup and the country and
    // state lists of the address, CPF and place-of-birth steps.
    single<LocationService> { ApiClient.createService(LocationService::class.java) }
    // Each PagedListMapper is built over an item mapper for countries or states, and AddressMapper
    // is passed as it is. All of them are private to this repository.
    single<LocationRepository> {
        LocationRepositoryImpl(
            LocationRemoteDataSourceImpl(get()),
            PagedListMapper(CountryMapper()),
            AddressMapper(),
            PagedListMapper(StateMapper()),
        )
    }
    factory { CityListUseCase(get()) }
    factory { CountryListUseCase(get()) }
    factory { StateListUseCase(get()) }
    // The address and CPF steps take the step plus two container dependencies, and the
    // place-of-birth step takes one. Every request rebuilds them.
    factory { (step: ProfileStep) -> ProfileStepAddressViewModel(step, get(), get()) }
    factory { (step: ProfileStep) -> ProfileStepCpfViewModel(step, get(), get()) }
    factory { (step: ProfileStep) -> ProfileStepPlaceOfBirthViewModel(step, get()) }

    // The profile tab's menu, as GetMenuMoreUseCase in app/di4/AppModules.4.kt (its nomenclature post-processor,
    // MenuItemPostProcessor, is defined nowhere; MenuItemNomenclatureProcessor is still out).
    single { GetMenuMoreUseCase(menuRepository = get(), postProcessor = listOf()) }
    // The profile menu's (ProfileMenuActivity), as GetMenuProfileUseCase in app/di4/AppModules.4.kt, the same way.
    single { GetMenuProfileUseCase(get(), listOf()) }
}
