/*
 * Builds the institutional page chain in Koin: a data source, a repository, two fetch use cases
 * and the view model, all resolved lazily by type.
 */
package app.di

import app.domain.FlowFetchUseCase
import app.domain.SuspendFetchUseCase
import br.com.velrerix.data.data_sources.institutionalpage.InstitutionalPageDataSource
import br.com.velrerix.data.data_sources.institutionalpage.InstitutionalPageDataSourceImpl
import br.com.velrerix.data.repository.InstitutionalPageRepositoryImpl
import br.com.velrerix.presentation.institutionalpage.InstitutionalPageViewModel
import data.InstitutionalPageRepository
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/** Institutional pages; GeneralService comes from PreachModule. */
val institutionalPageModule = module {
    single<InstitutionalPageDataSource> { InstitutionalPageDataSourceImpl(get()) }
    single<InstitutionalPageRepository> { InstitutionalPageRepositoryImpl(get(), get()) }
    factory { SuspendFetchUseCase(get()) }
    factory { FlowFetchUseCase(get()) }
    // viewModelOf calls the constructor reference and fills every parameter with get(), so adding
    // a constructor parameter also needs a matching definition.
    viewModelOf(::InstitutionalPageViewModel)
}
