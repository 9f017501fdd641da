/*
 * Registers the testimonies, the feeling dialogs and history, and the discipleship journey. Each
 * feature chains a service, a repository and use cases into view models. View models declared with
 * viewModelOf get every constructor argument from the container. The feeling dialog view models
 * instead take their record or success presentation as the first injection parameter. Some
 * dependencies, such as those of FeelingHistoryViewModel, are defined in other modules, so those
 * modules must be loaded into the same Koin application.
 */
package app.di

import br.com.velrerix.shared.feature.testimony.data.remote.service.TestimonyService
import br.com.velrerix.shared.feature.testimony.data.repository.TestimonyRepositoryImpl
import br.com.velrerix.shared.feature.testimony.presentation.TestimonyHomeViewModel
import br.com.velrerix.shared.feature.testimony.presentation.TestimonyViewModel
import br.com.velrerix.presentation.feeling.pages.main.FeelingDialogViewModel
import br.com.velrerix.presentation.feeling.pages.pray.FeelingPrayDialogViewModel
import br.com.velrerix.presentation.feeling.pages.success.FeelingSuccessPresentation
import br.com.velrerix.presentation.feeling.pages.testimony.FeelingTestimonyViewModel
import app.feeling.model2.FeelingRecord
import feeling.success.dialog.FeelingSuccessViewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import org.koin.core.module.dsl.viewModel
import br.com.velrerix.domain.model.journey.AvailableJourneyTrail
import br.com.velrerix.presentation.journey.screens.available_journey.AvailableJourneyViewModel
import br.com.velrerix.presentation.journey.screens.available_journey_detail.AvailableJourneyDetailViewModel
import br.com.velrerix.presentation.journey.screens.my_journey_detail.MyJourneyDetailViewModel
import br.com.velrerix.data.data_sources.journey.JourneyRemoteDataSource
import br.com.velrerix.data.data_sources.journey.JourneyRemoteDataSourceImpl
import br.com.velrerix.data.network.service.JourneyService
import br.com.velrerix.data.repository.JourneyRepositoryImpl
import br.com.velrerix.domain.usecase.journey.GetJourneyByIdUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyByTrailUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyProgressUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyStatusUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyStepUseCase
import data.JourneyRepository
import br.com.velrerix.domain.usecase.journey.GetJourneyTrailUseCase
import br.com.velrerix.presentation.journey.screens.available_journey_search.AvailableJourneySearchViewModel
import br.com.velrerix.presentation.journey.screens.home.JourneyHomeViewModel
import br.com.velrerix.presentation.journey.screens.my_journey.MyJourneyViewModel
import network.ApiClient
import repository.TestimonyRepository
import testimony.TestimonyProvider
import testimony.TestimonyUseCase
import form.validation.TextValidator
import org.koin.android.ext.koin.androidContext
import br.com.velrerix.presentation.feeling.feeling_history.screens.home.FeelingHistoryViewModel

/** Testimonies and how do I feel today; the prayer request goes through PreachModule's definitions. */
val testimonyFeelingJourneyModule = module {
    // TestimonyService receives one container dependency by type, rather than being built through
    // ApiClient like the journey service below.
    single { TestimonyService(get()) }
    single<TestimonyRepository> { TestimonyRepositoryImpl(get()) }
    factory { TestimonyUseCase(get()) }
    // viewModelOf resolves each constructor parameter with get(), so adding a parameter also needs
    // a matching definition somewhere in the loaded modules.
    viewModelOf(::TestimonyViewModel)
    // This factory has no dependencies, so every injection gets a new TestimonyProvider.
    factory { TestimonyProvider() }
    viewModelOf(::TestimonyHomeViewModel)
    // The send-testimony form's validator (SendTestimonyScreen koinInjects it).
    factory { TextValidator(androidContext()) }

    // The feeling service, repository, use cases and button view model are in app/feeling/di/FeelingModule.kt.
    viewModelOf(::FeelingDialogViewModel)
    // As creatFeelingPrayViewModel, creatFeelingTestimonyViewModel and feelingSuccessViewModel in
    // app/di/modules/ViewModelFactoriesObject.kt (out of the build).
    viewModel { params -> FeelingPrayDialogViewModel(params.elementAt(0, FeelingRecord::class), get()) }
    // elementAt(0, FeelingRecord::class) reads the first parametersOf value as a FeelingRecord, so
    // callers must pass the record first. The second argument comes from the container.
    viewModel { params -> FeelingTestimonyViewModel(params.elementAt(0, FeelingRecord::class), get()) }
    // Takes only the success presentation passed at injection and resolves nothing from the
    // container.
    viewModel { params -> FeelingSuccessViewModel(params.elementAt(0, FeelingSuccessPresentation::class)) }
    // The feeling history screen: the configuration use case and the history repository are StartModule's.
    viewModel { FeelingHistoryViewModel(get(), get()) }

    // The discipleship journey.
    single<JourneyService> { ApiClient.createService(JourneyService::class.java) }
    // The journey data source is registered under its interface, with the repository over it. The
    // six use cases below are factories that share that one repository.
    single<JourneyRemoteDataSource> { JourneyRemoteDataSourceImpl(get()) }
    single<JourneyRepository> { JourneyRepositoryImpl(get()) }
    factory { GetJourneyByIdUseCase(get()) }
    factory { GetJourneyByTrailUseCase(get()) }
    factory { GetJourneyProgressUseCase(get()) }
    factory { GetJourneyStatusUseCase(get()) }
    factory { GetJourneyStepUseCase(get()) }
    factory { GetJourneyTrailUseCase(get()) }
    // Both view models resolve their dependencies by constructor parameter type when a screen
    // first requests them, so a missing definition only surfaces at that moment.
    viewModel { JourneyHomeViewModel(get(), get()) }
    viewModel { MyJourneyViewModel(get()) }
}
