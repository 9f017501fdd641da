package app.di

import br.com.velrerix.data.network.service.GeneralService
import br.com.velrerix.data.repository.RequestPrayerRepositoryImpl
import br.com.velrerix.domain.usecase.requestprayer.RequestPrayerUseCase
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerViewModel
import br.com.velrerix.shared.feature.testimony.data.remote.service.TestimonyService
import br.com.velrerix.shared.feature.testimony.data.repository.TestimonyRepositoryImpl
import br.com.velrerix.shared.feature.testimony.presentation.TestimonyHomeViewModel
import br.com.velrerix.shared.feature.testimony.presentation.TestimonyViewModel
import br.com.velrerix.presentation.feeling.pages.main.FeelingDialogViewModel
import br.com.velrerix.shared.feature.feeling.data.remote.service.FeelingService
import br.com.velrerix.shared.feature.feeling.data.repository.FeelingRepositoryImpl
import br.com.velrerix.shared.feature.feeling.domain.usecase.GetFeelingsUseCase
import br.com.velrerix.shared.feature.feeling.domain.usecase.SendFeelingUseCase
import data.RequestPrayerRepository
import feelings.FeelingsCache
import repository.FeelingRepository
import network.ApiClient
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import repository.TestimonyRepository
import testimony.TestimonyProvider
import requestprayer.RequestPrayerRequestMapper
import testimony.TestimonyUseCase

/** Part P15's definitions: testimonies (job 53), how do I feel today (job 52), prayer request (job 54; the same lines as h-p11's P11Module, keep one). */
val p15Module = module {
    single { TestimonyService(get()) }
    single<TestimonyRepository> { TestimonyRepositoryImpl(get()) }
    factory { TestimonyUseCase(get()) }
    viewModelOf(::TestimonyViewModel)
    factory { TestimonyProvider() }
    viewModelOf(::TestimonyHomeViewModel)

    single<GeneralService> { ApiClient.createService(GeneralService::class.java) }
    single<RequestPrayerRepository> {
        RequestPrayerRepositoryImpl(
            service = get(),
            requestPrayerMapper = RequestPrayerRequestMapper()
        )
    }
    single { RequestPrayerUseCase(get()) }
    viewModel<LiveDetailAskForPrayerViewModel> {
        LiveDetailAskForPrayerViewModel(
            it.elementAt(0, Boolean::class),
            get(),
        )
    }

    single { FeelingService(get()) }
    single<FeelingRepository> { FeelingRepositoryImpl(get(), FeelingsCache()) }
    factory { GetFeelingsUseCase() }
    factory { SendFeelingUseCase() }
    viewModelOf(::FeelingDialogViewModel)
}
