package app.di.modules

import br.com.velrerix.domain.model.journey.AvailableJourneyTrail
import br.com.velrerix.presentation.cell.management.material.detail.TalmeRixDetailViewModel
import br.com.velrerix.presentation.cell.management.material.list.TalmeRixUI
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelViewModel
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel
import br.com.velrerix.presentation.donation.options.DonationOptionsViewModel
import br.com.velrerix.presentation.donation.options.DonationViewModel
import br.com.velrerix.presentation.donation.search.DonationsSearchViewModel
import br.com.velrerix.presentation.journey.screens.available_journey.AvailableJourneyViewModel
import br.com.velrerix.presentation.journey.screens.available_journey_detail.AvailableJourneyDetailViewModel
import br.com.velrerix.presentation.journey.screens.available_journey_search.AvailableJourneySearchViewModel
import br.com.velrerix.presentation.journey.screens.my_journey_detail.MyJourneyDetailViewModel
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerViewModel
import br.com.velrerix.presentation.profile.ProfileViewModel
import br.com.velrerix.presentation.profile.confirm_profile.ConfirmProfileViewModel
import br.com.velrerix.presentation.profile.menu.ProfileMenuViewModel
import br.com.velrerix.presentation.user.login.LoginViewModel
import app.payment.mapper.PaymentUiToModelMapper
import report.cell.ReportCellMeetingViewModel2
import usecase.SearchUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory functions that build view models from the scope.
object ViewModelFactories {
    /**
     * Each of the six arguments comes from scope.get(), whose reified type is inferred from the
     * matching ProfileViewModel constructor parameter, so every one of those types needs a
     * definition in the Koin graph.
     */
    fun createProfileViewModel(
        scope: Scope,
        it: ParametersHolder,
    ): ProfileViewModel {
        return ProfileViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
    /**
     * The caller must pass a Long as the first value in the parameters holder; the remaining three
     * arguments are resolved from the scope by type.
     */
    fun createMyJourneyDetailViewModel(scope: Scope, holder: ParametersHolder): MyJourneyDetailViewModel {
        return MyJourneyDetailViewModel(
            holder.elementAt(0, Long::class),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
    fun createLoginViewModel(
        scope: Scope,
        it: ParametersHolder,
    ): LoginViewModel {
        // The single constructor dependency is inferred from LoginViewModel's parameter and
        // resolved from the scope.
        return LoginViewModel(
            scope.get(),
        )
    }
    /**
     * All four arguments are resolved by their inferred types, so reordering ProfileMenuViewModel
     * parameters of different types needs no change here, but two parameters of the same type
     * could be swapped without any error.
     */
    fun createProfileMenuViewModel(
        scope: Scope,
        it: ParametersHolder,
    ): ProfileMenuViewModel {
        return ProfileMenuViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
    fun createDonationsSearchViewModel(
        scope: Scope,
        it: ParametersHolder,
    ): DonationsSearchViewModel {
        // The explicit type on the local is needed because scope.get() takes its reified type from
        // the expected type, and an untyped val would give it none.
        val searchUseCase: SearchUseCase = scope.get()
        // The locally resolved use case goes in the middle position, with the other two arguments
        // resolved from the scope.
        return DonationsSearchViewModel(
            scope.get(),
            searchUseCase,
            scope.get(),
        )
    }
    fun createDonationOptionsViewModel(
        scope: Scope,
        it: ParametersHolder,
    ): DonationOptionsViewModel {
        // The property is read as a string with "0" as the fallback, so an absent key gives 0 bank
        // accounts; a value that is not a decimal integer makes toInt() throw
        // NumberFormatException and the view model is not built.
        val bankAccountCount = scope.getProperty("donation.bankAccount.count", "0").toInt()
        // SearchUseCase is constructed here rather than resolved, so this view model gets its own
        // instance wrapping a scoped dependency, not the one the search view model above receives.
        return DonationOptionsViewModel(
            SearchUseCase(scope.get()),
            scope.get(),
            bankAccountCount,
            scope.get(),
        )
    }
    fun createDonationViewModel(
        scope: Scope,
        it: ParametersHolder,
    ): DonationViewModel {
        // The mapper is created fresh on each call instead of being resolved, so it needs no Koin
        // definition; the other six arguments are resolved from the scope by type.
        return DonationViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            PaymentUiToModelMapper(),
            scope.get(),
        )
    }
    fun createLiveDetailAskForPrayerViewModel(
        scope: Scope,
        holder: ParametersHolder,
    ): LiveDetailAskForPrayerViewModel {
        // The Boolean must be the first value the caller passes; the one remaining dependency
        // comes from the scope.
        return LiveDetailAskForPrayerViewModel(
            holder.elementAt(0, Boolean::class),
            scope.get(),
        )
    }
    fun createAvailableJourneyViewModel(
        scope: Scope,
        it: ParametersHolder,
    ): AvailableJourneyViewModel {
        // Built from one scoped dependency, with nothing read from the parameters holder.
        return AvailableJourneyViewModel(
            scope.get(),
        )
    }
    fun createAvailableJourneyDetailViewModel(
        scope: Scope,
        holder: ParametersHolder,
    ): AvailableJourneyDetailViewModel {
        // The trail at index 0 is passed in by the caller, so the screen opening the detail
        // supplies the selected AvailableJourneyTrail object itself.
        return AvailableJourneyDetailViewModel(
            holder.elementAt(0, AvailableJourneyTrail::class),
            scope.get(),
        )
    }
    fun createAvailableJourneySearchViewModel(
        scope: Scope,
        it: ParametersHolder,
    ): AvailableJourneySearchViewModel {
        // Takes one scoped dependency, inferred from the constructor, and no runtime values.
        return AvailableJourneySearchViewModel(
            scope.get(),
        )
    }
    fun createConfirmProfileViewModel(
        scope: Scope,
        it: ParametersHolder,
    ): ConfirmProfileViewModel {
        // The three arguments are resolved from the scope by their inferred types.
        return ConfirmProfileViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
    fun createTalmeRixDetailViewModel(
        scope: Scope,
        holder: ParametersHolder,
    ): TalmeRixDetailViewModel {
        // Parameter order must match the call site: index 0 is the TalmeRixUI and indexes 1
        // and 2 are two strings that differ only by position, so swapping them at the call site
        // goes unnoticed by the types.
        return TalmeRixDetailViewModel(
            holder.elementAt(0, TalmeRixUI::class),
            holder.elementAt(1, String::class),
            holder.elementAt(2, String::class),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
    fun createReportCellMeetingRegisterViewModel(
        scope: Scope,
        holder: ParametersHolder,
    ): ReportCellMeetingRegisterViewModel {
        // Index 0 is the meeting UI model and index 1 an Int, so the call site's parameter order
        // must match; the five further dependencies come from the scope.
        return ReportCellMeetingRegisterViewModel(
            holder.elementAt(0, ReportCellMeetingUI::class),
            holder.elementAt(1, Int::class),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
    fun createReportCellMeetingCancelViewModel(
        scope: Scope,
        holder: ParametersHolder,
    ): ReportCellMeetingCancelViewModel {
        // The UI model is read into a local first and then placed as the middle argument, between
        // two scoped dependencies.
        val ui: ReportCellMeetingUI = holder.elementAt(0, ReportCellMeetingUI::class)
        return ReportCellMeetingCancelViewModel(
            scope.get(),
            ui,
            scope.get(),
        )
    }
    fun createReportCellMeetingViewModel(
        scope: Scope,
        holder: ParametersHolder,
    ): ReportCellMeetingViewModel2 {
        // Only the meeting UI model at index 0 is used; no dependency is resolved from the scope.
        return ReportCellMeetingViewModel2(
            holder.elementAt(0, ReportCellMeetingUI::class),
        )
    }
}
