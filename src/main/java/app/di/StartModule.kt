/*
 * Registers what app start needs: the backend base URL property, the Retrofit services for
 * payments, feelings and terms of use, and the repositories over them. It also registers the
 * feeling notification schedulers, the answered-counter and history stores, and the splash view
 * model. Definitions resolve lazily, so the payment repository can name a data source that is
 * declared after it. The feeling history view model in the testimony module also draws its
 * dependencies from here, so both modules must be loaded together.
 */
package app.di

import app.usecase6.FeelingRepository
import app.usecase6.GetLastFeelingAnsweredCounter
import br.com.velrerix.data.data_sources.feeling.FeelingCounterLocalSource
import br.com.velrerix.data.data_sources.feeling.FeelingRemoteDataSource
import br.com.velrerix.data.data_sources.feeling.FeelingRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.pendingpayment.PaymentRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.pendingpayment.PendingPaymentRemoteDataSource
import br.com.velrerix.data.network.service.FeelingService
import br.com.velrerix.data.network.service.PaymentService
import br.com.velrerix.data.network.service.TermsOfUseService
import br.com.velrerix.data.data_sources.termsofuse.TermsOfUseDataSourceImpl
import br.com.velrerix.data.repository.TermsOfUseRepositoryImpl
import data.TermsOfUseRepository
import kotlinx.coroutines.Dispatchers
import br.com.velrerix.data.repository.PaymentRepositoryImpl
import br.com.velrerix.presentation.base.activity.BaseSplashViewModel
import br.com.velrerix.presentation.feeling.alarm_manager.BlackListFeelingNotificationScheduler
import br.com.velrerix.presentation.feeling.alarm_manager.CommonFeelingNotificationScheduler
import br.com.velrerix.presentation.feeling.notification.FeelingNotificationManager
import br.com.velrerix.data.room.feeling.database.FeelingRoomDatabase
import feelingdata.AlarmScheduler
import feelingdata.HistoryRepository
import org.koin.android.ext.koin.androidContext
import data.SearchRepository2
import feelingconfiguration.FeelingHistoryUseCase
import network.ApiClient
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import pendingpayment.mapper.PendingPaymentMapper
import searchhistory.AllSearchesFlow

/**
 * The definitions that the app's start (splash, pending-payment check) needs, as the larger module
 * files (app/di3/RepositoryModule.kt, app/di4/AppModules*.kt, app/di/modules/ViewModelFactories.kt)
 * declare them; those files are left out of the build.
 */
val startModule: Module = module {
    // The backend's base URL: the setting api.base.url (assets/koin.properties), which
    // network/ApiClient.java reads too.
    single(named("BASE_URL_NAMED")) { getProperty<String>("api.base.url") }

    // Each service is built once by ApiClient and then shared by its data source.
    single<PaymentService> { ApiClient.createService(PaymentService::class.java) }
    single<FeelingService> { ApiClient.createService(FeelingService::class.java) }
    single<TermsOfUseService> { ApiClient.createService(TermsOfUseService::class.java) }

    // As in app/di3/RepositoryModule.kt, with the IO dispatcher: the terms VelreRixApp checks.
    single<TermsOfUseRepository> {
        // The repository receives Dispatchers.IO as its dispatcher, and its data source is built
        // inline over the TermsOfUseService above.
        TermsOfUseRepositoryImpl(TermsOfUseDataSourceImpl(get()), Dispatchers.IO)
    }

    // As in app/di3/RepositoryModule.kt.
    single<SearchRepository2> {
        // Registered under SearchRepository2, so any get() for that type receives this payment
        // repository. The explicit type argument resolves its data source from the definition
        // below.
        PaymentRepositoryImpl(
            paymentRemoteDataSource = get<PendingPaymentRemoteDataSource>(),
            pendingPaymentResponseToEntityMapper = PendingPaymentMapper(),
        )
    }
    single<PendingPaymentRemoteDataSource> { PaymentRemoteDataSourceImpl(get()) }
    single<FeelingRemoteDataSource> { FeelingRemoteDataSourceImpl(get()) }

    // As in app/di4/AppModules.4.kt.
    single { AllSearchesFlow(get()) }
    single { FeelingHistoryUseCase(get()) }

    // The feeling alarm schedulers VelreRixApp starts, as app/di4/AppModules.2.kt provides them
    // (that file is out of the build); the answered counter is FeelingCounterLocalSource's.
    single<FeelingRepository> { FeelingRepository { FeelingCounterLocalSource().getLastAnsweredCounter() } }
    // Resolves the FeelingRepository above. That repository's lambda creates a new
    // FeelingCounterLocalSource every time the counter is read.
    single { GetLastFeelingAnsweredCounter(get()) }
    // Both schedulers take two container dependencies, resolved by parameter type. Because they
    // are singles, the instance started at launch is the same one that later injections receive.
    single { CommonFeelingNotificationScheduler(get(), get()) }
    single { BlackListFeelingNotificationScheduler(get(), get()) }
    // What FeelingNotificationReceiver injects: the notification, the next alarms, the history.
    single { FeelingNotificationManager(get()) }
    // Aliases AlarmScheduler to the common scheduler singleton, so both types return the same
    // object and no second scheduler is built.
    single<AlarmScheduler> { get<CommonFeelingNotificationScheduler>() }
    // The DAO is obtained once, when the history repository is first requested. androidContext()
    // needs the Android context to have been given to Koin at startup.
    single { HistoryRepository(FeelingRoomDatabase.getDatabase(androidContext()).getFeelingDao()) }

    // As createSplashViewModel in app/di/modules/ViewModelFactories.kt: login is required unless
    // the property login.required says otherwise.
    viewModel {
        // getProperty falls back to "true" when login.required is missing. toBoolean() is true
        // only for "true" in any letter case, so a value such as "yes" or "1" turns the login
        // requirement off.
        BaseSplashViewModel(
            getProperty("login.required", "true").toBoolean(),
            get<AllSearchesFlow>(),
            get<FeelingHistoryUseCase>(),
        )
    }
}
