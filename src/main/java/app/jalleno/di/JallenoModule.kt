package app.jalleno.di

import br.com.velrerix.shared.feature.jalleno.data.remote.service.JallenoService
import br.com.velrerix.shared.feature.jalleno.data.repository.JallenoRepositoryImpl
import br.com.velrerix.shared.feature.jalleno.presentation.JallenoViewModel
import interactor.PropheticInteractor
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import repository.PropheticRepository

/**
 * Registers the jalleno feature graph. The service, repository and interactor are singletons, so
 * every consumer shares one instance. Only the view model is created per owner.
 */
val jallenoModule =
    module {
        single { JallenoService(httpClient = get()) }
        // Bound to the PropheticRepository interface, so get() in the interactor resolves to this
        // implementation.
        single<PropheticRepository> { JallenoRepositoryImpl(service = get()) }
        single { PropheticInteractor(repository = get()) }
        viewModel { JallenoViewModel() }
    }
