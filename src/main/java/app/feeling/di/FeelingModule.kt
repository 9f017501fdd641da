/*
 * Registers the feeling feature's parts in Koin: service, cache, repository, use cases and the
 * button view model. Each `single` is built once per container on first request. Dependencies flow
 * from service and cache into the repository, and from the container into the view model.
 */
package app.feeling.di

import br.com.velrerix.shared.feature.feeling.data.remote.service.FeelingService
import br.com.velrerix.shared.feature.feeling.data.repository.FeelingRepositoryImpl
import br.com.velrerix.shared.feature.feeling.domain.usecase.GetFeelingsUseCase
import br.com.velrerix.shared.feature.feeling.domain.usecase.ObserveFeelingUseCase
import br.com.velrerix.shared.feature.feeling.domain.usecase.SendFeelingUseCase
import br.com.velrerix.shared.feature.feeling.domain.usecase.UpdateFeelingUseCase
import br.com.velrerix.shared.feature.feeling.presentation.FeelingButtonViewModel
import feelings.FeelingsCache
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import repository.FeelingRepository

val feelingModule = module {
    defineFeelingModule()
}

private fun Module.defineFeelingModule() {
    // Data
    single { FeelingService(get()) }
    single { FeelingsCache() }
    // Both arguments are resolved by type, and the instance is exposed only under the
    // `FeelingRepository` interface.
    single<FeelingRepository> { FeelingRepositoryImpl(get(), get()) }

    // Domain
    single { GetFeelingsUseCase() }
    single { SendFeelingUseCase() }
    single { UpdateFeelingUseCase() }
    single { ObserveFeelingUseCase(get()) }

    // Presentation
    viewModelOf(::FeelingButtonViewModel)
}
