package app.di

import br.com.velrerix.shared.feature.testimony.data.remote.service.TestimonyService
import br.com.velrerix.shared.feature.testimony.data.repository.TestimonyRepositoryImpl
import br.com.velrerix.shared.feature.testimony.presentation.TestimonyHomeViewModel
import br.com.velrerix.shared.feature.testimony.presentation.TestimonyViewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import repository.TestimonyRepository
import testimony.TestimonyProvider
import testimony.TestimonyUseCase

/** Part P15's definitions: testimonies (job 53). */
val p15Module = module {
    single { TestimonyService(get()) }
    single<TestimonyRepository> { TestimonyRepositoryImpl(get()) }
    factory { TestimonyUseCase(get()) }
    viewModelOf(::TestimonyViewModel)
    factory { TestimonyProvider() }
    viewModelOf(::TestimonyHomeViewModel)
}
