/*
 * Declares the Koin bindings for sign-in, in-app updates, the settings menu, account deletion,
 * e-mail change, account migration, the group chooser and the Jalleno feature. Each service is
 * made once through ApiClient and wrapped by a repository bound under its interface. Use cases and
 * view models receive these through get(), which resolves each constructor parameter by its type
 * from any loaded module. Singles and view models are built only when first requested, so a
 * missing binding shows up then as a Koin error rather than at startup. View models that take
 * caller parameters need them passed in the order their definitions read them.
 */
package app.di

import app.account.usecase.DeleteAccountUseCase
import app.account.usecase.GetAllItemsUseCase
import app.account.usecase.GetItemUseCase
import app.preferences.AppPreferences
import auth.EmailLookup
import app.repository.usecase.GetByIdsUseCase
import app.update.cache.AppUpdateCacheImpl
import appupdate.domain.AppUpdatePriorityCalculator
import appupdate.domain.AppUpdateStrategyCalculator
import appupdate.domain.ClearAppUpdateUseCase
import appupdate.domain.ResolveAppUpdateStrategyUseCase
import br.com.velrerix.data.data_sources.login.LoginRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.settings.SettingsMenuRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.settings.SettingsMenuResourceDataSource
import br.com.velrerix.data.mapper.settings.DeleteAccountPayloadToRequestMapper
import br.com.velrerix.data.mapper.settings.DeleteAccountReasonResponsePagedListToEntityMapper
import br.com.velrerix.data.mapper.settings.SettingsMenuItemResponseToEntityMapper
import br.com.velrerix.data.data_sources.user.UserRemoteDataSourceImpl
import br.com.velrerix.data.network.service.LoginService
import br.com.velrerix.data.network.service.UserService
import br.com.velrerix.data.repository.UserRepositoryImpl
import br.com.velrerix.domain.usecase.user.MigrateAccountUseCase
import br.com.velrerix.domain.usecase.user.SubmitMigrateAccountUseCase
import br.com.velrerix.presentation.settings.change_email.ChangeEmailViewModel
import br.com.velrerix.presentation.settings.change_email.token.ChangeEmailTokenViewModel
import auth.ConfirmEmailChangeUseCase
import br.com.velrerix.presentation.user.migrate_account.MigrateAccountDialogViewModel
import br.com.velrerix.presentation.user.migrate_account.MigrateAccountTokenViewModel
import br.com.velrerix.presentation.user.migrate_account.MigrateFacebookAccountViewModel
import data.UserRepository
import br.com.velrerix.data.network.service.SettingsService
import br.com.velrerix.data.repository.SettingsRepositoryImpl
import br.com.velrerix.presentation.settings.delete_account.DeleteAccountViewModel
import br.com.velrerix.presentation.settings.home.SettingsViewModel
import data.SettingsRepository
import br.com.velrerix.data.repository.LoginRepositoryImpl
import br.com.velrerix.data.repository.SessionRepositoryImpl
import br.com.velrerix.domain.usecase.login.LoginWithCodeUseCase
import br.com.velrerix.domain.usecase.login.LoginWithEmailUseCase
import br.com.velrerix.domain.usecase.login.RequestLoginCodeUseCase
import br.com.velrerix.presentation.appupdate.AppUpdateViewModel
import br.com.velrerix.presentation.termsofuse.TermsOfUseViewModel
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import br.com.velrerix.presentation.user.login.LoginViewModel
import br.com.velrerix.presentation.user.login.screens.login_with_code.LoginCodeViewModel
import br.com.velrerix.presentation.user.login.screens.retrieve_code.RetrieveCodeViewModel
import data.AppUpdateRepository
import data.LoginRepository
import form.validation.EmailValidator
import network.ApiClient
import org.koin.android.ext.koin.androidApplication
import br.com.velrerix.shared.feature.jalleno.data.remote.service.JallenoService
import br.com.velrerix.shared.feature.jalleno.data.repository.JallenoRepositoryImpl
import br.com.velrerix.shared.feature.jalleno.presentation.JallenoViewModel
import interactor.PropheticInteractor
import repository.PropheticRepository
import org.koin.android.ext.koin.androidContext
import br.com.velrerix.data.network.service.GroupService
import br.com.velrerix.data.repository.WelleLixRepositoryImpl
import br.com.velrerix.domain.usecase.wellelix.FindTertiaryGroupsUseCase
import br.com.velrerix.domain.usecase.wellelix.GetWelleLixUseCase
import br.com.velrerix.presentation.wellelix.ChooseWelleLixViewModel
import c8.PlanResponseMapper
import c8.WelleLixResponseMapper
import c8.WelleLixSearchResponseMapper
import data.TertiaryGroupRepository
import groupmapper.TertiaryGroupSearchPagedMapper
import mapper.TertiaryGroupSearchUIMapper
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * Account: sign-in and terms of use, as app/di3/RepositoryModule.kt,
 * app/di4/AppModules*.kt and app/di/modules/ViewModelFactories*.kt declare them.
 */
val accountModule: Module = module {
    // Built once for the whole container, so every get() of LoginService returns this same
    // instance.
    single<LoginService> { ApiClient.createService(LoginService::class.java) }

    // As in app/di3/RepositoryModule.kt.
    single<LoginRepository> { LoginRepositoryImpl(remoteDataSource = LoginRemoteDataSourceImpl(get())) }

    // As SessionRepository in app/di3/RepositoryModule.kt: the in-app update state.
    single<AppUpdateRepository> { SessionRepositoryImpl(AppUpdateCacheImpl(AppPreferences.localStorage())) }

    // As in app/di4/AppModules.4.kt and AppModules.5.kt.
    single { AppUpdatePriorityCalculator() }
    single { AppUpdateStrategyCalculator() }
    // Its three arguments are resolved by parameter type when it is first requested, and a type
    // with no binding in any loaded module makes that request fail.
    single { ResolveAppUpdateStrategyUseCase(get(), get(), get()) }
    single { ClearAppUpdateUseCase(get()) }
    single { LoginWithEmailUseCase(get()) }
    single { LoginWithCodeUseCase(get()) }
    single { RequestLoginCodeUseCase(get()) }
    single { GetByIdsUseCase(get()) }
    // androidContext() works only when Koin was started with an Android context; otherwise
    // resolving EmailValidator throws.
    single { EmailValidator(androidContext()) }

    // These take no caller parameters, unlike the destructured definitions further down, so any
    // parametersOf values given to them are ignored.
    viewModel { TermsOfUseViewModel(get()) }
    // As in app/di/modules/ViewModelFactoriesObject.kt.
    viewModel { LoginCodeViewModel(get()) }
    viewModel { RetrieveCodeViewModel(get(), get()) }
    // As appUpdateViewModel in app/di/modules/ViewModelFactoriesObject.kt: the Play update manager
    // is made from the context for each view model.
    viewModel { AppUpdateViewModel(AppUpdateManagerFactory.create(androidContext()), get(), get()) }

    // Settings menu and account deletion, as SettingsRepository in app/di3/RepositoryModule.kt and
    // createSettingsViewModel/createDeleteAccountViewModel in ViewModelFactories.5.kt.
    single<SettingsService> { ApiClient.createService(SettingsService::class.java) }
    // The menu resource source, the remote source and the three mappers are built inline once
    // inside this single, so none of them can be injected on its own and all of them live as long
    // as the repository.
    single<SettingsRepository> {
        SettingsRepositoryImpl(
            SettingsMenuResourceDataSource(),
            SettingsMenuRemoteDataSourceImpl(get()),
            SettingsMenuItemResponseToEntityMapper(),
            DeleteAccountPayloadToRequestMapper(),
            DeleteAccountReasonResponsePagedListToEntityMapper()
        )
    }
    // These use cases are singles, so every settings screen that asks for one gets the same
    // instance.
    single { GetAllItemsUseCase(get(), androidContext()) }
    single { GetItemUseCase(get()) }
    single { DeleteAccountUseCase(get()) }
    viewModel { SettingsViewModel(get()) }
    // DeleteAccountActivity passes (keep member profile, reasons group).
    viewModel { (keepMemberProfile: Boolean, group: Int) -> DeleteAccountViewModel(get(), get(), keepMemberProfile, group) }

    // The user's account calls (change e-mail, account migration), as UserRepository in
    // app/di3/RepositoryModule.kt, createChangeEmailViewModel in ViewModelFactories.5.kt and
    // MigrateAccountDialogViewModel in ViewModelFactories.3.kt.
    single<UserService> { ApiClient.createService(UserService::class.java) }
    // The remote data source is built inline, so it has no binding of its own and can be reached
    // only through UserRepository.
    single<UserRepository> { UserRepositoryImpl(UserRemoteDataSourceImpl(get())) }
    // As provideUpdateUserUseCase in app/di4/AppModules.2.kt: UpdateUserWorker reads it from Koin.
    single { br.com.velrerix.domain.usecase.user.UpdateUserUseCase(get()) }
    single { EmailLookup(get()) }
    single { SubmitMigrateAccountUseCase(get()) }
    viewModel { ChangeEmailViewModel(get(), get()) }
    // As createChangeEmailTokenViewModel in app/di/modules/ViewModelFactories.kt: the e-mail the
    // token went to comes from the token screen's arguments; a resend is a change request again.
    single { ConfirmEmailChangeUseCase(get()) }
    // Destructuring reads the first parameter by position, so the caller must still pass one value
    // even when the e-mail is null; the declared String? type accepts that null.
    viewModel { (email: String?) -> ChangeEmailTokenViewModel(get(), get(), email) }
    viewModel { MigrateAccountDialogViewModel(get()) }
    // The Facebook migration form and its token step (the new e-mail passed by the token fragment).
    single { MigrateAccountUseCase(get()) }
    viewModel { MigrateFacebookAccountViewModel(get(), get(), get()) }
    // getOrNull takes its type from the view model's first constructor parameter and yields null
    // when no value of that type was passed, unlike the destructured definitions above, which
    // require one.
    viewModel { params -> MigrateAccountTokenViewModel(params.getOrNull(), get(), get()) }

    // The church chooser, as TertiaryGroupRepository in app/di3/RepositoryModule.kt, the use cases
    // in app/di4/AppModules.3.kt and chooseWelleLixFactory in app/di/modules/ViewModelFactoriesAndAliases.kt.
    single<GroupService> { ApiClient.createService(GroupService::class.java) }
    // The paged search mapper wraps its own item mapper, and all three mappers are made once
    // together with the repository instead of being bound separately.
    single<TertiaryGroupRepository> {
        WelleLixRepositoryImpl(
            groupService = get(),
            welleLixSearchPagedMapper = TertiaryGroupSearchPagedMapper(WelleLixSearchResponseMapper()),
            welleLixMapper = WelleLixResponseMapper(),
            planMapper = PlanResponseMapper()
        )
    }
    single { FindTertiaryGroupsUseCase(get()) }
    single { GetWelleLixUseCase(get()) }
    // A new TertiaryGroupSearchUIMapper is made for each view model instance, and
    // androidApplication() requires Koin to have been started with an Android Application.
    viewModel { ChooseWelleLixViewModel(get(), TertiaryGroupSearchUIMapper(), get(), androidApplication()) }

    // The prayer clock's password, as app/jalleno/di/JallenoModule.kt declares it.
    single { JallenoService(httpClient = get()) }
    // Bound only under the PropheticRepository interface, so a get() asking for
    // JallenoRepositoryImpl itself would not find this instance.
    single<PropheticRepository> { JallenoRepositoryImpl(service = get()) }
    single { PropheticInteractor(repository = get()) }
    // Built with no arguments, so nothing from this module reaches it through its constructor.
    viewModel { JallenoViewModel() }
}
