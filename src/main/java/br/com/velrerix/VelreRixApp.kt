/*
 * Sets up the app process: onCreate starts Koin with every feature module, then initializes
 * analytics, Paper storage, OneSignal, the backend bundle id, EventBus handlers, a process
 * lifecycle observer and the Crashlytics user. The lazy repository and schedulers are resolved
 * from Koin, so they work only after startKoin has run. UserSession is the shared state: whether a
 * user is signed in decides push setup, alarm scheduling and the crash-reporting identity. Logout
 * clears that session and posts sync and cache-clear requests on the EventBus.
 */
package br.com.velrerix

import analytics.UserSession
import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import br.com.velrerix.domain.initializer.OneSignalInitializer
import br.com.velrerix.presentation.base.activity.BaseSplashActivity
import br.com.velrerix.presentation.base.extensions.onesignalId
import br.com.velrerix.presentation.feeling.alarm_manager.BlackListFeelingNotificationScheduler
import br.com.velrerix.presentation.feeling.alarm_manager.CommonFeelingNotificationScheduler
import br.com.velrerix.presentation.termsofuse.TermsOfUseActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.onesignal.OneSignal
import io.paperdb.Paper
import events.CacheClearRequest
import events.NotesSyncRequest
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.context.startKoin
import app.di.module
import app.di.modules.declareViewModels
import app.di.testimonyFeelingJourneyModule
import app.di.startModule
import app.di.preachModule
import app.di.cellModule
import app.di.accountModule
import app.di.homeModule
import app.di.profileModule
import app.di.smallGroupModule
import app.network.di.networkModule
import contactus.ContactUsModule
import app.subgroup.sync.BackgroundEventHandler
import app.subgroup.sync.BibleDownloader
import app.subgroup.sync.CacheClearHandler
import app.subgroup.sync.NotesSync
import app.subgroup.sync.SubGroupSync
import app.subgroup.sync.UserSync
import data.TermsOfUseRepository

@OptIn(KoinInternalApi::class)
class VelreRixApp : Application(), Configuration.Provider {
    /**
     * WorkManager takes this configuration when it initializes through this provider; a new
     * Configuration with INFO as the minimum log level is built on each read.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(Log.INFO)
            .build()

    /**
     * Resolved from Koin on first access, which first happens in checkTermsOfUse, after startKoin
     * in onCreate.
     */
    private val session: TermsOfUseRepository by lazy {
        getKoinScope().get()
    }

    private val alarmScheduler: CommonFeelingNotificationScheduler by lazy {
        getKoinScope().get()
    }

    private val alarmManager: BlackListFeelingNotificationScheduler by lazy {
        getKoinScope().get()
    }

    /**
     * Main dispatcher so collectors can start activities directly; SupervisorJob keeps one failed
     * collection from cancelling the others, and the scope lives as long as the process.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun initAnalytics() {
        UserSession.initialize(this)
    }

    /**
     * Order matters: Koin must start before configureBackendBundle reads its property, and
     * UserSession.initialize runs before the steps that call UserSession.getInstance.
     */
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@VelreRixApp)
            // Loads Koin properties from the assets properties file, the source of
            // "bundle.id.used.backend" read in configureBackendBundle.
            androidFileProperties()
            modules(
                module, startModule, networkModule(), ContactUsModule.getModule(),
                preachModule,
                cellModule,
                accountModule,
                homeModule,
                profileModule,
                testimonyFeelingJourneyModule,
                app.feeling.di.feelingModule,
                smallGroupModule,
                app.di.eventScreensModule,
                app.di.institutionalPageModule,
                app.di.kidsModule,
                app.di.eventTicketModule,
                app.di.donationModule,
                app.di.liveModule,
                app.di.downloadModule,
                // As viewModelModule (app/di/modules/ViewModelFactories.kt, still left out) loads them.
                org.koin.dsl.module { declareViewModels() },
            )
        }
        initAnalytics()
        // The offline stores (app/storage2: Bible, notes, cards, banners) are Paper books.
        Paper.init(this)
        initOneSignal()
        configureBackendBundle()
        registerEventHandlers()
        registerLifecycleObserver()
        setCrashlyticsUser()
    }

    fun registerEventHandlers() {
        // When SubGroupSync calls back, push setup and alarm scheduling are retried; initOneSignal
        // re-checks its guard, so the call is harmless when a OneSignal id already exists.
        EventBus.getDefault().register(SubGroupSync {
            initOneSignal()
            scheduleAlarms()
        })
        EventBus.getDefault().register(BibleDownloader())
        EventBus.getDefault().register(BackgroundEventHandler())
        EventBus.getDefault().register(UserSync())
        EventBus.getDefault().register(NotesSync())
        EventBus.getDefault().register(CacheClearHandler())
    }

    /**
     * Does nothing when no user is signed in; otherwise tags crash reports with the user id and
     * e-mail, using an empty string for a null e-mail.
     */
    fun setCrashlyticsUser() {
        val user = UserSession.getInstance().getBasicUserPerson()
        user?.let {
            FirebaseCrashlytics.getInstance().apply {
                setUserId(it.id.toString())
                setCustomKey("E-mail:", it.email.orEmpty())
                this.didCrashOnPreviousExecution()
                this.checkForUnsentReports()
            }
        }
    }

    fun registerLifecycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationLifecycleObserver(this))
    }

    /**
     * Each call launches its own collector; for every emission with at least one entry it opens
     * TermsOfUseActivity, and an empty list opens nothing.
     */
    fun checkTermsOfUse(force: Boolean) {
        scope.launch {
            session.getTermsOfUseFlow(forceRequest = force).collect { termsOfUseList ->
                if (termsOfUseList.isNotEmpty()) {
                    // Started from the application context rather than an Activity, so
                    // FLAG_ACTIVITY_NEW_TASK is required or startActivity throws.
                    startActivity(Intent(applicationContext, TermsOfUseActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // The list is turned into an array to travel as a Serializable extra under
                        // "TERMS_OF_USE_LIST".
                        putExtra("TERMS_OF_USE_LIST", termsOfUseList.toTypedArray() as Serializable)
                    })
                }
            }
        }
    }

    /**
     * With no signed-in user neither scheduler is resolved or run; otherwise both are scheduled on
     * every call.
     */
    fun scheduleAlarms() {
        if (UserSession.getInstance().getUser() != null) {
            alarmScheduler.schedule()
            alarmManager.schedule()
        }
    }

    fun initOneSignal() {
        if (shouldInitOneSignal()) {
            OneSignalInitializer(this).initialize()
        }
    }

    // Only when a user is signed in and OneSignal has no user id yet
    fun shouldInitOneSignal(): Boolean =
        UserSession.getInstance().getUser() != null && OneSignal.onesignalId() == null

    /**
     * The session is cleared before the splash restart, so the restarted app sees no user.
     */
    fun restartApp() {
        logoutUser()
        BaseSplashActivity.restartApp(this)
    }

    /**
     * A missing or empty property leaves the session's backend bundle id unchanged.
     */
    fun configureBackendBundle() {
        getKoin().getProperty<String>("bundle.id.used.backend")
            ?.let {
                if (it.isNotEmpty()) {
                    UserSession.getInstance().setBackendBundleId(it)
                }
            }
    }

    companion object {
        /**
         * JvmStatic lets Java callers use VelreRixApp.logoutUser() without going through
         * Companion.
         */
        @JvmStatic
        fun logoutUser() {
            UserSession.getInstance().clear()
            // Written after clear() so this flag survives the logout.
            UserSession.getInstance().putBoolean("PREFERENCES_USER_ALREADY_MADE_REGISTER", true)
            // Each post reaches every subscriber registered for that event type, such as those
            // added in registerEventHandlers.
            EventBus.getDefault().post(NotesSyncRequest())
            EventBus.getDefault().post(CacheClearRequest())
        }
    }
}
