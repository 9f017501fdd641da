/*
 * Builds the payment sheet's dependency graph. A Builder collects five required inputs, and
 * build() creates PaymentSheetComponentImpl, whose constructor fills its provider fields in two
 * ordered passes. View models and Link pieces are pulled from those providers on demand. Providers
 * wrapped by DoubleCheck.provider are created lazily once and reused for the life of their
 * component; the rest return whatever their factory gives on each get(). Child components hold the
 * parent and read its provider fields directly, so they must be built after the parent's
 * constructor returns.
 */
package paymentsheet.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.injection.AnalyticsSubcomponent;
import app.injection.AttestationProviderFactory;
import app.injection.InlineSignupViewModelFactory;
import app.injection.InlineSignupViewModelFactoryImpl;
import app.injection.LinkSessionComponent;
import app.injection.LinkVerificationFactory;

import cards.CardsRepositoryFactory;

import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.g0_2;
import com.stripe.android.paymentsheet.LinkHandler;
import com.stripe.android.paymentsheet.PaymentOptionContract;
import com.stripe.android.paymentsheet.PaymentOptionsViewModel;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import coreinjection.CoreCommonModule;
import coreinjection.CoroutineContextFactory;
import coreinjection.CoroutineContextModule;
import coreinjection.LoggerFactory;
import coreinjection.StripeHttpFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eventreporting.EventReporterDependencyFactory;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;

import linkstate.LinkDefaultsFactory;
import linkstate.LinkStateManager;
import linkstate.LinkStateManagerFactory;
import linkstate.LinkSupport;

import logging.Logger;

import reporting.ErrorReporterFactory;

import token.LinkTokenFactory;

/**
 * Abstract and stateless; it acts as a namespace for builder() and the nested builder and
 * component classes.
 */
public abstract class DaggerPaymentSheetComponent {

    /**
     * Returns a new Builder on every call, so separate builders never share set values.
     */
    public static PaymentSheetComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Setters may be called in any order and more than once, and the last value wins. build()
     * checks that each of the five fields was set.
     */
    public static final class Builder implements PaymentSheetComponent.Builder {

        /**
         * Each field stays null until its setter runs, and build() treats null as unset.
         */
        public Context context;

        public Application application;

        public SavedStateHandle savedStateHandle;

        /**
         * Raw Set, so no element type is enforced when it enters the graph.
         */
        public Set productUsage;

        public String publishableKey;

        @Override
        public PaymentSheetComponent build() {
            // Each check throws IllegalStateException naming the class of the first unset input,
            // so a missing value fails here rather than later inside a provider.
            Preconditions.checkBuilderRequirement(context, Context.class);
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(productUsage, Set.class);
            Preconditions.checkBuilderRequirement(publishableKey, String.class);
            // Fresh module instances on every build: two builds produce independent graphs, each
            // with its own cached singletons.
            return new PaymentSheetComponentImpl(new PaymentOptionsModule(), new CoroutineContextModule(), new CoreCommonModule(), context, application, savedStateHandle, productUsage, publishableKey);
        }

        @Override
        public Builder application(Application application) {
            // checkNotNull throws NullPointerException at once for a null argument, so build()
            // only has to catch inputs that were never set; the other setters follow the same
            // rule.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public Builder context(Context context) {
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public Builder publishableKey(String publishableKey) {
            this.publishableKey = Preconditions.checkNotNull(publishableKey);
            return this;
        }

        @Override
        public Builder productUsage(Set productUsage) {
            this.productUsage = Preconditions.checkNotNull(productUsage);
            return this;
        }

        @Override
        public Builder savedStateHandle(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        public Builder() {
        }
    }

    /**
     * Bound to the parent passed to its constructor. Both application and args must be set before
     * build(), or build() throws IllegalStateException.
     */
    public static final class PaymentOptionsComponentBuilder implements PaymentOptionsComponent.Builder {

        public Application application;

        public PaymentOptionContract.Args args;

        public final PaymentSheetComponentImpl paymentSheetComponentImpl;

        @Override
        public PaymentOptionsComponent build() {
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(args, PaymentOptionContract.Args.class);
            return new PaymentOptionsComponentImpl(paymentSheetComponentImpl, application, args);
        }

        @Override
        public PaymentOptionsComponentBuilder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public PaymentOptionsComponentBuilder args(PaymentOptionContract.Args args) {
            this.args = Preconditions.checkNotNull(args);
            return this;
        }

        public PaymentOptionsComponentBuilder(PaymentSheetComponentImpl paymentSheetComponentImpl) {
            this.paymentSheetComponentImpl = paymentSheetComponentImpl;
        }
    }

    /**
     * Needs nothing beyond the parent, so build() cannot fail on missing inputs. Each call creates
     * a new LinkAnalyticsComponentImpl with its own cached providers.
     */
    public static final class LinkAnalyticsComponentBuilder implements AnalyticsSubcomponent.Builder {

        public final PaymentSheetComponentImpl paymentSheetComponentImpl;

        @Override
        public AnalyticsSubcomponent build() {
            return new LinkAnalyticsComponentImpl(paymentSheetComponentImpl);
        }

        public LinkAnalyticsComponentBuilder(PaymentSheetComponentImpl paymentSheetComponentImpl) {
            this.paymentSheetComponentImpl = paymentSheetComponentImpl;
        }
    }

    /**
     * configuration is the only input. setConfiguration rejects null with NullPointerException,
     * and build() rejects an unset value with IllegalStateException.
     */
    public static final class LinkComponentBuilder implements LinkSessionComponent.Builder {

        public LinkConfiguration configuration;

        public final PaymentSheetComponentImpl paymentSheetComponentImpl;

        @Override
        public LinkSessionComponent build() {
            Preconditions.checkBuilderRequirement(configuration, LinkConfiguration.class);
            // Each build creates a separate LinkComponentImpl, so its cached account manager,
            // attestation and other scoped objects belong to that instance and are not shared
            // across builds.
            return new LinkComponentImpl(paymentSheetComponentImpl, configuration);
        }

        @Override
        public LinkComponentBuilder setConfiguration(LinkConfiguration configuration) {
            this.configuration = Preconditions.checkNotNull(configuration);
            return this;
        }

        public LinkComponentBuilder(PaymentSheetComponentImpl paymentSheetComponentImpl) {
            this.paymentSheetComponentImpl = paymentSheetComponentImpl;
        }
    }

    /**
     * Link session graph for one LinkConfiguration. It mixes parent providers, such as the
     * coroutine context, error reporter, application and analytics client, with its own, all wired
     * once in the constructor. The getters then read from the cached or factory providers.
     */
    public static final class LinkComponentImpl extends LinkSessionComponent {

        public Provider linkConfigurationProvider;

        public Provider linkVerificationProvider;

        public Provider linkAccountRepositoryProvider;

        public Provider linkAccountRepositoryHolder;

        public Provider linkAnalyticsFactory;

        public Provider linkAnalyticsProvider;

        public Provider linkAccountManagerFactory;

        public Provider linkAccountManagerProvider;

        public Provider linkApiClientFactory;

        public Provider linkApiClientProvider;

        public Provider linkSessionProvider;

        public Provider linkTokenProvider;

        public Provider linkAccountSignInFactory;

        public Provider linkAccountSignInProvider;

        public Provider linkAttestationFactory;

        public Provider linkAttestationProvider;

        /**
         * Typed as f_2 rather than Provider; it is the argument to
         * InlineSignupViewModelFactoryImpl.create, which builds linkBottomSheetProvider.
         */
        public com.stripe.android.link.ui.inline.f_2 inlineSignupFactory;

        /**
         * Yields the InlineSignupViewModelFactory returned by getInlineSignupFactory. It is not
         * wrapped in DoubleCheck, so this component does not cache its result.
         */
        public Provider linkBottomSheetProvider;

        public final LinkComponentImpl linkComponentImpl = this;

        public final PaymentSheetComponentImpl paymentSheetComponentImpl;

        public final LinkConfiguration configuration;

        @Override
        public InlineSignupViewModelFactory getInlineSignupFactory() {
            // The Provider fields are raw, so each getter casts get(). If a field is wired to a
            // factory of another type, the mismatch surfaces here as ClassCastException.
            return (InlineSignupViewModelFactory) linkBottomSheetProvider.get();
        }

        @Override
        public com.stripe.android.link.account.d_2 getLinkAccountManager() {
            return (com.stripe.android.link.account.d_2) linkAccountManagerProvider.get();
        }

        @Override
        public com.stripe.android.link.attestation.b_2 getAttestationManager() {
            return (com.stripe.android.link.attestation.b_2) linkAttestationProvider.get();
        }

        @Override
        public LinkStateManager getLinkStateManager() {
            // The LinkStateManager comes from linkApiClientProvider, the DoubleCheck-wrapped
            // LinkStateManagerFactory built from the configuration, so repeated calls return the
            // same instance.
            return (LinkStateManager) linkApiClientProvider.get();
        }

        /**
         * Order matters: each provider is built from fields assigned on earlier lines, and reading
         * a field before its assignment would pass null into the factory. For example,
         * linkAccountManagerFactory needs linkAccountRepositoryHolder and linkAnalyticsProvider,
         * so both are set before it.
         */
        private void initializeLinkComponent(LinkConfiguration configuration) {
            this.linkConfigurationProvider = InstanceFactory.create(configuration);
            // Verification is cached per Link component and uses the parent's analytics client and
            // coroutine context.
            this.linkVerificationProvider = DoubleCheck.provider(LinkVerificationFactory.create(paymentSheetComponentImpl.analyticsClientProvider, paymentSheetComponentImpl.coroutineContextProvider));
            // Reads applicationProvider, contextHandleProvider and stripeHttpProvider from the
            // parent. These are set only in initializePaymentBindings, so the parent must be fully
            // constructed before this component is built.
            this.linkAccountRepositoryProvider = com.stripe.android.link.repositories.a_2.a(paymentSheetComponentImpl.applicationProvider, paymentSheetComponentImpl.sharedPreferencesProvider, paymentSheetComponentImpl.contextHandleProvider, paymentSheetComponentImpl.stripeRepositoryProvider, this.linkVerificationProvider, paymentSheetComponentImpl.coroutineContextProvider, paymentSheetComponentImpl.stripeHttpProvider, paymentSheetComponentImpl.errorReporterProvider);
            // Wrapping in DoubleCheck gives every consumer below one shared repository instance
            // for this component.
            this.linkAccountRepositoryHolder = DoubleCheck.provider(this.linkAccountRepositoryProvider);
            // The same factory call as in LinkAnalyticsComponentImpl, but cached separately, so
            // this component and an analytics subcomponent each hold their own instance.
            this.linkAnalyticsFactory = com.stripe.android.link.analytics.c_2.a(paymentSheetComponentImpl.requestExecutorProvider, paymentSheetComponentImpl.networkingProvider, paymentSheetComponentImpl.errorReporterProvider, paymentSheetComponentImpl.coroutineContextProvider, paymentSheetComponentImpl.analyticsClientProvider, paymentSheetComponentImpl.clockProvider);
            this.linkAnalyticsProvider = DoubleCheck.provider(this.linkAnalyticsFactory);
            this.linkAccountManagerFactory = com.stripe.android.link.account.a_2.a(paymentSheetComponentImpl.stateProvider, this.linkConfigurationProvider, this.linkAccountRepositoryHolder, this.linkAnalyticsProvider, paymentSheetComponentImpl.errorReporterProvider);
            this.linkAccountManagerProvider = DoubleCheck.provider(this.linkAccountManagerFactory);
            this.linkApiClientFactory = LinkStateManagerFactory.create(this.linkConfigurationProvider);
            this.linkApiClientProvider = DoubleCheck.provider(this.linkApiClientFactory);
            // Cached per component and built from the parent's Application provider; the sign-in
            // and attestation providers below both consume it.
            this.linkSessionProvider = DoubleCheck.provider(AttestationProviderFactory.create(paymentSheetComponentImpl.applicationProvider));
            // Not wrapped in DoubleCheck, so this component does not cache it; consumers get
            // whatever the factory returns on each get().
            this.linkTokenProvider = LinkTokenFactory.create(paymentSheetComponentImpl.applicationProvider);
            this.linkAccountSignInFactory = com.stripe.android.link.account.b_2.a(this.linkApiClientProvider, this.linkAccountManagerProvider, this.linkSessionProvider, paymentSheetComponentImpl.errorReporterProvider, this.linkTokenProvider);
            this.linkAccountSignInProvider = DoubleCheck.provider(this.linkAccountSignInFactory);
            // Comes late in the order because it depends on linkApiClientProvider,
            // linkAccountSignInProvider, linkSessionProvider and linkAccountManagerProvider, all
            // assigned above.
            this.linkAttestationFactory = com.stripe.android.link.attestation.a_2.a(this.linkApiClientProvider, this.linkAccountSignInProvider, this.linkSessionProvider, this.linkAccountManagerProvider, this.linkConfigurationProvider, paymentSheetComponentImpl.errorReporterProvider, paymentSheetComponentImpl.coroutineContextProvider);
            this.linkAttestationProvider = DoubleCheck.provider(this.linkAttestationFactory);
            this.inlineSignupFactory = com.stripe.android.link.ui.inline.f_2.a(this.linkConfigurationProvider, this.linkAccountManagerProvider, this.linkAnalyticsProvider, paymentSheetComponentImpl.analyticsClientProvider);
            // inlineSignupFactory must already be assigned, since this provider wraps it.
            this.linkBottomSheetProvider = InlineSignupViewModelFactoryImpl.create(this.inlineSignupFactory);
        }

        @Override
        public LinkConfiguration getConfiguration() {
            return configuration;
        }

        public LinkComponentImpl(PaymentSheetComponentImpl paymentSheetComponentImplParam, LinkConfiguration configurationParam) {
            this.paymentSheetComponentImpl = paymentSheetComponentImplParam;
            this.configuration = configurationParam;
            // Both final fields are assigned first because initializeLinkComponent reads the
            // parent's providers through paymentSheetComponentImpl.
            initializeLinkComponent(configurationParam);
        }
    }

    /**
     * Analytics chain in two stages: a cached instance from c_2.a is passed to b_2.a, and that
     * result is cached too. As a result, analyticsReporter returns one object for the life of this
     * subcomponent.
     */
    public static final class LinkAnalyticsComponentImpl implements AnalyticsSubcomponent {

        public Provider linkEventReporterProvider;

        public Provider analyticsEventsProvider;

        public Provider linkAnalyticsEventsProvider;

        public Provider analyticsProvider;

        public final LinkAnalyticsComponentImpl linkAnalyticsComponentImpl = this;

        public final PaymentSheetComponentImpl paymentSheetComponentImpl;

        @Override
        public com.stripe.android.link.analytics.d_2 analyticsReporter() {
            // Cast from the raw provider; repeated calls return the instance cached by
            // analyticsProvider.
            return (com.stripe.android.link.analytics.d_2) analyticsProvider.get();
        }

        private void initializeAnalytics() {
            this.linkEventReporterProvider = com.stripe.android.link.analytics.c_2.a(paymentSheetComponentImpl.requestExecutorProvider, paymentSheetComponentImpl.networkingProvider, paymentSheetComponentImpl.errorReporterProvider, paymentSheetComponentImpl.coroutineContextProvider, paymentSheetComponentImpl.analyticsClientProvider, paymentSheetComponentImpl.clockProvider);
            this.analyticsEventsProvider = DoubleCheck.provider(this.linkEventReporterProvider);
            this.linkAnalyticsEventsProvider = com.stripe.android.link.analytics.b_2.a(this.analyticsEventsProvider);
            this.analyticsProvider = DoubleCheck.provider(this.linkAnalyticsEventsProvider);
        }

        public LinkAnalyticsComponentImpl(PaymentSheetComponentImpl paymentSheetComponentImplParam) {
            this.paymentSheetComponentImpl = paymentSheetComponentImplParam;
            // The parent must be assigned first, since initializeAnalytics reads six of its
            // providers.
            initializeAnalytics();
        }
    }

    /**
     * Holds only the parent and args. Every other view-model input is read from the parent when
     * getViewModel runs.
     */
    public static final class PaymentOptionsComponentImpl implements PaymentOptionsComponent {

        public final PaymentOptionsComponentImpl paymentOptionsComponentImpl = this;

        public final PaymentSheetComponentImpl paymentSheetComponentImpl;

        public final PaymentOptionContract.Args args;

        @Override
        public PaymentOptionsViewModel getViewModel() {
            // Builds a new PaymentOptionsViewModel on every call. Each provider read here is
            // DoubleCheck-cached in the parent, so separate view models share the same state,
            // account store, event reporter, repository, coroutine context and link handler.
            // LinkSupport.Default and the cards controller are new on every call.
            return new PaymentOptionsViewModel(args, (com.stripe.android.link.account.c_2) paymentSheetComponentImpl.stateProvider.get(), new LinkSupport.Default(), (com.stripe.android.link.n_2) paymentSheetComponentImpl.linkAccountStoreProvider.get(), (EventReporter) paymentSheetComponentImpl.eventReporterProvider.get(), (com.stripe.android.paymentsheet.repositories.b_2) paymentSheetComponentImpl.paymentOptionsRepositoryProvider.get(), (CoroutineContext) paymentSheetComponentImpl.coroutineContextProvider.get(), paymentSheetComponentImpl.savedStateHandle, (LinkHandler) paymentSheetComponentImpl.linkHandlerProvider.get(), paymentSheetComponentImpl.createCardsController());
        }

        public PaymentOptionsComponentImpl(PaymentSheetComponentImpl paymentSheetComponentImplParam, Application applicationParam, PaymentOptionContract.Args argsParam) {
            this.paymentSheetComponentImpl = paymentSheetComponentImplParam;
            this.args = argsParam;
        }
    }

    /**
     * Root graph. It owns the provider fields that child components read directly, plus the
     * savedStateHandle, context and productUsage values used by getViewModel and
     * createCardsController.
     */
    public static final class PaymentSheetComponentImpl implements PaymentSheetComponent {

        /**
         * Provider fields are raw, so callers cast the result of get() to the expected type.
         */
        public Provider savedStateHandleProvider;

        public Provider stateProvider;

        public Provider linkAnalyticsBuilderProvider;

        public Provider publishableKeyProvider;

        public Provider linkApiKeyProvider;

        public Provider contextProvider;

        public Provider appContextProvider;

        public Provider sharedPreferencesProvider;

        public Provider coroutineContextProvider;

        public Provider productUsageSetProvider;

        public Provider networkingProvider;

        public Provider workContextProvider;

        public Provider analyticsClientProvider;

        public Provider requestExecutorProvider;

        public Provider stripeRepositoryProvider;

        public Provider errorReporterProvider;

        public Provider linkAccountManagerProvider;

        public Provider linkAccountProvider;

        public Provider linkAccountHolderProvider;

        public Provider linkAccountStoreProvider;

        public Provider paymentOptionsRegistryProvider;

        public Provider cardsRepositoryProvider;

        public Provider clockProvider;

        public Provider cacheProvider;

        public Provider uuidProvider;

        public Provider eventReporterFactory;

        public Provider eventReporterProvider;

        public Provider paymentOptionsRepositoryProvider;

        public Provider linkComponentProvider;

        public Provider linkHandlerFactoryProvider;

        public Provider linkHandlerProvider;

        public Provider applicationProvider;

        public Provider contextHandleProvider;

        public Provider stripeHttpProvider;

        /**
         * Set by a field initializer, which runs before the constructor body. The anonymous
         * providers and child builders created during initialization therefore capture a non-null
         * parent.
         */
        public final PaymentSheetComponentImpl paymentSheetComponentImpl = this;

        public final SavedStateHandle savedStateHandle;

        public final Context context;

        public final Set productUsage;

        @Override
        public PaymentOptionsComponent.Builder paymentOptionsComponentBuilder() {
            // Each call returns a new builder tied to this component.
            return new PaymentOptionsComponentBuilder(paymentSheetComponentImpl);
        }

        /**
         * Creates a new executor on every call from the cached Logger in analyticsClientProvider
         * and the cached coroutine context.
         */
        public final DefaultAnalyticsRequestExecutor createAnalyticsRequestExecutor() {
            return new DefaultAnalyticsRequestExecutor((Logger) analyticsClientProvider.get(), (CoroutineContext) coroutineContextProvider.get());
        }

        /**
         * Not cached: each call, including every getViewModel, builds a new controller with its
         * own new request executor from the constructor's context and productUsage.
         */
        public final com.stripe.android.cards.i_2 createCardsController() {
            return new com.stripe.android.cards.i_2(context, productUsage, createAnalyticsRequestExecutor());
        }

        /**
         * First of two passes. It must run before initializePaymentBindings, which reads
         * contextProvider, requestExecutorProvider, cardsRepositoryProvider and other providers
         * assigned here. Within the method, lines run in dependency order.
         */
        public final void initializeLinkBindings(PaymentOptionsModule bindPaymentOptionsResultToNextPaymentOption, CoroutineContextModule contextModule, CoreCommonModule module, Context context, Application application, SavedStateHandle savedStateHandle, Set productUsage, String publishableKey) {
            this.savedStateHandleProvider = InstanceFactory.create(savedStateHandle);
            this.stateProvider = DoubleCheck.provider(StateFactory.create(savedStateHandleProvider));
            // Unscoped anonymous provider: each get() returns a new LinkAnalyticsComponentBuilder,
            // so every analytics subcomponent built through it is separate.
            this.linkAnalyticsBuilderProvider = new Provider<AnalyticsSubcomponent.Builder>() {
                @Override
                public AnalyticsSubcomponent.Builder get() {
                    return new LinkAnalyticsComponentBuilder(paymentSheetComponentImpl);
                }
            };
            this.publishableKeyProvider = InstanceFactory.create(publishableKey);
            this.linkApiKeyProvider = com.stripe.android.link.y_2.a(publishableKeyProvider);
            this.contextProvider = InstanceFactory.create(context);
            this.appContextProvider = AppContextFactory.create(contextProvider);
            this.sharedPreferencesProvider = SharedPreferencesFactory.create(appContextProvider);
            // Cached, so every consumer in this graph and in its children shares one coroutine
            // context.
            this.coroutineContextProvider = DoubleCheck.provider(CoroutineContextFactory.create(contextModule));
            this.productUsageSetProvider = InstanceFactory.create(productUsage);
            // The raw Factory cast matches what e_2.a takes; productUsageSetProvider is an
            // InstanceFactory, which implements Factory.
            this.networkingProvider = com.stripe.android.networking.e_2.a(contextProvider, sharedPreferencesProvider, (Factory) productUsageSetProvider);
            this.workContextProvider = DoubleCheck.provider(WorkContextFactory.create());
            // Yields the Logger from LoggerFactory, cached once; createAnalyticsRequestExecutor
            // and several factories cast or consume it as the logger.
            this.analyticsClientProvider = DoubleCheck.provider(LoggerFactory.create(module, workContextProvider));
            this.requestExecutorProvider = com.stripe.android.core.networking.p_2.a(analyticsClientProvider, coroutineContextProvider);
            // The cast restores the concrete p_2 type of requestExecutorProvider, assigned just
            // above. If that assignment changes to another factory, construction fails with
            // ClassCastException.
            this.stripeRepositoryProvider = com.stripe.android.networking.t0_2.a(contextProvider, sharedPreferencesProvider, coroutineContextProvider, productUsageSetProvider, networkingProvider, (com.stripe.android.core.networking.p_2) requestExecutorProvider, analyticsClientProvider);
            this.errorReporterProvider = ErrorReporterFactory.create(requestExecutorProvider, networkingProvider);
            // As with the cast above, this depends on errorReporterProvider holding the
            // ErrorReporterFactory assigned on the previous line.
            this.linkAccountManagerProvider = g0_2.a(stripeRepositoryProvider, (ErrorReporterFactory) errorReporterProvider);
            this.linkAccountProvider = com.stripe.android.link.g_2.a(linkApiKeyProvider, (g0_2) linkAccountManagerProvider, LinkDefaultsFactory.create());
            this.linkAccountHolderProvider = DoubleCheck.provider(com.stripe.android.link.account.i_2.a(contextProvider));
            // Cached store built from the unscoped analytics-builder provider, the publishable
            // key, the link account provider and the holder. getViewModel reads it as
            // linkAccountStoreProvider.
            this.linkAccountStoreProvider = DoubleCheck.provider(com.stripe.android.link.o_2.a(linkAnalyticsBuilderProvider, publishableKeyProvider, linkAccountProvider, linkAccountHolderProvider));
            this.paymentOptionsRegistryProvider = DoubleCheck.provider(PaymentOptionsRegistryFactory.create(bindPaymentOptionsResultToNextPaymentOption));
            this.cardsRepositoryProvider = CardsRepositoryFactory.create(contextProvider, coroutineContextProvider, analyticsClientProvider);
            this.clockProvider = DoubleCheck.provider(ClockFactory.create());
            this.cacheProvider = CacheFactory.create(publishableKeyProvider);
            this.uuidProvider = com.stripe.android.core.utils.j_2.a(contextProvider);
        }

        public final void initializePaymentBindings(PaymentOptionsModule bindPaymentOptionsResultToNextPaymentOption, CoroutineContextModule contextModule, CoreCommonModule module, Context context, Application application, SavedStateHandle savedStateHandle, Set productUsage, String publishableKey) {
            // Uses nine providers assigned in the first pass; none of them may still be null when
            // this line runs.
            this.eventReporterFactory = com.stripe.android.paymentsheet.analytics.a_2.a(contextProvider, paymentOptionsRegistryProvider, requestExecutorProvider, cardsRepositoryProvider, networkingProvider, clockProvider, cacheProvider, coroutineContextProvider, EventReporterDependencyFactory.create(), uuidProvider);
            this.eventReporterProvider = DoubleCheck.provider(eventReporterFactory);
            this.paymentOptionsRepositoryProvider = DoubleCheck.provider(com.stripe.android.paymentsheet.repositories.a_2.a(stripeRepositoryProvider, appContextProvider, analyticsClientProvider, errorReporterProvider, coroutineContextProvider, productUsageSetProvider));
            // Unscoped: each get() returns a new LinkComponentBuilder, and a configuration must be
            // set on it before build().
            this.linkComponentProvider = new Provider<LinkSessionComponent.Builder>() {
                @Override
                public LinkSessionComponent.Builder get() {
                    return new LinkComponentBuilder(paymentSheetComponentImpl);
                }
            };
            // The handler chain is cached at two levels, once for the factory built from
            // linkComponentProvider and once for the handler built from that. Every getViewModel
            // on this graph therefore receives the same LinkHandler.
            this.linkHandlerFactoryProvider = DoubleCheck.provider(com.stripe.android.link.c0_2.a(linkComponentProvider));
            this.linkHandlerProvider = DoubleCheck.provider(com.stripe.android.paymentsheet.z_2.a(linkHandlerFactoryProvider));
            // applicationProvider, contextHandleProvider and stripeHttpProvider are assigned last.
            // LinkComponentImpl reads them, so a Link component has to be built after this
            // constructor returns.
            this.applicationProvider = InstanceFactory.create(application);
            this.contextHandleProvider = ContextHandleFactory.create(appContextProvider);
            this.stripeHttpProvider = DoubleCheck.provider(StripeHttpFactory.create(module));
        }

        public PaymentSheetComponentImpl(PaymentOptionsModule bindPaymentOptionsResultToNextPaymentOption, CoroutineContextModule contextModule, CoreCommonModule module, Context contextParam, Application applicationParam, SavedStateHandle savedStateHandleParam, Set productUsageParam, String publishableKeyParam) {
            // The three plain values are stored before the binding passes because
            // createCardsController reads context and productUsage.
            this.savedStateHandle = savedStateHandleParam;
            this.context = contextParam;
            this.productUsage = productUsageParam;

            // The two passes must run in this order, since the second reads providers assigned by
            // the first.
            initializeLinkBindings(bindPaymentOptionsResultToNextPaymentOption, contextModule, module, contextParam, applicationParam, savedStateHandleParam, productUsageParam, publishableKeyParam);
            initializePaymentBindings(bindPaymentOptionsResultToNextPaymentOption, contextModule, module, contextParam, applicationParam, savedStateHandleParam, productUsageParam, publishableKeyParam);
        }
    }
}
