/*
 * Builds each screen's view model by hand for Koin. Each function takes the current Scope and the
 * caller-supplied ParametersHolder, pulls dependencies from the scope by the type each constructor
 * parameter expects, and passes them as named arguments. Only the feeling pray, testimony and
 * success factories read params, each taking its input from position 0. Some factories build their
 * mappers on the spot from the Android context's resources instead of resolving them, so each view
 * model gets fresh mapper instances. The functions keep no state and can be called in any order,
 * provided the scope defines every type they request.
 */
package app.di.modules

import br.com.velrerix.presentation.appupdate.AppUpdateViewModel
import br.com.velrerix.presentation.cell.management.material.list.TalmeRixViewModel
import br.com.velrerix.presentation.feeling.pages.main.FeelingDialogViewModel
import br.com.velrerix.presentation.feeling.pages.pray.FeelingPrayDialogViewModel
import br.com.velrerix.presentation.feeling.pages.success.FeelingSuccessPresentation
import br.com.velrerix.presentation.feeling.pages.testimony.FeelingTestimonyViewModel
import br.com.velrerix.presentation.home.HomeViewModel
import br.com.velrerix.presentation.journey.screens.home.JourneyHomeViewModel
import br.com.velrerix.presentation.journey.screens.my_journey.MyJourneyViewModel
import br.com.velrerix.presentation.live.home.LiveHomeViewModel
import br.com.velrerix.presentation.notification.screen.NotificationHomeViewModel
import br.com.velrerix.presentation.notification.screen.search.NotificationSearchViewModel
import br.com.velrerix.presentation.wellelix.ChooseWelleLixViewModel
import br.com.velrerix.presentation.user.login.screens.login_with_code.LoginCodeViewModel
import br.com.velrerix.presentation.user.login.screens.retrieve_code.RetrieveCodeViewModel
import app.feeling.model2.FeelingRecord
import app.mapper2.NullableMapperImpl
import app.mapper2.ListMapperImpl
import live.mapper.LiveChannelUiMapper
import live.mapper.LiveTransmissionUiMapper
import talmerix.TalmeRixUIMapper
import app.wellelix.mapping.WelleLixSearchMapper
import feeling.success.dialog.FeelingSuccessViewModel

import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import qualifier.homeMenuQualifier
import qualifier.profileMenuQualifier

// Koin view model factories; each resolves the view model's dependencies from the given scope.
object ViewModelFactories {
    /**
     * JvmStatic lets Java code call each factory as a static method of ViewModelFactories. Each
     * scope.get() infers its type from the constructor parameter, so a missing definition only
     * fails when the factory runs.
     */
    @JvmStatic
    fun feelingDialogViewModel(scope: Scope, params: ParametersHolder): FeelingDialogViewModel =
        FeelingDialogViewModel(
            sendFeelingUseCase = scope.get(),
            getFeelingsUseCase = scope.get(),
        )

    @JvmStatic
    fun loginCodeViewModel(scope: Scope, params: ParametersHolder): LoginCodeViewModel =
        LoginCodeViewModel(
            loginWithCodeUseCase = scope.get(),
        )

    @JvmStatic
    fun retrieveCodeViewModel(scope: Scope, params: ParametersHolder): RetrieveCodeViewModel =
        RetrieveCodeViewModel(
            emailValidator = scope.get(),
            requestLoginCodeUseCase = scope.get(),
        )

    /**
     * The caller must pass a FeelingRecord as the first parameter; any other scope lookups stay
     * untouched by params.
     */
    @JvmStatic
    fun creatFeelingPrayViewModel(scope: Scope, params: ParametersHolder): FeelingPrayDialogViewModel =
        FeelingPrayDialogViewModel(
            feelingRecord = params.elementAt(0, FeelingRecord::class),
            updateFeelingUseCase = scope.get(),
        )

    /**
     * Same contract as the pray factory: position 0 must hold the FeelingRecord the testimony
     * refers to.
     */
    @JvmStatic
    fun creatFeelingTestimonyViewModel(scope: Scope, params: ParametersHolder): FeelingTestimonyViewModel =
        FeelingTestimonyViewModel(
            feelingRecord = params.elementAt(0, FeelingRecord::class),
            updateFeelingUseCase = scope.get(),
        )

    /**
     * Takes no scope dependencies at all; the whole state comes from the
     * FeelingSuccessPresentation passed at position 0.
     */
    @JvmStatic
    fun feelingSuccessViewModel(scope: Scope, params: ParametersHolder): FeelingSuccessViewModel =
        FeelingSuccessViewModel(
            params.elementAt(0, FeelingSuccessPresentation::class),
        )

    /**
     * The home and profile menu use cases are told apart only by their qualifiers; dropping a
     * qualifier would make that lookup resolve the unqualified definition instead.
     */
    @JvmStatic
    fun homeViewModel(scope: Scope, params: ParametersHolder): HomeViewModel =
        HomeViewModel(
            getHomeComponentsUseCase = scope.get(),
            getHomeNavigationMenuUseCase = scope.get(),
            getHomeMenuUseCase = scope.get(qualifier = homeMenuQualifier()),
            getProfileMenuUseCase = scope.get(qualifier = profileMenuQualifier()),
            shareInteractor = scope.get(),
            getBasicUserProfileUseCase = scope.get(),
            updateUserUseCase = scope.get(),
            getAppNewsUseCase = scope.get(),
            getPanelNewsUseCase = scope.get(),
            feelingHistoryUseCase = scope.get(),
            uploadUserPhotoUseCase = scope.get(),
            application = scope.get(),
        )

    /**
     * Despite the function name, this returns a MyJourneyViewModel wired with the journey trail
     * use case only.
     */
    @JvmStatic
    fun loginFlowViewModel(scope: Scope, params: ParametersHolder): MyJourneyViewModel =
        MyJourneyViewModel(
            getJourneyTrailUseCase = scope.get(),
        )

    /**
     * The list mapper is built here, not resolved, wrapping a TalmeRixUIMapper that reads strings
     * through androidContext resources, so the scope must have an Android context registered.
     */
    @JvmStatic
    fun talmeRixViewModel(scope: Scope, params: ParametersHolder): TalmeRixViewModel =
        TalmeRixViewModel(
            nextMaterialListUseCase = scope.get(),
            previousMaterialListUseCase = scope.get(),
            listMapper = ListMapperImpl(TalmeRixUIMapper(scope.androidContext().resources)),
            getNomenclatureValueUseCase = scope.get(),
            getCurrentCellUseCase = scope.get(),
            context = scope.get(),
        )

    /**
     * The capitalized argument names must match the constructor's parameter names exactly, since
     * named arguments are checked against them.
     */
    @JvmStatic
    fun notificationHomeViewModel(scope: Scope, params: ParametersHolder): NotificationHomeViewModel =
        NotificationHomeViewModel(
            fetchNotificationsUseCase = scope.get(),
            fetchNotificationsHighlightsUseCase = scope.get(),
            SubscribeHighlightNotificationUseCase = scope.get(),
            SubscribeNewStudyUseCase = scope.get(),
        )

    /**
     * Shares the two fetch use cases with the notification home factory but skips the subscription
     * use cases.
     */
    @JvmStatic
    fun notificationSearchViewModel(scope: Scope, params: ParametersHolder): NotificationSearchViewModel =
        NotificationSearchViewModel(
            fetchNotificationsUseCase = scope.get(),
            fetchNotificationsHighlightsUseCase = scope.get(),
        )

    @JvmStatic
    fun creatJourneyHomeViewModel(scope: Scope, params: ParametersHolder): JourneyHomeViewModel =
        JourneyHomeViewModel(
            getJourneyTrailUseCase = scope.get(),
            createOrIgnoreJourneyUseCase = scope.get(),
        )

    /**
     * Two separate LiveTransmissionUiMapper instances are created: one wrapped in
     * NullableMapperImpl so a channel's next transmission can be absent, the other mapping the ads
     * list directly.
     */
    @JvmStatic
    fun liveHomeViewModel(scope: Scope, params: ParametersHolder): LiveHomeViewModel =
        LiveHomeViewModel(
            loadUpcomingChannelsUseCase = scope.get(),
            loadAdsUseCase = scope.get(),
            listMapperChannels =
                ListMapperImpl(
                    LiveChannelUiMapper(
                        nextTransmissionMapper =
                            NullableMapperImpl(
                                LiveTransmissionUiMapper(scope.androidContext().resources),
                            ),
                    ),
                ),
            listMapperAds =
                ListMapperImpl(
                    LiveTransmissionUiMapper(scope.androidContext().resources),
                ),
            application = scope.get(),
        )

    /**
     * WelleLixSearchMapper needs no resources, so its list mapper is built without touching the
     * Android context.
     */
    @JvmStatic
    fun chooseWelleLixViewModel(scope: Scope, params: ParametersHolder): ChooseWelleLixViewModel =
        ChooseWelleLixViewModel(
            getWelleLixTypesUseCase = scope.get(),
            listMapper = ListMapperImpl(WelleLixSearchMapper()),
            getWelleLixUseCase = scope.get(),
            application = scope.get(),
        )

    /**
     * AppUpdateManagerFactory.create expects a Context, so this scope.get() resolves the Context
     * definition, and a new update manager is created for every view model instance.
     */
    @JvmStatic
    fun appUpdateViewModel(scope: Scope, params: ParametersHolder): AppUpdateViewModel =
        AppUpdateViewModel(
            appUpdateManager = AppUpdateManagerFactory.create(scope.get()),
            clearAppUpdateUseCase = scope.get(),
            resolveAppUpdateStrategyUseCase = scope.get(),
        )
}
