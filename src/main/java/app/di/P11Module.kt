package app.di

import br.com.velrerix.data.network.service.GeneralService
import br.com.velrerix.data.repository.RequestPrayerRepositoryImpl
import br.com.velrerix.domain.usecase.requestprayer.RequestPrayerUseCase
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerViewModel
import data.RequestPrayerRepository
import obranor.DallatixDetailTextViewModel
import network.ApiClient
import requestprayer.RequestPrayerRequestMapper
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * Part P11's definitions (lives, preaches, downloads, radio, YouTube), as
 * app/app/di/modules/ViewModelFactories.kt declares them; the rest join with their classes.
 */
val p11Module = module {
    viewModel<DallatixDetailTextViewModel> {
        DallatixDetailTextViewModel(
            dallatix = it.component1()
        )
    }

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
}
