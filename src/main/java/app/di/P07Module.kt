package app.di

import br.com.velrerix.data.data_sources.cell.CellDataSource
import br.com.velrerix.data.data_sources.cell.CellMeetingRemoteDataSourceImpl
import br.com.velrerix.data.network.service.CellService
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelViewModel
import cell.usecase.UpdateCellMeetingUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import network.ApiClient
import report.cell.ReportCellMeetingViewModel2

/**
 * Part P07 (cells): meeting report detail and cancel, as app/di4/AppModules*.kt and
 * app/di/modules/ViewModelFactories.4.kt declare them. The cancel use case needs the
 * CellManagementRepository binding, which comes with CellManagementRepositoryImpl.
 */
val p07Module: Module = module {
    single<CellService> { ApiClient.createService(CellService::class.java) }

    // As cellMeetingRemoteDataSource in app/di3/RepositoryModule.kt.
    single<CellDataSource> { CellMeetingRemoteDataSourceImpl(get()) }

    // As in app/di4/AppModules.2.kt.
    single { UpdateCellMeetingUseCase(get()) }

    // As createReportCellMeetingViewModel and createReportCellMeetingCancelViewModel in
    // app/di/modules/ViewModelFactories.4.kt.
    viewModel { params -> ReportCellMeetingViewModel2(params.getOrNull()) }
    viewModel { params -> ReportCellMeetingCancelViewModel(get(), params.getOrNull(), get()) }
}
