/*
 * Assembles the kids ministry graph: the kids service and remote data source, about two dozen
 * response and request mappers registered as singles, one KidsRepositoryImpl, and the use cases
 * and view models that sit on that repository. Mappers are pulled from the container by explicit
 * type and wrapped at each use in a nullable, list or CountryResponseMapper adapter, so one mapper
 * instance backs many input shapes. The repository and mappers live for the whole container, while
 * the use cases are factories, created fresh on each resolution. Resolution is lazy, so a mapper
 * may be declared after the definition that requests it.
 */
package app.di

import app.kids.mapper.CheckEntityToRequestMapper
import app.kids.mapper.CheckInRequestMapper
import app.kids.mapper.CheckInResponseMapper
import app.kids.mapper.CheckRequestEntityToRequestMapper
import app.kids.mapper.CheckoutResponseMapper
import app.kids.mapper.ChildResponseMapper
import app.kids.mapper.ClassEntityResponseMapper
import app.kids.mapper.ClassroomHistoryResponseMapper
import app.kids.mapper.ClassroomResponseMapper
import app.kids.mapper.GuardianRelativeRequestMapper
import app.kids.mapper.GuardianRequestMapper
import app.kids.mapper.GuardianResponseMapper
import app.kids.mapper.KidCheckInDatetimeResponseMapper
import app.kids.mapper.KidCheckInResponseMapper
import app.kids.mapper.KidCheckoutResponseMapper
import app.kids.mapper.KidRequestMapper
import app.kids.mapper.KidResponseMapper
import app.kids.mapper.KidsConfigResponseMapper
import app.kids.mapper.KidsNotificationResponseMapper
import app.kids.mapper.KidsReservationResponseMapper
import app.kids.mapper.MemberResponseMapper
import app.kids.mapper.RelativesChangeRequestMapper
import app.kids.mapper.RelativesRequestMapper
import app.kids.mapper.ReservationRequestMapper
import app.kids.mapper.WelleLixResponseMapper
import app.mapper2.ListMapperImpl
import app.mapper2.NullableListMapperImpl
import app.mapper2.NullableMapperImpl
import br.com.velrerix.data.data_sources.kids.KidsDataSource
import br.com.velrerix.data.data_sources.kids.KidsRemoteDataSourceImpl
import br.com.velrerix.data.network.service.KidsService
import br.com.velrerix.data.repository.KidsRepositoryImpl
import br.com.velrerix.domain.usecase.kids.CheckInKidUseCase
import br.com.velrerix.domain.usecase.kids.CheckOutKidsUseCase
import br.com.velrerix.domain.usecase.kids.GetKidByIdUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsConfigUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsListUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsByIdListUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsPresenceUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsReservationListUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsByDateUseCase
import br.com.velrerix.domain.usecase.kids.KidsRepositoryUseCase
import br.com.velrerix.domain.usecase.kids.UpdateKidUseCase
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import br.com.velrerix.presentation.kids.screens.check_in.KidsCheckInViewModel
import br.com.velrerix.presentation.kids.screens.create_reservation.CreateKidsReservationViewModel
import br.com.velrerix.domain.usecase.kids.GetKidsReservationsUseCase
import br.com.velrerix.presentation.kids.screens.detail.KidsDetailViewModel
import br.com.velrerix.presentation.kids.screens.reservation.KidsReservationViewModel
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.CheckInWithPrinterViewModel
import br.com.velrerix.presentation.kids.screens.check_out.KidsCheckoutViewModel
import br.com.velrerix.presentation.kids.screens.qr_code.QrCodeViewModel
import br.com.velrerix.presentation.kids.screens.guardians.main_screen.KidsGuardiansViewModel
import cb.GuardianRemovalUseCase
import cb.GuardianListUseCase
import cb.GuardianLookupUseCase
import cb.GuardianStatusUseCase
import br.com.velrerix.presentation.kids.screens.guardians.form.KidsGuardiansFormViewModel
import br.com.velrerix.presentation.kids.screens.home.KidsHomeViewModel
import data.GuardianRepository
import listmapper.CountryResponseMapper
import network.ApiClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * Kids ministry: service, data source, mappers, repository and use cases, from the
 * kids definitions of app/di3/AppModule.kt and RepositoryModule.kt (out of the build).
 */
val kidsModule = module {
    single<KidsService> { ApiClient.createService(KidsService::class.java) }
    single<KidsDataSource> { KidsRemoteDataSourceImpl(get()) }

    // KidResponseMapper is declared before the mappers it requests. This works because the lambda
    // only runs on the first get, by which time all of them are registered. Each get here returns
    // the shared single, which is then wrapped in a new adapter owned by this mapper.
    single { KidResponseMapper(
        NullableListMapperImpl(get<GuardianResponseMapper>()),
        NullableMapperImpl(get<WelleLixResponseMapper>()),
        NullableListMapperImpl(get<ClassroomHistoryResponseMapper>()),
        NullableMapperImpl(get<KidCheckInResponseMapper>()),
        NullableListMapperImpl(get<ClassroomResponseMapper>()),
    ) }
    single { ClassEntityResponseMapper() }
    single { ReservationRequestMapper() }
    single { CheckEntityToRequestMapper() }
    // The check-in request mapper maps a nullable list of check entities by reusing the single
    // CheckEntityToRequestMapper for each item.
    single { CheckInRequestMapper(NullableListMapperImpl(get<CheckEntityToRequestMapper>())) }
    single { CheckRequestEntityToRequestMapper() }
    // This one ClassroomResponseMapper instance ends up shared by the kid, check-in, check-in
    // datetime, reservation and checkout mappers.
    single { ClassroomResponseMapper(NullableMapperImpl(get<ClassEntityResponseMapper>())) }
    // The guardian mapper depends on the member and child mappers, so changing how a child or
    // member maps also changes every guardian result, including those nested inside kids.
    single { GuardianResponseMapper(get<MemberResponseMapper>(), NullableListMapperImpl(get<ChildResponseMapper>())) }
    single { KidsNotificationResponseMapper() }
    single { MemberResponseMapper() }
    single { WelleLixResponseMapper() }
    // GuardianRelativeRequestMapper is created here and never registered. KidRequestMapper also
    // holds the Android context, which therefore stays referenced for as long as the container
    // keeps this single.
    single { KidRequestMapper(ListMapperImpl(GuardianRelativeRequestMapper()), androidContext()) }
    single { GuardianRequestMapper() }
    single { RelativesRequestMapper() }
    single { RelativesChangeRequestMapper() }
    single { ClassroomHistoryResponseMapper(NullableMapperImpl(get<KidCheckInDatetimeResponseMapper>())) }
    single { KidCheckInResponseMapper(NullableMapperImpl(get<ClassroomResponseMapper>())) }
    single { KidCheckInDatetimeResponseMapper(NullableMapperImpl(get<ClassroomResponseMapper>())) }
    single { ChildResponseMapper() }
    single { KidsConfigResponseMapper() }
    // The reservation mapper and the checkout mapper below share the same child and classroom
    // singles, each wrapped in its own nullable adapter.
    single { KidsReservationResponseMapper(NullableMapperImpl(get<ChildResponseMapper>()), NullableMapperImpl(get<ClassroomResponseMapper>())) }
    single { CheckInResponseMapper() }
    single { CheckoutResponseMapper() }
    single { KidCheckoutResponseMapper(NullableMapperImpl(get<ChildResponseMapper>()), NullableMapperImpl(get<ClassroomResponseMapper>())) }

    // Registered only as GuardianRepository, so a request for KidsRepositoryImpl or any other
    // interface it implements finds no definition. Named arguments keep each mapper bound to its
    // slot even if the constructor's parameter order changes. The list-shaped mappers wrap a
    // nullable list mapper in a CountryResponseMapper, and each of those wrappers is a new
    // instance owned only by this repository.
    single<GuardianRepository> {
        KidsRepositoryImpl(
            kidsRemoteDataSource = get(),
            kidResponseListToEntityListMapper = CountryResponseMapper(NullableListMapperImpl(get<KidResponseMapper>())),
            kidsNotificationResponseListToEntityListMapper = CountryResponseMapper(NullableListMapperImpl(get<KidsNotificationResponseMapper>())),
            kidEntityToRequestMapper = NullableMapperImpl(get<KidRequestMapper>()),
            kidResponseToEntityMapper = get<KidResponseMapper>(),
            guardianResponseToEntityMapper = NullableMapperImpl(get<GuardianResponseMapper>()),
            guardianEntityToRequestMapper = NullableMapperImpl(get<GuardianRequestMapper>()),
            relativesEntityToRequestMapper = NullableMapperImpl(get<RelativesRequestMapper>()),
            relativesEntityToRequestDeleteMapper = NullableMapperImpl(get<RelativesChangeRequestMapper>()),
            reservationEntityToRequestMapper = ListMapperImpl(get<ReservationRequestMapper>()),
            checkInEntityToRequestMapper = get<CheckInRequestMapper>(),
            checkoutEntityToRequestMapper = ListMapperImpl(get<CheckRequestEntityToRequestMapper>()),
            printerStatusEntityToRequestMapper = get<KidsConfigResponseMapper>(),
            kidsReservationResponseListToEntityMapper = CountryResponseMapper(NullableListMapperImpl(get<KidsReservationResponseMapper>())),
            checkInResponseToEntityMapper = get<CheckInResponseMapper>(),
            kidCheckoutResponseToEntityMapper = CountryResponseMapper(NullableListMapperImpl(get<KidCheckoutResponseMapper>())),
            checkoutResponseToEntityMapper = get<CheckoutResponseMapper>(),
        )
    }
    // Each view model that resolves these use cases gets its own instances, all delegating to the
    // single repository.
    factory { GetKidsListUseCase(get()) }
    factory { GetKidsConfigUseCase(get()) }
    factory { GetKidByIdUseCase(get()) }
    factory { GetKidsPresenceUseCase(get()) }
    factory { CheckOutKidsUseCase(get()) }
    viewModel { KidsHomeViewModel(get(), get()) }
    viewModel { KidsCheckoutViewModel(get(), get()) }
    factory { CheckInKidUseCase(get()) }
    viewModel { CheckInWithPrinterViewModel(get()) }
    viewModel { QrCodeViewModel() }
    factory { GetKidsReservationListUseCase(get()) }
    factory { GetKidsByIdListUseCase(get()) }
    // This view model and the create-reservation one also take the Application, so Koin must have
    // been started with the Android context.
    viewModel { KidsReservationViewModel(get(), get(), androidApplication()) }
    factory { GuardianRemovalUseCase(get()) }
    viewModel { KidsGuardiansViewModel(get()) }
    factory { GetKidsByDateUseCase(get()) }
    viewModel { KidsCheckInViewModel(get(), get(), get()) }
    viewModel { KidsDetailViewModel(get()) }
    factory { GetKidsReservationsUseCase(get()) }
    viewModel { CreateKidsReservationViewModel(androidApplication(), get(), get()) }
    factory { GuardianLookupUseCase(get()) }
    factory { GuardianListUseCase(get()) }
    factory { GuardianStatusUseCase(get()) }
    viewModel { KidsGuardiansFormViewModel(get(), get(), get()) }
    factory { KidsRepositoryUseCase(get()) }
    factory { UpdateKidUseCase(get()) }
    viewModel { KidsNewViewModel(get(), get()) }
}
