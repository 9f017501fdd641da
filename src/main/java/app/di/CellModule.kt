/*
 * Declares the Koin bindings behind the cell screens: meeting reports with their register,
 * add-member and search-member steps, the meeting list, the cell finder and indications, the
 * member's cells and the TalmeRix materials list, plus the nomenclature lookup.
 * CellManagementRepository is assembled inside its single from an inline remote data source, one
 * value resolved from the container and a set of mappers built once. Most use cases are factories
 * and are made new on every request, while the service, the repositories and the database stay
 * single. Several view models read caller parameters by position, so the order passed at the call
 * site must match the order read here.
 */
package app.di

import app.cell.mapper.CellBirthdayMemberMapper
import app.cell.mapper.CellDetailsMapper
import app.cell.mapper.CellMaterialFileMapper
import app.cell.mapper.CellMaterialMapper
import app.cell.mapper.CellMeetingCancelationMapper
import app.cell.mapper.CellMeetingMapper
import app.cell.mapper.CellMeetingMaterialFileMapper
import app.cell.mapper.CellMeetingReportMapper
import app.cell.mapper.CellMemberMapper
import app.cell.mapper.CellMembershipMapper
import app.cell.mapper.CellMembershipPhotoMapper
import app.cell.mapper.SearchedCellMembershipMapper
import app.mapper2.ListMapperImpl
import app.nomenclature.mapping.NomenclatureDomainMapper
import app.nomenclature.mapping.NomenclatureModelMapper
import app.nomenclature.response.NomenclatureResponseMapper
import br.com.velrerix.data.data_sources.nomenclature.NomenclatureLocalSource
import br.com.velrerix.data.data_sources.nomenclature.NomenclatureRemoteDataSourceImpl
import br.com.velrerix.data.network.service.NomenclatureService
import br.com.velrerix.data.repository.NomenclatureRepositoryImpl
import br.com.velrerix.data.room.nomenclature.database.NomenclatureRoomDatabase
import br.com.velrerix.domain.usecase.nomenclature.GetNomenclatureValueUseCase
import br.com.velrerix.presentation.cell.screens.cell_indication.CellIndicationViewModel
import br.com.velrerix.presentation.cell.screens.my_cell.MyCellViewModel
import cell.usecase.GetCellDetailsFlowUseCase
import cell.usecase.GetCellListFlowUseCase
import cell.usecase.GetCellMaterialFlowUseCase
import cell.usecase.GetCellMembersFlowUseCase
import cell.usecase.GetCellMembershipFlowUseCase
import cell.usecase.GetCellSummaryFlowUseCase
import cell.usecase.GetCellsFlowUseCase
import cell.usecase.SetCellIndicationUseCase
import data.NomenclatureRepository
import java.util.Locale
import br.com.velrerix.presentation.cell.management.material.detail.TalmeRixDetailViewModel
import br.com.velrerix.presentation.cell.management.material.list.TalmeRixUI
import br.com.velrerix.presentation.cell.management.material.list.TalmeRixViewModel
import talmerix.TalmeRixUIMapper
import org.koin.android.ext.koin.androidApplication
import app.mapper2.NullableListMapperImpl
import br.com.velrerix.data.data_sources.cell.CellDataSource
import br.com.velrerix.data.data_sources.cell.CellRemoteDataSourceImpl
import br.com.velrerix.data.repository.CellManagementRepositoryImpl
import br.com.velrerix.domain.repository.CellManagementRepository
import cell.usecase.GetAllCellsUseCase
import cell.usecase.GetCellMaterialUseCase
import cell.usecase.GetCellUseCase
import cell.usecase.GetCurrentCellUseCase
import cell.usecase.GetNextCellMaterialsUseCase
import cell.usecase.GetPreviousCellMaterialsUseCase
import br.com.velrerix.data.data_sources.cell.CellMeetingRemoteDataSourceImpl
import br.com.velrerix.data.network.service.CellService
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelViewModel
import cell.usecase.UpdateCellMeetingUseCase
import cell.usecase.DeleteCellMembershipUseCase
import cell.usecase.DeleteCellUseCase
import cell.usecase.UpdateCellMembersUseCase
import cell.usecase.GetCellMemberProfilesUseCase
import cell.usecase.SearchCellsUseCase
import br.com.velrerix.domain.usecase.cell.AddNewMemberToCellUseCase
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberViewModel
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import br.com.velrerix.presentation.cell.management.report.register.searchmember.ReportCellMeetingRegisterSearchMemberViewModel
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import cell.usecase.GetCurrentMonthMeetingsUseCase
import cell.usecase.GetFilledMeetingsUseCase
import cell.usecase.GetPendingMeetingsUseCase
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import network.ApiClient
import report.cell.ReportCellMeetingViewModel2

/**
 * Cells: meeting report detail and cancel, as app/di4/AppModules*.kt and
 * app/di/modules/ViewModelFactories.4.kt declare them. The cancel use case needs the
 * CellManagementRepository binding, which comes with CellManagementRepositoryImpl. The cell
 * finder and cell indication as app/di4/AppModules.3.kt and
 * app/di/modules/ViewModelFactories.2.kt declare them, with the nomenclatures of
 * app/di3/RepositoryModule.kt.
 */
val cellModule: Module = module {
    // Built once, so every get() for CellService in any loaded module returns this instance.
    single<CellService> { ApiClient.createService(CellService::class.java) }

    // As cellMeetingRemoteDataSource in app/di3/RepositoryModule.kt.
    single<CellDataSource> { CellMeetingRemoteDataSourceImpl(get()) }

    // As in app/di3/RepositoryModule.kt (a paged list is mapped item by item with the item mapper).
    single<CellManagementRepository> {
        // cellMapper serves both as the single-item mapper and, wrapped in ListMapperImpl, as the
        // list mapper, so single cells and lists of cells go through one conversion.
        val cellMapper = CellDetailsMapper(NullableListMapperImpl(CellMemberMapper()), NullableListMapperImpl(CellBirthdayMemberMapper()))
        // meetingMapper and materialMapper are each passed twice below, so one instance fills two
        // constructor parameters.
        val meetingMapper = CellMeetingMapper(CellMeetingMaterialFileMapper(), ListMapperImpl(CellMemberMapper()))
        val materialMapper = CellMaterialMapper(CellMaterialFileMapper())
        // The arguments are positional and must follow CellManagementRepositoryImpl's parameter
        // order; the only container lookups are the inline remote source's argument and the second
        // parameter.
        CellManagementRepositoryImpl(
            CellRemoteDataSourceImpl(get()), get(), cellMapper, ListMapperImpl(cellMapper), meetingMapper, meetingMapper,
            materialMapper, materialMapper, CellMeetingCancelationMapper(), CellMeetingReportMapper(),
            CellMembershipMapper(CellMembershipPhotoMapper()), SearchedCellMembershipMapper()
        )
    }

    // As in app/di4/AppModules.2.kt.
    single { UpdateCellMeetingUseCase(get()) }
    // A factory builds a new instance on every get(), unlike the single just above, so these use
    // cases are never shared between view models.
    factory { GetNextCellMaterialsUseCase(get()) }
    factory { GetPreviousCellMaterialsUseCase(get()) }
    factory { GetCurrentCellUseCase(get()) }
    factory { GetCellMaterialUseCase(get()) }
    factory { GetCellUseCase(get()) }
    factory { GetAllCellsUseCase(get()) }

    // The meeting report's register screen, as app/di4/AppModules.2.kt and .3.kt declare
    // its use cases; its view model is in declareViewModels (ViewModelFactories.4).
    factory { UpdateCellMembersUseCase(get()) }
    factory { DeleteCellUseCase(get()) }
    factory { DeleteCellMembershipUseCase(get()) }
    // Its add-member and search-member screens, as ViewModelFactories.5.kt builds their view
    // models: the member status, then the meeting.
    factory { AddNewMemberToCellUseCase(get()) }
    factory { GetCellMemberProfilesUseCase(get()) }
    factory { SearchCellsUseCase(get()) }
    // elementAt checks each positional value against the given class, so a swapped or missing
    // value throws when the view model is created rather than later.
    viewModel { params ->
        ReportCellMeetingRegisterAddMemberViewModel(
            androidApplication(),
            params.elementAt(0, ReportCellMeetingRegisterMemberStatus::class),
            params.elementAt(1, ReportCellMeetingUI::class),
            get()
        )
    }
    // Takes the same two positional parameters as the add-member view model; its two get()
    // arguments are resolved by type.
    viewModel { params ->
        ReportCellMeetingRegisterSearchMemberViewModel(
            params.elementAt(0, ReportCellMeetingRegisterMemberStatus::class),
            params.elementAt(1, ReportCellMeetingUI::class),
            get(),
            get()
        )
    }


    // The meeting list of a cell, as app/di4/AppModules.kt and reportCellMeetingFactory
    // declare it: its parameters are the cell id, its name and the category's index.
    single { GetCurrentMonthMeetingsUseCase(get()) }
    // The meeting list's use cases are singles, unlike the register use cases, and are shared by
    // every list view model.
    single { GetFilledMeetingsUseCase(get()) }
    single { GetPendingMeetingsUseCase(get()) }
    // get(0), get(1) and get(2) read by index without a class check, so a wrong order shows up as
    // a ClassCastException when the view model is created.
    viewModel { params ->
        ReportCellMeetingViewModel(androidApplication(), params.get(0), params.get(1), params.get(2), get(), get(), get())
    }

    // As in app/di3/RepositoryModule.kt and app/di4/AppModules.3.kt.
    single<NomenclatureService> { ApiClient.createService(NomenclatureService::class.java) }
    // The Room database is opened through getDatabase with the Application once, when the
    // repository is first built, and only its DAO is passed on.
    single<NomenclatureRepository> {
        NomenclatureRepositoryImpl(
            NomenclatureRemoteDataSourceImpl(get()),
            NomenclatureLocalSource(),
            NomenclatureRoomDatabase.getDatabase(androidApplication()).getNomenclatureDao(),
            ListMapperImpl(NomenclatureResponseMapper()),
            NomenclatureDomainMapper(),
            ListMapperImpl(NomenclatureModelMapper())
        )
    }
    // Because this is a factory, Locale.getDefault() and the resources are read each time the use
    // case is created, and an existing instance keeps the Locale it was built with.
    factory { GetNomenclatureValueUseCase(Locale.getDefault(), androidApplication().resources, get()) }

    // The cell finder and the indications of a cell.
    factory { GetCellSummaryFlowUseCase(get()) }
    factory { GetCellMaterialFlowUseCase(get()) }
    factory { GetCellListFlowUseCase(get()) }
    factory { GetCellDetailsFlowUseCase(get()) }
    factory { GetCellsFlowUseCase(get()) }
    factory { GetCellMembersFlowUseCase(get()) }
    factory { GetCellMembershipFlowUseCase(get()) }
    factory { SetCellIndicationUseCase(get()) }
    // params.get() takes the caller's value for the first constructor parameter, which the caller
    // must pass; the other eight arguments come from the container by type.
    viewModel { params -> CellIndicationViewModel(params.get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    // As myCellViewModel in app/di/modules/ViewModelFactoriesAndAliases.kt: the member's cells.
    viewModel { MyCellViewModel(get(), get(), androidApplication()) }

    // As provideTalmeRixViewModel (app/di/modules/ViewModelFactories.5.kt): the materials list.
    viewModel {
        // A new TalmeRixUIMapper is built for each view model with the Application's resources,
        // then wrapped in ListMapperImpl to map whole lists.
        TalmeRixViewModel(
            get(), get(), ListMapperImpl(TalmeRixUIMapper(androidApplication().resources)), get(), get(), androidApplication()
        )
    }
}
