/*
 * Adds view model definitions as an extension on a Koin Module, so it runs inside a module block
 * and only registers lambdas. Nothing is built until a screen asks for one of these view models.
 */
package app.di.modules

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel

/**
 * The view models that the factories of the first commit build (ViewModelFactories.4.kt), each
 * defined once; `viewModelModule` in ViewModelFactories.kt (still left out) loads them so, and
 * VelreRixApp does the same until that file is in.
 */
fun Module.declareViewModels() {
    // Each lambda hands the current Scope (this) and the injection parameters (it) to a
    // ViewModelFactories builder. That builder resolves the dependencies and reads any parameters
    // the screen passed.
    viewModel { ViewModelFactories.createProfileViewModel(this, it) }
    viewModel { ViewModelFactories.createMyJourneyDetailViewModel(this, it) }
    viewModel { ViewModelFactories.createLoginViewModel(this, it) }
    viewModel { ViewModelFactories.createProfileMenuViewModel(this, it) }
    viewModel { ViewModelFactories.createDonationsSearchViewModel(this, it) }
    viewModel { ViewModelFactories.createDonationOptionsViewModel(this, it) }
    viewModel { ViewModelFactories.createDonationViewModel(this, it) }
    viewModel { ViewModelFactories.createLiveDetailAskForPrayerViewModel(this, it) }
    viewModel { ViewModelFactories.createAvailableJourneyViewModel(this, it) }
    viewModel { ViewModelFactories.createAvailableJourneyDetailViewModel(this, it) }
    viewModel { ViewModelFactories.createAvailableJourneySearchViewModel(this, it) }
    viewModel { ViewModelFactories.createConfirmProfileViewModel(this, it) }
    viewModel { ViewModelFactories.createTalmeRixDetailViewModel(this, it) }
    viewModel { ViewModelFactories.createReportCellMeetingRegisterViewModel(this, it) }
    viewModel { ViewModelFactories.createReportCellMeetingCancelViewModel(this, it) }
    viewModel { ViewModelFactories.createReportCellMeetingViewModel(this, it) }
}
