/*
 * Builds and wires the payment-sheet object graph. The root component is made from an Application,
 * a view-model store owner and a publishable key, and it has child components for Link sessions,
 * Link analytics and single payment-sheet requests. ComponentBuilder checks the three inputs and
 * constructs ComponentImpl, whose constructor fills its provider fields in two passes,
 * initializeCore and then initializeUi, in dependency order. Child components read the root's
 * providers through static accessors, so children built after the root constructor returns see
 * every field set. Providers wrapped by DoubleCheck hand out one cached instance per owning
 * component, and the create methods build a new object on every call.
 */
package paymentsheet.di;

import android.app.Application;

import analytics.DurationProviderFactory;
import app.injection.AnalyticsSubcomponent;
import app.injection.AttestationProviderFactory;
import app.injection.InlineSignupViewModelFactory;
import app.injection.InlineSignupViewModelFactoryImpl;
import app.injection.LinkSessionComponent;
import app.injection.RepositoryProviderFactory;
import callbacks.ActionCallback;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.g0_2;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.DefaultConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.intent.DefaultIntentConfirmationInterceptor;
import com.stripe.android.paymentsheet.LinkHandler;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.j1_2;
import com.stripe.android.paymentsheet.state.PaymentElementLoader;
import com.stripe.android.shoppay.ShopPayActivityContract;
import com.stripe.android.ui.core.elements.i2_2;
import core.NetworkModule;
import core.PreachRemoteDataSource;
import core.ProviderModule;
import core.RemoteDataSource;
import core.SettingsFactory;
import cpms.CustomPaymentMethodCallbackFactory;
import cvcrecollection.CvcRecollectionHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;
import errors.ErrorReporterFactory;
import events.EventsFactory;
import external.ExternalConfirmationDefinition;
import external.ExternalLauncherFactory;
import googlepay.ConfirmationFactory;
import googlepay.ConfirmationModule;
import googlepay.GooglePayLauncherFactory;
import googlepay.GooglePayLauncherFactoryProvider;
import linking.LinkBindings;
import linking.LinkModule;
import linking.LinkStoreFactory;
import linkstate.LinkStateFlagsFactory;
import linkstate.LinkStateManager;
import linkstate.LinkStateManagerFactory;
import logging.AppLogger;
import paymentelement.confirmation.ConfirmationProviderFactory;
import setup.SetupCallbackFactory;
import setup.SetupConfirmationDefinition;
import shoppay.ShopPayConfirmationDefinition;

import java.util.Set;

/**
 * Holds no state of its own; it only hosts the static builder() entry point and the nested builder
 * and component classes that make up the graph.
 */
public abstract class PaymentSheetComponent2 {

    /**
     * Returns a new, empty builder on each call; application, viewModelStoreOwner and
     * publishableKey must all be set on it before build() succeeds.
     */
    public static DashboardCellActivityBinding.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Collects the three runtime inputs of the root component. Each setter rejects null at once,
     * and build() rejects any input that was never set, so a ComponentImpl is created only when
     * all three are present.
     */
    public static final class ComponentBuilder implements DashboardCellActivityBinding.Builder {

        /**
         * Stays null until application(...) is called; build() checks it along with the other two
         * inputs.
         */
        public Application application;

        public androidx.lifecycle.q0_2 viewModelStoreOwner;

        public String publishableKey;

        @Override
        public DashboardCellActivityBinding build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type. The
            // checks run in the order application, view-model store owner, publishable key, so
            // only the first missing input is reported.
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(viewModelStoreOwner, androidx.lifecycle.q0_2.class);
            Preconditions.checkBuilderRequirement(publishableKey, String.class);
            // Fresh module objects are made on every build(). Calling build() twice on the same
            // builder therefore yields two independent graphs with separate cached instances,
            // although both get the same application, owner and key.
            return new ComponentImpl(new ConfirmationModule(), new ProviderModule(), new RemoteDataSource(),
                    new LinkModule(), new BaseLayoutNoToolbarBinding(), application, viewModelStoreOwner,
                    publishableKey);
        }

        @Override
        public ComponentBuilder application(Application application) {
            // checkNotNull throws NullPointerException on null, so a bad argument fails at the
            // setter rather than later in build(); returning this allows chained calls.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public ComponentBuilder publishableKey(String publishableKey) {
            // A null key fails here. An empty string passes both this check and the one in
            // build().
            this.publishableKey = Preconditions.checkNotNull(publishableKey);
            return this;
        }

        @Override
        public ComponentBuilder viewModelStoreOwner(androidx.lifecycle.q0_2 viewModelStoreOwner) {
            this.viewModelStoreOwner = Preconditions.checkNotNull(viewModelStoreOwner);
            return this;
        }

        public ComponentBuilder() {}
    }

    /**
     * Root graph. The constructor assigns each provider field below, and afterwards the create
     * methods, the static accessors and the child components read them. Whether consumers share an
     * instance depends on whether the field was wrapped in DoubleCheck when it was assigned.
     */
    public static final class ComponentImpl implements DashboardCellActivityBinding {

        /**
         * Same object as the local linkStoreFactory in initializeCore, which is also handed
         * straight to the customer API repository factory.
         */
        public Provider linkStoreProvider;

        public Provider customerApiRepositoryProvider;

        /**
         * Cached: one repository per root, shared by customer state, the payment element loader
         * and every payment-sheet view model.
         */
        public Provider customerRepositoryProvider;

        public Provider customerStateProvider;

        /**
         * Not cached. Each get() yields a new Link session builder, so each configuration set on a
         * builder produces its own LinkSubcomponentImpl.
         */
        public Provider linkComponentBuilderProvider;

        /**
         * Cached coordinator built over linkComponentBuilderProvider. It also feeds the Link
         * account status, the link handler, experiments and the inline Link definition of each
         * payment-sheet child.
         */
        public Provider linkConfigurationCoordinatorProvider;

        public Provider linkAccountStatusProvider;

        public Provider paymentAnalyticsHeadersProvider;

        public Provider settingsProvider;

        public Provider elementsSessionLoaderProvider;

        public Provider experimentsProvider;

        public Provider experimentsLoaderProvider;

        public Provider linkAccountStoreProvider;

        public Provider cardBrandFilterProvider;

        public Provider cvcRecollectionHandlerProvider;

        public Provider paymentElementLoaderProvider;

        public Provider linkHandlerProvider;

        /**
         * Cached Boolean that createIntentInterceptor resolves and passes by value into each
         * interceptor.
         */
        public Provider isFlowControllerProvider;

        /**
         * Not cached. Each get() yields a new LinkAnalyticsSubcomponentBuilder for the Link
         * payment launcher factory.
         */
        public Provider analyticsSubcomponentBuilderProvider;

        public Provider linkPublishableKeyProvider;

        public Provider linkApiRepositoryProvider;

        public Provider linkConfigurationLoaderProvider;

        public Provider linkPaymentLauncherProvider;

        public Provider viewModelStoreOwnerProvider;

        public Provider linkAccountHolderProvider;

        public Provider applicationProvider;

        public Provider modeProvider;

        public Provider loggingEnabledProvider;

        public Provider loggerProvider;

        public Provider workContextProvider;

        /**
         * Not wrapped in DoubleCheck here. createAnalyticsRequestExecutor builds separate
         * executors from the same cached logger and work context for the create methods.
         */
        public Provider analyticsRequestExecutorProvider;

        public Provider durationProvider;

        public Provider paymentConfigurationProvider;

        public Provider analyticsHeadersProvider;

        public Provider productUsageProvider;

        public Provider paymentAnalyticsRequestFactoryProvider;

        public Provider analyticsSessionProvider;

        public Provider publishableKeyProvider;

        public Provider eventReporterFlagsProvider;

        public Provider deviceInfoProvider;

        /**
         * The raw event-reporter factory; it is read only to build eventReporterProvider, so every
         * consumer goes through the cached wrapper.
         */
        public Provider defaultEventReporterProvider;

        public Provider eventReporterProvider;

        public Provider prefsRepositoryProvider;

        /**
         * Holds the ErrorReporterFactory built in initializeCore, the same object passed directly
         * to the Google Pay repository factory; it is not wrapped in DoubleCheck.
         */
        public Provider errorReporterProvider;

        public Provider googlePayRepositoryProvider;

        public Provider stripeApiRepositoryProvider;

        public Provider linkBindingsProvider;

        /**
         * Self-reference that is set during field initialisation, before the constructor body
         * runs, so the anonymous providers and child builders can pass it on safely.
         */
        public final ComponentImpl componentImpl = this;

        /**
         * The raw inputs are kept for the create methods and accessors that need the value itself
         * rather than a provider.
         */
        public final Application application;

        public final androidx.lifecycle.q0_2 viewModelStoreOwner;

        public final String publishableKey;

        // Accessors used by the nested subcomponents.

        public static Provider getLinkAccountHolderProvider(ComponentImpl component) {
            // Each accessor returns the field's current value. It would return null only if read
            // before the initialize pass that assigns it, and children built after construction
            // see every field set.
            return component.linkAccountHolderProvider;
        }

        public static Provider getErrorReporterProvider(ComponentImpl component) {
            return component.errorReporterProvider;
        }

        public static Provider getLinkConfigurationCoordinatorProvider(ComponentImpl component) {
            return component.linkConfigurationCoordinatorProvider;
        }

        public static androidx.lifecycle.q0_2 getViewModelStoreOwner(ComponentImpl component) {
            return component.viewModelStoreOwner;
        }

        public static Provider getStripeApiRepositoryProvider(ComponentImpl component) {
            return component.stripeApiRepositoryProvider;
        }

        /**
         * Unlike the provider accessors, this accessor and the others that call a create method
         * build a new instance on every call.
         */
        public static com.stripe.android.cards.i_2 getCards(ComponentImpl component) {
            return component.createCards();
        }

        public static ActionCallback getAnalyticsHeaders(ComponentImpl component) {
            return component.createAnalyticsHeaders();
        }

        public static ActionCallback getPaymentAnalyticsHeaders(ComponentImpl component) {
            return component.createPaymentAnalyticsHeaders();
        }

        /**
         * A fresh payment-analytics object per call, each with its own new executor and request
         * factory beneath it.
         */
        public static com.stripe.android.payments.core.analytics.c_2 getPaymentAnalytics(ComponentImpl component) {
            return component.createPaymentAnalytics();
        }

        public static com.stripe.android.core.utils.i_2 getDeviceInfo(ComponentImpl component) {
            return component.createDeviceInfo();
        }

        /**
         * Returns a new repository per call, so it is never the instance that
         * stripeApiRepositoryProvider or any earlier call handed out.
         */
        public static StripeApiRepository getStripeApiRepository(ComponentImpl component) {
            return component.createStripeApiRepository();
        }

        public static Application getApplication(ComponentImpl component) {
            return component.application;
        }

        public static Provider getApplicationProvider(ComponentImpl component) {
            return component.applicationProvider;
        }

        public static Provider getEventReporterProvider(ComponentImpl component) {
            return component.eventReporterProvider;
        }

        public static Provider getCustomerRepositoryProvider(ComponentImpl component) {
            return component.customerRepositoryProvider;
        }

        public static Provider getAnalyticsRequestExecutorProvider(ComponentImpl component) {
            return component.analyticsRequestExecutorProvider;
        }

        public static Provider getPaymentElementLoaderProvider(ComponentImpl component) {
            return component.paymentElementLoaderProvider;
        }

        public static Provider getLinkHandlerProvider(ComponentImpl component) {
            return component.linkHandlerProvider;
        }

        public static Provider getLinkPaymentLauncherProvider(ComponentImpl component) {
            return component.linkPaymentLauncherProvider;
        }

        public static Provider getLinkAccountStoreProvider(ComponentImpl component) {
            return component.linkAccountStoreProvider;
        }

        public static Provider getPaymentAnalyticsRequestFactoryProvider(ComponentImpl component) {
            return component.paymentAnalyticsRequestFactoryProvider;
        }

        /**
         * The raw key string given to the builder; the ShopPay contract, setup and
         * custom-payment-method definitions receive this value rather than a provider.
         */
        public static String getPublishableKey(ComponentImpl component) {
            return component.publishableKey;
        }

        public static Provider getPublishableKeyProvider(ComponentImpl component) {
            return component.publishableKeyProvider;
        }

        public static ComponentImpl getComponentImpl(ComponentImpl component) {
            return component.componentImpl;
        }

        public static Provider getIsFlowControllerProvider(ComponentImpl component) {
            return component.isFlowControllerProvider;
        }

        public static Provider getCvcRecollectionHandlerProvider(ComponentImpl component) {
            return component.cvcRecollectionHandlerProvider;
        }

        public static Provider getAnalyticsSessionProvider(ComponentImpl component) {
            return component.analyticsSessionProvider;
        }

        public static Provider getLoggingEnabledProvider(ComponentImpl component) {
            return component.loggingEnabledProvider;
        }

        public static Provider getGooglePayRepositoryProvider(ComponentImpl component) {
            return component.googlePayRepositoryProvider;
        }

        public static Provider getSettingsProvider(ComponentImpl component) {
            return component.settingsProvider;
        }

        public static Provider getLoggerProvider(ComponentImpl component) {
            return component.loggerProvider;
        }

        public static Provider getPaymentConfigurationProvider(ComponentImpl component) {
            return component.paymentConfigurationProvider;
        }

        public static Provider getProductUsageProvider(ComponentImpl component) {
            return component.productUsageProvider;
        }

        public static Provider getAnalyticsHeadersProvider(ComponentImpl component) {
            return component.analyticsHeadersProvider;
        }

        public static Provider getPaymentAnalyticsHeadersProvider(ComponentImpl component) {
            return component.paymentAnalyticsHeadersProvider;
        }

        public static Provider getWorkContextProvider(ComponentImpl component) {
            return component.workContextProvider;
        }

        /**
         * Builds a new executor on each call. All executors share the cached logger and work
         * context, and createCards, createPaymentAnalytics and createStripeApiRepository each get
         * their own executor.
         */
        public final DefaultAnalyticsRequestExecutor createAnalyticsRequestExecutor() {
            return new DefaultAnalyticsRequestExecutor((AppLogger) loggerProvider.get(),
                    (kotlin.coroutines.i_2) workContextProvider.get());
        }

        public final com.stripe.android.cards.i_2 createCards() {
            // The product-usage provider is cached, so every cards object built here receives the
            // same set, while the executor is new per call.
            return new com.stripe.android.cards.i_2(application, (Set) productUsageProvider.get(),
                    createAnalyticsRequestExecutor());
        }

        /**
         * First construction pass: it sets up the providers that need nothing from initializeUi.
         * Order matters within it, because each factory receives the provider references as they
         * are at the moment of the call. A line moved above the assignment of a provider it uses
         * would pass null to that factory.
         */
        public final void initializeCore(ConfirmationModule confirmationModule, ProviderModule providerModule,
                RemoteDataSource remoteDataSource, LinkModule linkModule,
                BaseLayoutNoToolbarBinding baseLayoutNoToolbarBinding, Application application,
                androidx.lifecycle.q0_2 viewModelStoreOwner, String publishableKey) {
            // InstanceFactory wraps the Application so that provider-based factories can depend on
            // it; get() returns that same object.
            applicationProvider = InstanceFactory.create(application);
            // Mode and the logging flag are computed once on first get() and then cached for the
            // lifetime of this root.
            modeProvider = DoubleCheck.provider(ModeFactory.create());
            loggingEnabledProvider = DoubleCheck.provider(LoggingEnabledFactory.create());
            // The logger takes loggingEnabledProvider, so that field must be assigned first. Both
            // are cached, so the logging decision made on first use is kept.
            loggerProvider = DoubleCheck.provider(PreachRemoteDataSource.create(remoteDataSource, loggingEnabledProvider));
            // Cached work context; it is read by nearly every factory in both passes and by the
            // create methods, so it must be among the first assignments.
            workContextProvider = DoubleCheck.provider(NetworkModule.create(providerModule));
            analyticsRequestExecutorProvider = com.stripe.android.core.networking.p_2.a(loggerProvider,
                    workContextProvider);
            // Depends on the application, work context and logger providers, which are all
            // assigned just above.
            durationProvider = DurationProviderFactory.create(applicationProvider, workContextProvider, loggerProvider);
            paymentConfigurationProvider = PaymentConfigurationFactory.create(applicationProvider);
            // The headers provider is built on paymentConfigurationProvider, the same provider the
            // headers create methods later pass to the static provide calls.
            analyticsHeadersProvider = AnalyticsHeadersFactory.create(paymentConfigurationProvider);
            // Cached, so the casts to Set in the create methods and every provider-based consumer
            // read one shared set instance.
            productUsageProvider = DoubleCheck.provider(ProductUsageFactory.create());
            paymentAnalyticsRequestFactoryProvider = com.stripe.android.networking.e_2.a(applicationProvider,
                    analyticsHeadersProvider, productUsageProvider);
            // One cached analytics session per root; both Link analytics children and every Link
            // session child receive this same object through getAnalyticsSessionProvider.
            analyticsSessionProvider = DoubleCheck.provider(AnalyticsSessionFactory.create());
            publishableKeyProvider = InstanceFactory.create(publishableKey);
            eventReporterFlagsProvider = EventReporterFlagsFactory.create(publishableKeyProvider);
            deviceInfoProvider = com.stripe.android.core.utils.j_2.a(applicationProvider);
            // Assembled from nine providers plus EventsFactory.create(); every provider in the
            // argument list must already be assigned above this line.
            defaultEventReporterProvider = com.stripe.android.paymentsheet.analytics.a_2.a(applicationProvider,
                    modeProvider, analyticsRequestExecutorProvider, durationProvider,
                    paymentAnalyticsRequestFactoryProvider, analyticsSessionProvider, eventReporterFlagsProvider,
                    workContextProvider, EventsFactory.create(), deviceInfoProvider);
            // The DoubleCheck wrapper gives one reporter per root; the experiments factory, the
            // payment element loader and each view model all read this wrapper.
            eventReporterProvider = DoubleCheck.provider(defaultEventReporterProvider);
            prefsRepositoryProvider = DoubleCheck.provider(PrefsRepositoryFactory.create(applicationProvider,
                    workContextProvider));
            // Built once and stored as errorReporterProvider. The local keeps its concrete type
            // for the Google Pay repository factory below.
            ErrorReporterFactory errorReporterFactory = ErrorReporterFactory.create(analyticsRequestExecutorProvider,
                    paymentAnalyticsRequestFactoryProvider);
            errorReporterProvider = errorReporterFactory;
            googlePayRepositoryProvider = ConfirmationFactory.create(confirmationModule, applicationProvider,
                    loggerProvider, errorReporterFactory);
            // Provider counterpart of createStripeApiRepository, built from the same seven
            // dependencies passed as providers. The customer repositories, the elements session
            // loader and the Link repositories consume it.
            stripeApiRepositoryProvider = com.stripe.android.networking.t0_2.a(applicationProvider,
                    analyticsHeadersProvider, workContextProvider, productUsageProvider,
                    paymentAnalyticsRequestFactoryProvider, analyticsRequestExecutorProvider, loggerProvider);
            linkBindingsProvider = LinkBindings.create(linkModule);
            LinkStoreFactory linkStoreFactory = LinkStoreFactory.create(applicationProvider);
            linkStoreProvider = linkStoreFactory;
            // Not cached. It receives linkStoreFactory, which is the same object as
            // linkStoreProvider, and linkBindingsProvider from the line above.
            customerApiRepositoryProvider = com.stripe.android.paymentsheet.repositories.e_2.a(
                    stripeApiRepositoryProvider, paymentConfigurationProvider, workContextProvider,
                    linkBindingsProvider, linkStoreFactory);
            // Cached and built last in this pass, because initializeUi starts by reading it for
            // customerStateProvider.
            customerRepositoryProvider = DoubleCheck.provider(com.stripe.android.paymentsheet.repositories.a_2.a(
                    stripeApiRepositoryProvider, paymentConfigurationProvider, loggerProvider, errorReporterProvider,
                    workContextProvider, productUsageProvider));
        }

        /**
         * Second construction pass. It reads providers assigned in initializeCore, among them
         * customerRepositoryProvider, stripeApiRepositoryProvider, errorReporterProvider and
         * eventReporterProvider, so the constructor must call it after initializeCore.
         */
        public final void initializeUi(ConfirmationModule confirmationModule, ProviderModule providerModule,
                RemoteDataSource remoteDataSource, LinkModule linkModule,
                BaseLayoutNoToolbarBinding baseLayoutNoToolbarBinding, Application application,
                androidx.lifecycle.q0_2 viewModelStoreOwner, String publishableKey) {
            customerStateProvider = com.stripe.android.paymentsheet.state.d_2.a(customerRepositoryProvider);
            // Each get() returns a new LinkSubcomponentBuilder bound to this root, so no two
            // builders share a configuration; it uses ComponentImpl.this rather than any provider
            // field.
            linkComponentBuilderProvider = new Provider() {
                @Override
                public LinkSessionComponent.LinkSessionComponentBuilder get() {
                    return new LinkSubcomponentBuilder(ComponentImpl.getComponentImpl(ComponentImpl.this));
                }
            };
            // Cached, so every consumer talks to one coordinator, which creates Link session
            // children through linkComponentBuilderProvider.
            linkConfigurationCoordinatorProvider = DoubleCheck.provider(
                    com.stripe.android.link.c0_2.a(linkComponentBuilderProvider));
            linkAccountStatusProvider = com.stripe.android.paymentsheet.state.b_2.a(
                    linkConfigurationCoordinatorProvider);
            paymentAnalyticsHeadersProvider = PaymentAnalyticsHeadersFactory.create(paymentConfigurationProvider);
            // Cached settings derived from the same RemoteDataSource the logger was built from.
            settingsProvider = DoubleCheck.provider(SettingsFactory.create(remoteDataSource));
            // Needs settingsProvider and paymentAnalyticsHeadersProvider, which are assigned just
            // before it; the local is also passed directly into the experiments factory below.
            ElementsSessionLoaderFactory elementsSessionLoaderFactory = ElementsSessionLoaderFactory.create(
                    baseLayoutNoToolbarBinding, applicationProvider, analyticsHeadersProvider,
                    paymentAnalyticsHeadersProvider, stripeApiRepositoryProvider, workContextProvider, loggerProvider,
                    settingsProvider, errorReporterProvider);
            elementsSessionLoaderProvider = elementsSessionLoaderFactory;
            // Depends on the cached event reporter, customer state and Link coordinator, so those
            // must exist before this line.
            experimentsProvider = com.stripe.android.common.analytics.experiment.a_2.a(eventReporterProvider,
                    elementsSessionLoaderFactory, workContextProvider, customerStateProvider,
                    linkConfigurationCoordinatorProvider, modeProvider, loggerProvider);
            experimentsLoaderProvider = ExperimentsLoaderFactory.create(baseLayoutNoToolbarBinding, experimentsProvider);
            // Cached Link account store, shared by the payment element loader, the Link payment
            // launcher and the Link confirmation definitions of every payment-sheet child.
            linkAccountStoreProvider = DoubleCheck.provider(com.stripe.android.link.account.i_2.a(applicationProvider));
            cardBrandFilterProvider = i2_2.a(errorReporterProvider);
            cvcRecollectionHandlerProvider = DoubleCheck.provider(CvcRecollectionHandlerFactory.create());
            // Takes seventeen inputs, and the three providers assigned on the lines above it must
            // exist first. It is cached, so every view model built by any payment-sheet child gets
            // this same loader.
            paymentElementLoaderProvider = DoubleCheck.provider(com.stripe.android.paymentsheet.state.c_2.a(
                    prefsRepositoryProvider, googlePayRepositoryProvider, customerApiRepositoryProvider,
                    customerRepositoryProvider, com.stripe.android.lpmfoundations.luxe.d_2.a(), loggerProvider,
                    eventReporterProvider, errorReporterProvider, workContextProvider, customerStateProvider,
                    linkAccountStatusProvider, experimentsLoaderProvider, linkAccountStoreProvider,
                    LinkStateFlagsFactory.create(), cardBrandFilterProvider, deviceInfoProvider,
                    cvcRecollectionHandlerProvider));
            // Cached link handler over the shared coordinator; getViewModel resolves it for each
            // view model.
            linkHandlerProvider = DoubleCheck.provider(com.stripe.android.paymentsheet.z_2.a(
                    linkConfigurationCoordinatorProvider));
            isFlowControllerProvider = DoubleCheck.provider(IsFlowControllerFactory.create());
            // Not cached. Each get() yields a new analytics builder bound to this root, so each
            // analytics child the launcher builds has its own cached reporter.
            analyticsSubcomponentBuilderProvider = new Provider() {
                @Override
                public AnalyticsSubcomponent.AnalyticsSubcomponentBuilder get() {
                    return new LinkAnalyticsSubcomponentBuilder(ComponentImpl.getComponentImpl(ComponentImpl.this));
                }
            };
            linkPublishableKeyProvider = com.stripe.android.link.y_2.a(publishableKeyProvider);
            // The local keeps the concrete Link API repository factory type; the same object is
            // stored in linkApiRepositoryProvider and passed to the configuration loader factory.
            g0_2 linkApiRepositoryFactory = g0_2.a(stripeApiRepositoryProvider, errorReporterProvider);
            linkApiRepositoryProvider = linkApiRepositoryFactory;
            // The same object ends up in linkConfigurationLoaderProvider and is handed to the
            // payment launcher factory below, so both refer to one loader factory.
            com.stripe.android.link.g_2 linkConfigurationLoaderFactory = com.stripe.android.link.g_2.a(
                    linkPublishableKeyProvider, linkApiRepositoryFactory, LinkStateFlagsFactory.create());
            linkConfigurationLoaderProvider = linkConfigurationLoaderFactory;
            // Cached. The launcher receives the analytics builder provider, so its analytics
            // children are created on demand rather than during construction.
            linkPaymentLauncherProvider = DoubleCheck.provider(com.stripe.android.link.o_2.a(
                    analyticsSubcomponentBuilderProvider, publishableKeyProvider, linkConfigurationLoaderFactory,
                    linkAccountStoreProvider));
            // Wraps the owner only to feed LinkAccountHolderFactory; other consumers read the raw
            // viewModelStoreOwner field through getViewModelStoreOwner.
            viewModelStoreOwnerProvider = InstanceFactory.create(viewModelStoreOwner);
            // One cached account holder per root, shared by every Link session child's account
            // manager and by each Link confirmation definition.
            linkAccountHolderProvider = DoubleCheck.provider(LinkAccountHolderFactory.create(viewModelStoreOwnerProvider));
        }

        /**
         * Goes through the static provide method on each call instead of through
         * analyticsHeadersProvider, using the same payment configuration provider.
         */
        public final ActionCallback createAnalyticsHeaders() {
            return AnalyticsHeadersFactory.provide(paymentConfigurationProvider);
        }

        public final ActionCallback createPaymentAnalyticsHeaders() {
            return PaymentAnalyticsHeadersFactory.provide(paymentConfigurationProvider);
        }

        /**
         * New request factory per call, built from the raw Application, a new headers callback and
         * the shared product-usage set.
         */
        public final PaymentAnalyticsRequestFactory createPaymentAnalyticsRequestFactory() {
            return new PaymentAnalyticsRequestFactory(application, createAnalyticsHeaders(),
                    (Set) productUsageProvider.get());
        }

        /**
         * Each call constructs a new executor and request factory. getViewModel reaches this
         * through several create methods, so one view model build produces several
         * payment-analytics objects.
         */
        public final com.stripe.android.payments.core.analytics.c_2 createPaymentAnalytics() {
            return new com.stripe.android.payments.core.analytics.c_2(createAnalyticsRequestExecutor(),
                    createPaymentAnalyticsRequestFactory());
        }

        /**
         * New device-info object per call, built from the raw Application alone.
         */
        public final com.stripe.android.core.utils.i_2 createDeviceInfo() {
            return new com.stripe.android.core.utils.i_2(application);
        }

        /**
         * Used only by createIntentInterceptor through getStripeApiRepository. Every dependency is
         * built anew except the cached work context, product-usage set and logger.
         */
        public final StripeApiRepository createStripeApiRepository() {
            return new StripeApiRepository(application, createAnalyticsHeaders(),
                    (kotlin.coroutines.i_2) workContextProvider.get(), (Set) productUsageProvider.get(),
                    createPaymentAnalyticsRequestFactory(), createAnalyticsRequestExecutor(),
                    (AppLogger) loggerProvider.get());
        }

        /**
         * New builder on each call. The resulting child shares this root's cached providers but
         * gets its own per-request callbacks and launcher factories.
         */
        @Override
        public PaymentSheetSubcomponent.Builder paymentSheetSubcomponentBuilder() {
            return new PaymentSheetSubcomponentBuilder(componentImpl);
        }

        public ComponentImpl(ConfirmationModule confirmationModule, ProviderModule providerModule,
                RemoteDataSource remoteDataSource, LinkModule linkModule,
                BaseLayoutNoToolbarBinding baseLayoutNoToolbarBinding, Application application,
                androidx.lifecycle.q0_2 viewModelStoreOwner, String publishableKey) {
            // The raw inputs are stored first. The create methods and accessors read these fields
            // later, while the two initialize passes use the parameters instead.
            this.application = application;
            this.viewModelStoreOwner = viewModelStoreOwner;
            this.publishableKey = publishableKey;
            // initializeCore must come before initializeUi; see initializeUi for the dependencies
            // that force this order.
            initializeCore(confirmationModule, providerModule, remoteDataSource, linkModule,
                    baseLayoutNoToolbarBinding, application, viewModelStoreOwner, publishableKey);
            initializeUi(confirmationModule, providerModule, remoteDataSource, linkModule,
                    baseLayoutNoToolbarBinding, application, viewModelStoreOwner, publishableKey);
        }
    }

    /**
     * Analytics child created by analyticsSubcomponentBuilderProvider. Each instance builds its
     * own cached events reporter and analytics helper on top of the root's shared executor,
     * request factory, error reporter, work context, logger and analytics session.
     */
    public static final class LinkAnalyticsSubcomponentImpl implements AnalyticsSubcomponent {

        public Provider defaultLinkEventsReporterProvider;

        public Provider linkEventsReporterProvider;

        public Provider defaultLinkAnalyticsHelperProvider;

        public Provider linkAnalyticsHelperProvider;

        public final LinkAnalyticsSubcomponentImpl linkAnalyticsSubcomponentImpl = this;

        public final ComponentImpl componentImpl;

        /**
         * The helper wraps the cached events reporter, so that provider must be assigned first.
         * Because both are wrapped in DoubleCheck, analyticsReporter() returns one helper for the
         * life of this child, and separate children do not share it.
         */
        private void initialize() {
            defaultLinkEventsReporterProvider = com.stripe.android.link.analytics.c_2.a(
                    ComponentImpl.getAnalyticsRequestExecutorProvider(componentImpl),
                    ComponentImpl.getPaymentAnalyticsRequestFactoryProvider(componentImpl),
                    ComponentImpl.getErrorReporterProvider(componentImpl),
                    ComponentImpl.getWorkContextProvider(componentImpl), ComponentImpl.getLoggerProvider(componentImpl),
                    ComponentImpl.getAnalyticsSessionProvider(componentImpl));
            linkEventsReporterProvider = DoubleCheck.provider(defaultLinkEventsReporterProvider);
            defaultLinkAnalyticsHelperProvider = com.stripe.android.link.analytics.b_2.a(linkEventsReporterProvider);
            linkAnalyticsHelperProvider = DoubleCheck.provider(defaultLinkAnalyticsHelperProvider);
        }

        @Override
        public com.stripe.android.link.analytics.d_2 analyticsReporter() {
            // Resolves the cached helper and casts it to the reporter type declared by the
            // interface.
            return (com.stripe.android.link.analytics.d_2) linkAnalyticsHelperProvider.get();
        }

        public LinkAnalyticsSubcomponentImpl(ComponentImpl componentImpl) {
            // componentImpl must be set before initialize, which reads the root's providers
            // through it.
            this.componentImpl = componentImpl;
            initialize();
        }
    }

    /**
     * Child component for one Link configuration, created by LinkSubcomponentBuilder. It builds a
     * Link repository, events reporter, account manager, state manager, auth and attestation
     * objects, each cached once per child, plus an inline signup view-model factory; shared
     * services come from the root accessors.
     */
    public static final class LinkSubcomponentImpl extends LinkSessionComponent {

        public Provider configurationProvider;

        public Provider repositoryProvider;

        public Provider defaultLinkRepositoryProvider;

        public Provider linkRepositoryProvider;

        public Provider defaultLinkEventsReporterProvider;

        public Provider linkEventsReporterProvider;

        public Provider defaultLinkAccountManagerProvider;

        public Provider linkAccountManagerProvider;

        public Provider defaultLinkStateManagerProvider;

        public Provider linkStateManagerProvider;

        public Provider attestationProvider;

        /**
         * Separate from the root's linkStoreProvider and not wrapped in DoubleCheck here, though
         * both come from LinkStoreFactory over the same Application provider.
         */
        public Provider linkStoreProvider;

        public Provider defaultLinkAuthProvider;

        public Provider linkAuthProvider;

        public Provider defaultAttestationManagerProvider;

        public Provider attestationManagerProvider;

        /**
         * Kept as a plain field rather than a provider; the inline signup factory provider is
         * created from it.
         */
        public com.stripe.android.link.ui.inline.f_2 inlineSignupViewModelDelegate;

        public Provider inlineSignupViewModelFactoryProvider;

        public final LinkSubcomponentImpl linkSubcomponentImpl = this;

        public final ComponentImpl componentImpl;

        public final LinkConfiguration configuration;

        private void initialize(LinkConfiguration configuration) {
            // Assigned first because the account manager, state manager, attestation manager and
            // inline signup delegate all take this provider.
            configurationProvider = InstanceFactory.create(configuration);
            repositoryProvider = DoubleCheck.provider(RepositoryProviderFactory.create(
                    ComponentImpl.getLoggerProvider(componentImpl), ComponentImpl.getWorkContextProvider(componentImpl)));
            defaultLinkRepositoryProvider = com.stripe.android.link.repositories.a_2.a(
                    ComponentImpl.getApplicationProvider(componentImpl),
                    ComponentImpl.getAnalyticsHeadersProvider(componentImpl),
                    ComponentImpl.getPaymentAnalyticsHeadersProvider(componentImpl),
                    ComponentImpl.getStripeApiRepositoryProvider(componentImpl), repositoryProvider,
                    ComponentImpl.getWorkContextProvider(componentImpl), ComponentImpl.getSettingsProvider(componentImpl),
                    ComponentImpl.getErrorReporterProvider(componentImpl));
            // The cached repository is what the account manager receives; the uncached default
            // provider is not handed to anything else.
            linkRepositoryProvider = DoubleCheck.provider(defaultLinkRepositoryProvider);
            // Wired like the analytics children's reporter, but cached per Link child, so this
            // child's account manager and inline signup delegate share one reporter.
            defaultLinkEventsReporterProvider = com.stripe.android.link.analytics.c_2.a(
                    ComponentImpl.getAnalyticsRequestExecutorProvider(componentImpl),
                    ComponentImpl.getPaymentAnalyticsRequestFactoryProvider(componentImpl),
                    ComponentImpl.getErrorReporterProvider(componentImpl),
                    ComponentImpl.getWorkContextProvider(componentImpl), ComponentImpl.getLoggerProvider(componentImpl),
                    ComponentImpl.getAnalyticsSessionProvider(componentImpl));
            linkEventsReporterProvider = DoubleCheck.provider(defaultLinkEventsReporterProvider);
            // Takes the root's single cached account holder, which every Link child shares, while
            // the manager itself is cached per child.
            defaultLinkAccountManagerProvider = com.stripe.android.link.account.a_2.a(
                    ComponentImpl.getLinkAccountHolderProvider(componentImpl), configurationProvider,
                    linkRepositoryProvider, linkEventsReporterProvider,
                    ComponentImpl.getErrorReporterProvider(componentImpl));
            linkAccountManagerProvider = DoubleCheck.provider(defaultLinkAccountManagerProvider);
            defaultLinkStateManagerProvider = LinkStateManagerFactory.create(configurationProvider);
            linkStateManagerProvider = DoubleCheck.provider(defaultLinkStateManagerProvider);
            // Cached attestation provider; the auth object and the attestation manager both
            // receive this same instance.
            attestationProvider = DoubleCheck.provider(AttestationProviderFactory.create(
                    ComponentImpl.getApplicationProvider(componentImpl)));
            linkStoreProvider = LinkStoreFactory.create(ComponentImpl.getApplicationProvider(componentImpl));
            // Needs the cached state manager, account manager, attestation provider, error
            // reporter and link store, so all of them are assigned above this line.
            defaultLinkAuthProvider = com.stripe.android.link.account.b_2.a(linkStateManagerProvider,
                    linkAccountManagerProvider, attestationProvider,
                    ComponentImpl.getErrorReporterProvider(componentImpl), linkStoreProvider);
            linkAuthProvider = DoubleCheck.provider(defaultLinkAuthProvider);
            // Depends on linkAuthProvider, so auth must be built first; this is the last cached
            // object in the chain.
            defaultAttestationManagerProvider = com.stripe.android.link.attestation.a_2.a(linkStateManagerProvider,
                    linkAuthProvider, attestationProvider, linkAccountManagerProvider, configurationProvider,
                    ComponentImpl.getErrorReporterProvider(componentImpl),
                    ComponentImpl.getWorkContextProvider(componentImpl));
            attestationManagerProvider = DoubleCheck.provider(defaultAttestationManagerProvider);
            // Built from the configuration, the cached account manager and events reporter, and
            // the root logger; the next line wraps it in the factory that getInlineSignupFactory
            // returns.
            inlineSignupViewModelDelegate = com.stripe.android.link.ui.inline.f_2.a(configurationProvider,
                    linkAccountManagerProvider, linkEventsReporterProvider,
                    ComponentImpl.getLoggerProvider(componentImpl));
            inlineSignupViewModelFactoryProvider = InlineSignupViewModelFactoryImpl.create(inlineSignupViewModelDelegate);
        }

        @Override
        public LinkConfiguration getConfiguration() {
            // Returns the configuration passed to the builder, the same value that
            // configurationProvider wraps.
            return configuration;
        }

        @Override
        public InlineSignupViewModelFactory getInlineSignupFactory() {
            return (InlineSignupViewModelFactory) inlineSignupViewModelFactoryProvider.get();
        }

        @Override
        public com.stripe.android.link.account.d_2 getLinkAccountManager() {
            // Returns this child's cached manager, so repeated calls give the same object.
            return (com.stripe.android.link.account.d_2) linkAccountManagerProvider.get();
        }

        @Override
        public com.stripe.android.link.attestation.b_2 getAttestationManager() {
            return (com.stripe.android.link.attestation.b_2) attestationManagerProvider.get();
        }

        @Override
        public LinkStateManager getLinkStateManager() {
            // Cached per child, so the auth and attestation objects and this getter all see one
            // state manager.
            return (LinkStateManager) linkStateManagerProvider.get();
        }

        public LinkSubcomponentImpl(ComponentImpl componentImpl, LinkConfiguration configuration) {
            this.componentImpl = componentImpl;
            this.configuration = configuration;
            // componentImpl and configuration must both be set before initialize, which reads
            // them.
            initialize(configuration);
        }
    }

    /**
     * Child component for one payment-sheet request. initialize sets up callback and
     * launcher-factory providers from root providers. getViewModel then assembles a
     * PaymentSheetViewModel with a fresh confirmation handler, whose registry is built from a new
     * set of eight confirmation definitions.
     */
    public static final class PaymentSheetSubcomponentImpl implements PaymentSheetSubcomponent {

        public Provider intentCallbackProvider;

        public Provider intentTokenCallbackProvider;

        public com.stripe.android.payments.paymentlauncher.r_2 paymentLauncherFactoryDelegate;

        public Provider paymentLauncherFactoryProvider;

        public Provider setupCallbackProvider;

        public Provider customPaymentMethodCallbackProvider;

        public com.stripe.android.googlepaylauncher.s_2 googlePayLauncherDelegate;

        public Provider googlePayLauncherFactoryProvider;

        public final PaymentSheetSubcomponentImpl paymentSheetSubcomponentImpl = this;

        public final ComponentImpl componentImpl;

        /**
         * The request given to the builder; it is read for the view-model arguments, the helper,
         * and statusBarColor in the intent definition.
         */
        public final DeleteAccountRvItemBinding paymentSheetRequest;

        /**
         * Builds a new ExternalConfirmationDefinition on each call, around whatever
         * ExternalLauncherFactory.provide() returns.
         */
        public final ExternalConfirmationDefinition createDefinitionFactory() {
            return new ExternalConfirmationDefinition(ExternalLauncherFactory.provide());
        }

        /**
         * Builds a fresh definition set on every call, so each registry owns its own definition
         * objects.
         */
        public final com.stripe.android.paymentelement.confirmation.d_2 createConfirmationRegistry() {
            return ConfirmationProviderFactory.provideRegistry(createDefinitionSet());
        }

        /**
         * Passes the raw publishable key, the custom-payment-method callback provider and a new
         * payment-analytics object.
         */
        public final com.stripe.android.paymentelement.confirmation.cpms.a_2 createCpmsFactory() {
            return new com.stripe.android.paymentelement.confirmation.cpms.a_2(
                    ComponentImpl.getPublishableKey(componentImpl), customPaymentMethodCallbackProvider,
                    ComponentImpl.getPaymentAnalytics(componentImpl));
        }

        /**
         * Called once per getViewModel. The work context is resolved here with get(), and the
         * registry and payment analytics are built new for this handler.
         */
        public final DefaultConfirmationHandler.b_2 createConfirmationHandler() {
            return new DefaultConfirmationHandler.b_2(createConfirmationRegistry(),
                    ComponentImpl.getViewModelStoreOwner(componentImpl), ComponentImpl.getPaymentAnalytics(componentImpl),
                    (kotlin.coroutines.i_2) ComponentImpl.getWorkContextProvider(componentImpl).get());
        }

        /**
         * The flow-controller flag is resolved now, so the interceptor holds a Boolean value,
         * while the two callback providers are passed as providers. The repository and payment
         * analytics are new objects.
         */
        public final DefaultIntentConfirmationInterceptor createIntentInterceptor() {
            return new DefaultIntentConfirmationInterceptor(ComponentImpl.getStripeApiRepository(componentImpl),
                    ComponentImpl.getPaymentAnalytics(componentImpl), intentCallbackProvider,
                    intentTokenCallbackProvider,
                    (Boolean) ComponentImpl.getIsFlowControllerProvider(componentImpl).get(),
                    ComponentImpl.getAnalyticsHeaders(componentImpl),
                    ComponentImpl.getPaymentAnalyticsHeaders(componentImpl));
        }

        /**
         * Uses the raw key string, the setup callback provider and a new payment-analytics object.
         */
        public final SetupConfirmationDefinition createSetupDefinition() {
            return new SetupConfirmationDefinition(ComponentImpl.getPublishableKey(componentImpl),
                    setupCallbackProvider, ComponentImpl.getPaymentAnalytics(componentImpl));
        }

        /**
         * Resolves googlePayLauncherFactoryProvider, which is not wrapped in DoubleCheck in this
         * class, and pairs it with a new device-info object.
         */
        public final com.stripe.android.paymentelement.confirmation.gpay.a_2 createGooglePayDefinition() {
            return new com.stripe.android.paymentelement.confirmation.gpay.a_2(
                    (GooglePayLauncherFactory) googlePayLauncherFactoryProvider.get(),
                    ComponentImpl.getDeviceInfo(componentImpl));
        }

        /**
         * Each call constructs a new view model. The event reporter, loader, customer repository,
         * logger, work context, link handler and CVC handler come from cached root providers and
         * are shared by all view models of a root. The helper, confirmation handler, cards object
         * and payment analytics are created anew.
         */
        @Override
        public PaymentSheetViewModel getViewModel() {
            return new PaymentSheetViewModel(PaymentSheetArgsFactory.provide(paymentSheetRequest),
                    (EventReporter) ComponentImpl.getEventReporterProvider(componentImpl).get(),
                    (PaymentElementLoader) ComponentImpl.getPaymentElementLoaderProvider(componentImpl).get(),
                    (com.stripe.android.paymentsheet.repositories.b_2) ComponentImpl
                            .getCustomerRepositoryProvider(componentImpl).get(),
                    createPaymentSheetHelper(), (AppLogger) ComponentImpl.getLoggerProvider(componentImpl).get(),
                    (kotlin.coroutines.i_2) ComponentImpl.getWorkContextProvider(componentImpl).get(),
                    ComponentImpl.getViewModelStoreOwner(componentImpl),
                    (LinkHandler) ComponentImpl.getLinkHandlerProvider(componentImpl).get(),
                    createConfirmationHandler(), ComponentImpl.getCards(componentImpl),
                    ComponentImpl.getPaymentAnalytics(componentImpl),
                    (CvcRecollectionHandler) ComponentImpl.getCvcRecollectionHandlerProvider(componentImpl).get(),
                    ViewModelFlagFactory.provide());
        }

        /**
         * Every provider here depends only on root providers. The only ordering needed is each
         * delegate before the factory provider built from it, for both the payment launcher and
         * the Google Pay launcher.
         */
        public final void initialize(DeleteAccountRvItemBinding paymentSheetRequest) {
            // Four of the six providers set in this method are derived from the root's
            // publishable-key provider rather than from the raw string.
            intentCallbackProvider = com.stripe.android.paymentelement.confirmation.intent.h_2.a(
                    ComponentImpl.getPublishableKeyProvider(componentImpl));
            intentTokenCallbackProvider = com.stripe.android.paymentelement.confirmation.intent.j_2.a(
                    ComponentImpl.getPublishableKeyProvider(componentImpl));
            paymentLauncherFactoryDelegate = com.stripe.android.payments.paymentlauncher.r_2.a(
                    ComponentImpl.getLoggingEnabledProvider(componentImpl),
                    ComponentImpl.getProductUsageProvider(componentImpl));
            paymentLauncherFactoryProvider = com.stripe.android.payments.paymentlauncher.q_2.b(
                    paymentLauncherFactoryDelegate);
            setupCallbackProvider = SetupCallbackFactory.create(ComponentImpl.getPublishableKeyProvider(componentImpl));
            customPaymentMethodCallbackProvider = CustomPaymentMethodCallbackFactory.create(
                    ComponentImpl.getPublishableKeyProvider(componentImpl));
            // Uses the root's Google Pay repository, which was itself built with the root's error
            // reporter factory.
            googlePayLauncherDelegate = com.stripe.android.googlepaylauncher.s_2.a(
                    ComponentImpl.getApplicationProvider(componentImpl),
                    ComponentImpl.getGooglePayRepositoryProvider(componentImpl),
                    ComponentImpl.getPaymentAnalyticsRequestFactoryProvider(componentImpl),
                    ComponentImpl.getAnalyticsRequestExecutorProvider(componentImpl));
            googlePayLauncherFactoryProvider = GooglePayLauncherFactoryProvider.create(googlePayLauncherDelegate);
        }

        /**
         * Resolves three cached root objects, the launcher, account store and account holder, so
         * the Link confirmation definitions of every child share them.
         */
        public final com.stripe.android.paymentelement.confirmation.link.a_2 createLinkConfirmation() {
            return new com.stripe.android.paymentelement.confirmation.link.a_2(
                    (com.stripe.android.link.n_2) ComponentImpl.getLinkPaymentLauncherProvider(componentImpl).get(),
                    (com.stripe.android.link.account.h_2) ComponentImpl.getLinkAccountStoreProvider(componentImpl).get(),
                    (com.stripe.android.link.account.c_2) ComponentImpl.getLinkAccountHolderProvider(componentImpl)
                            .get());
        }

        /**
         * New helper per call, built from the request, the raw Application and the cached work
         * context.
         */
        public final j1_2 createPaymentSheetHelper() {
            return PaymentSheetHelperFactory.provide(paymentSheetRequest, ComponentImpl.getApplication(componentImpl),
                    (kotlin.coroutines.i_2) ComponentImpl.getWorkContextProvider(componentImpl).get());
        }

        /**
         * Reads statusBarColor from the request at call time, resolves the payment launcher
         * factory with get(), and passes the payment configuration as a provider.
         */
        public final ConfirmationDefinition createIntentDefinition() {
            return com.stripe.android.paymentelement.confirmation.intent.i_2.c(createIntentInterceptor(),
                    (com.stripe.android.payments.paymentlauncher.p_2) paymentLauncherFactoryProvider.get(),
                    paymentSheetRequest.statusBarColor(), ComponentImpl.getPaymentConfigurationProvider(componentImpl));
        }

        /**
         * Passes a new analytics builder rather than a built analytics child, so the analytics
         * child exists only once that builder's build() is called.
         */
        public final ConfirmationDefinition createLinkInlineDefinition() {
            return com.stripe.android.paymentelement.confirmation.linkinline.b_2.c(
                    (com.stripe.android.link.account.h_2) ComponentImpl.getLinkAccountStoreProvider(componentImpl).get(),
                    (com.stripe.android.link.k_2) ComponentImpl.getLinkConfigurationCoordinatorProvider(componentImpl)
                            .get(),
                    new PaymentSheetLinkAnalyticsSubcomponentBuilder(componentImpl, paymentSheetSubcomponentImpl));
        }

        /**
         * newSetBuilder(8) matches the eight add calls. Each call creates all eight definitions
         * anew, including new payment-analytics objects for the intent, setup and
         * custom-payment-method definitions.
         */
        public final Set createDefinitionSet() {
            return SetBuilder.newSetBuilder(8).add(createIntentDefinition()).add(createLinkInlineDefinition())
                    .add(createDefinitionFactory()).add(createSetupDefinition()).add(createCpmsFactory())
                    .add(createGooglePayDefinition()).add(createLinkConfirmation()).add(createShopPayAdapter()).build();
        }

        public final ShopPayActivityContract createShopPayActivityContract() {
            return new ShopPayActivityContract(ComponentImpl.getPublishableKey(componentImpl));
        }

        public final ShopPayConfirmationDefinition createShopPayAdapter() {
            // New ShopPay definition per call, around a new contract that carries the raw
            // publishable key.
            return new ShopPayConfirmationDefinition(createShopPayActivityContract());
        }

        public PaymentSheetSubcomponentImpl(ComponentImpl componentImpl, DeleteAccountRvItemBinding paymentSheetRequest) {
            this.componentImpl = componentImpl;
            this.paymentSheetRequest = paymentSheetRequest;
            // componentImpl must be set before initialize, which reads the root's providers
            // through it; the stored request is read later by the create methods.
            initialize(paymentSheetRequest);
        }
    }

    /**
     * Analytics child reached through the inline Link definition's builder. Its wiring matches
     * LinkAnalyticsSubcomponentImpl: it has its own cached reporter and helper over the root's
     * shared services, and it also keeps the payment-sheet child it was built for.
     */
    public static final class PaymentSheetLinkAnalyticsSubcomponentImpl implements AnalyticsSubcomponent {

        public Provider defaultLinkEventsReporterProvider;

        public Provider linkEventsReporterProvider;

        public Provider defaultLinkAnalyticsHelperProvider;

        public Provider linkAnalyticsHelperProvider;

        public final PaymentSheetLinkAnalyticsSubcomponentImpl paymentSheetLinkAnalyticsSubcomponentImpl = this;

        public final ComponentImpl componentImpl;

        public final PaymentSheetSubcomponentImpl paymentSheetSubcomponentImpl;

        /**
         * The reporter provider must be assigned before the helper that wraps it; both are cached
         * per instance of this child.
         */
        private void initialize() {
            defaultLinkEventsReporterProvider = com.stripe.android.link.analytics.c_2.a(
                    ComponentImpl.getAnalyticsRequestExecutorProvider(componentImpl),
                    ComponentImpl.getPaymentAnalyticsRequestFactoryProvider(componentImpl),
                    ComponentImpl.getErrorReporterProvider(componentImpl),
                    ComponentImpl.getWorkContextProvider(componentImpl), ComponentImpl.getLoggerProvider(componentImpl),
                    ComponentImpl.getAnalyticsSessionProvider(componentImpl));
            linkEventsReporterProvider = DoubleCheck.provider(defaultLinkEventsReporterProvider);
            defaultLinkAnalyticsHelperProvider = com.stripe.android.link.analytics.b_2.a(linkEventsReporterProvider);
            linkAnalyticsHelperProvider = DoubleCheck.provider(defaultLinkAnalyticsHelperProvider);
        }

        @Override
        public com.stripe.android.link.analytics.d_2 analyticsReporter() {
            return (com.stripe.android.link.analytics.d_2) linkAnalyticsHelperProvider.get();
        }

        public PaymentSheetLinkAnalyticsSubcomponentImpl(ComponentImpl componentImpl,
                PaymentSheetSubcomponentImpl paymentSheetSubcomponentImpl) {
            this.componentImpl = componentImpl;
            this.paymentSheetSubcomponentImpl = paymentSheetSubcomponentImpl;
            // Both references are stored before initialize, which reads the root's providers.
            initialize();
        }
    }

    /**
     * Needs nothing beyond the root, so build() can be called any number of times, each producing
     * a separate analytics child with its own cached reporter.
     */
    public static final class LinkAnalyticsSubcomponentBuilder implements AnalyticsSubcomponent.AnalyticsSubcomponentBuilder {

        public final ComponentImpl componentImpl;

        @Override
        public AnalyticsSubcomponent build() {
            return new LinkAnalyticsSubcomponentImpl(componentImpl);
        }

        public LinkAnalyticsSubcomponentBuilder(ComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }
    }

    /**
     * Created by the root's linkComponentBuilderProvider. The configuration must be set before
     * build(), and each builder produces Link children for the configuration it holds.
     */
    public static final class LinkSubcomponentBuilder implements LinkSessionComponent.LinkSessionComponentBuilder {

        public LinkConfiguration configuration;

        public final ComponentImpl componentImpl;

        @Override
        public LinkSubcomponentBuilder setConfiguration(LinkConfiguration configuration) {
            // A null configuration throws NullPointerException here, before build() is reached.
            this.configuration = Preconditions.checkNotNull(configuration);
            return this;
        }

        @Override
        public LinkSessionComponent build() {
            // Throws IllegalStateException if setConfiguration was never called. Calling build()
            // again makes another child with separate cached objects.
            Preconditions.checkBuilderRequirement(configuration, LinkConfiguration.class);
            return new LinkSubcomponentImpl(componentImpl, configuration);
        }

        public LinkSubcomponentBuilder(ComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }
    }

    /**
     * Created by createLinkInlineDefinition; build() makes a new analytics child bound to both the
     * root and the payment-sheet child.
     */
    public static final class PaymentSheetLinkAnalyticsSubcomponentBuilder implements AnalyticsSubcomponent.AnalyticsSubcomponentBuilder {

        public final ComponentImpl componentImpl;

        public final PaymentSheetSubcomponentImpl paymentSheetSubcomponentImpl;

        @Override
        public AnalyticsSubcomponent build() {
            return new PaymentSheetLinkAnalyticsSubcomponentImpl(componentImpl, paymentSheetSubcomponentImpl);
        }

        public PaymentSheetLinkAnalyticsSubcomponentBuilder(ComponentImpl componentImpl,
                PaymentSheetSubcomponentImpl paymentSheetSubcomponentImpl) {
            this.componentImpl = componentImpl;
            this.paymentSheetSubcomponentImpl = paymentSheetSubcomponentImpl;
        }
    }

    /**
     * Created by paymentSheetSubcomponentBuilder(). The request must be set before build(), and
     * each build() gives a new child with its own callback and launcher providers.
     */
    public static final class PaymentSheetSubcomponentBuilder implements PaymentSheetSubcomponent.Builder {

        public DeleteAccountRvItemBinding paymentSheetRequest;

        public final ComponentImpl componentImpl;

        @Override
        public PaymentSheetSubcomponentBuilder paymentSheetRequest(DeleteAccountRvItemBinding paymentSheetRequest) {
            // A null request throws NullPointerException at this setter.
            this.paymentSheetRequest = Preconditions.checkNotNull(paymentSheetRequest);
            return this;
        }

        @Override
        public PaymentSheetSubcomponent build() {
            // Throws IllegalStateException if no request was set; otherwise the child receives
            // this root and the request.
            Preconditions.checkBuilderRequirement(paymentSheetRequest, DeleteAccountRvItemBinding.class);
            return new PaymentSheetSubcomponentImpl(componentImpl, paymentSheetRequest);
        }

        public PaymentSheetSubcomponentBuilder(ComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }
    }
}
