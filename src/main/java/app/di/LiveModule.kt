/*
 * Wires the live detail and live home chains, the accept Jesus repository and the share
 * repository. Reactions and the live home keep the transmission in its response type through
 * identity mappers, and the view models convert it with LiveTransmissionUiMapper built on the
 * app's resources. Repositories are singles and use cases are factories, so each view model gets
 * fresh use cases over one shared repository.
 */
package app.di

import app.home.usecase.GetLiveByIdUseCase
import app.home.usecase.UpdateLiveReactionsUseCase
import app.live.mapper.LiveReactionRequestMapper
import app.live.mapper.LiveReactionSummaryMapper
import app.live.mapper.LiveReactionSummaryPageMapper
import app.mapper2.EntityToRequestMapper
import app.mapper2.ListMapperImpl
import app.share.ShareInteractor
import app.usecase3.RepositoryFacade
import br.com.velrerix.data.repository.AcceptJesusRepositoryImpl
import br.com.velrerix.presentation.live.detail.acceptjesus.LiveDetailAcceptJesusViewModel
import data.AcceptJesusRepository
import org.koin.core.module.dsl.viewModel
import app.share2.ShareContentRequestMapper
import app.share2.ShareContentResponseMapper
import br.com.velrerix.data.data_sources.live.LiveReactionRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.share.ShareRemoteDataSourceImpl
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse
import br.com.velrerix.data.network.service.ShareService
import br.com.velrerix.data.repository.LiveReactionRepositoryImpl
import br.com.velrerix.data.repository.ShareRepositoryImpl
import data.LiveReactionRepository
import data.ShareRepository
import network.ApiClient
import org.koin.dsl.module
import org.koin.android.ext.koin.androidContext
import br.com.velrerix.presentation.live.detail.LiveDetailViewModel
import br.com.velrerix.presentation.live.detail.donation.LiveDetailDonationViewModel
import app.payment.mapper.PaymentUiToModelMapper
import live.mapper.LiveTransmissionUiMapper
import app.home.usecase.LoadLiveHomeUseCase
import app.home.usecase.RefreshLiveHomeUseCase
import app.home.usecase.SubmitUseCase
import app.live.mapper.CheckLiveEventMapper
import app.live.mapper.LiveChannelMapper
import app.live.mapper.LiveHomeMapper
import app.mapper2.Mapper
import app.mapper2.NullableListMapperImpl
import app.mapper2.NullableMapperImpl
import br.com.velrerix.data.repository.LiveHomeRepositoryImpl
import br.com.velrerix.presentation.live.home.LiveHomeViewModel
import data.LiveRepository
import live.mapper.LiveChannelUiMapper
import org.koin.android.ext.koin.androidApplication
import pagination.PagedListMapper

/**
 * The live detail (reactions, accept Jesus) and the share chain that the live, preach and series details
 * use, as app/di3/RepositoryModule.kt and app/di4/AppModules.2.kt build them.
 */
val liveModule = module {
    single<LiveReactionRepository> {
        // The reaction data source is built inline, so only this repository holds it; its service
        // argument is resolved from the container by type.
        LiveReactionRepositoryImpl(
            liveReactionRemoteDataSource = LiveReactionRemoteDataSourceImpl(get()),
            liveReactionSummaryPageMapper = LiveReactionSummaryPageMapper(
                liveReactionSummaryMapper = ListMapperImpl(LiveReactionSummaryMapper()),
                // The new transmission is handed on as the service sends it; the screen maps it.
                transmissionMapper = object : EntityToRequestMapper<LiveTransmissionResponse, LiveTransmissionResponse> {
                    // An identity mapper: the response comes back unchanged, and a null input
                    // comes back as null, which keeps the response type inside the summary page.
                    override fun map(input: LiveTransmissionResponse?) = input
                }
            ),
            liveReactionMapper = ListMapperImpl(LiveReactionRequestMapper())
        )
    }
    factory { GetLiveByIdUseCase(get()) }
    // Both live detail use cases are factories, so each resolution gets a new instance over the
    // one reaction or live repository it asks for.
    factory { UpdateLiveReactionsUseCase(get()) }

    single<ShareService> { ApiClient.createService(ShareService::class.java) }
    single<ShareRepository> {
        ShareRepositoryImpl(
            remoteDataSource = ShareRemoteDataSourceImpl(get()),
            shareContentResponseToEntityMapper = ShareContentResponseMapper(),
            shareContentToRequestMapper = ShareContentRequestMapper()
        )
    }
    // ShareInteractor is a factory, so every detail screen that resolves it gets its own instance
    // over the single ShareRepository.
    factory { ShareInteractor(get()) }

    single<AcceptJesusRepository> { AcceptJesusRepositoryImpl(get()) }
    factory { RepositoryFacade(get()) }
    viewModel<LiveDetailAcceptJesusViewModel> { LiveDetailAcceptJesusViewModel(get(), get()) }
    // As ViewModelFactories.5's createLiveDetailViewModel: the channel from the caller, the
    // transmission mapper built on the app's resources.
    viewModel<LiveDetailViewModel> { params ->
        LiveDetailViewModel(params.getOrNull(), get(), LiveTransmissionUiMapper(androidContext().resources), get(), get())
    }
    // The live's donation page, with the same use cases and card mapper as the donation screen's
    // view model (donationModule).
    viewModel { LiveDetailDonationViewModel(get(), PaymentUiToModelMapper(), get(), get(), get(), get()) }

    // The live home (the way into a live stream): channels and transmissions keep the transmission as the
    // service sends it, and LiveTransmissionUiMapper maps it for the screen (as ViewModelFactories.2's
    // liveHomeViewModel builds the view model's mappers).
    single<LiveRepository> {
        // One identity Mapper object is shared by the channel mapper (through a nullable wrapper)
        // and by both paged transmission mappers, so channels and transmission pages carry the
        // same response type.
        val transmission = object : Mapper<LiveTransmissionResponse, LiveTransmissionResponse> {
            override fun map(input: LiveTransmissionResponse) = input
        }
        // generalService is resolved by its parameter type and must be registered in a module
        // loaded in the same Koin start. The other three arguments are built here and held only by
        // this repository.
        LiveHomeRepositoryImpl(
            generalService = get(),
            mapperLiveHome = LiveHomeMapper(
                channelsMapper = NullableListMapperImpl(LiveChannelMapper(NullableMapperImpl(transmission))),
                transmissionsMapper = PagedListMapper(transmission)
            ),
            mapperPagedTransmissions = PagedListMapper(transmission),
            mapperCheckLiveEvent = CheckLiveEventMapper()
        )
    }
    factory { LoadLiveHomeUseCase(get()) }
    factory { RefreshLiveHomeUseCase(get()) }
    factory { SubmitUseCase(get()) }
    viewModel {
        // Two LiveTransmissionUiMapper instances are built for each view model, one inside the
        // channel mapper and one for the transmission list. Both read androidContext().resources,
        // so Koin must have been started with the Android context.
        LiveHomeViewModel(
            get(),
            get(),
            ListMapperImpl(LiveChannelUiMapper(NullableMapperImpl(LiveTransmissionUiMapper(androidContext().resources)))),
            ListMapperImpl(LiveTransmissionUiMapper(androidContext().resources)),
            androidApplication()
        )
    }
}
