/*
 * Builds the object graph behind the Link activity. The builder collects runtime values, checks
 * that each required one is set, and hands them to LinkComponentImpl. The constructor then wires
 * providers in three phases, and each later phase reads fields the earlier ones assigned.
 * Providers wrapped in DoubleCheck create their object once per component and return it
 * afterwards, while unwrapped factories build a new object on each get. The accessor methods at
 * the end only read from these providers or build short-lived objects on demand.
 */
package app.injection;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.q0_2;

import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.link.LinkAccountUpdate;
import com.stripe.android.link.LinkActivityViewModel;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.LinkLaunchMode;
import com.stripe.android.link.WebLinkActivityContract;
import com.stripe.android.link.analytics.LinkEventsReporter;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.networking.t0_2;
import com.stripe.android.payments.core.analytics.ErrorReporter;
import com.stripe.android.paymentsheet.addresselement.AutocompleteLauncher;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import java.util.Set;

import paymentelement.confirmation.ConfirmationProviderFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import ids.IdGeneratorFactory;
import kotlin.coroutines.CoroutineContext;
import linkstate.LinkCardManagerFactory_Factory;
import loader.PaymentSheetLoaderFactory;
import providers.KeyProvider;
import reporting.LinkAuthApiFactory;
import storage.KeyValueStoreFactory;

import datasource.PreachRemoteDataSource;

public abstract class DaggerLinkComponent {
  /**
   * Each call returns a fresh builder, and each build gives a separate graph with its own cached
   * objects.
   */
  public static LinkActivitySubcomponent.LinkActivitySubcomponentBuilder builder() {
    return new DaggerLinkComponent.LinkComponentBuilder();
  }

  /**
   * Every field stays null until its setter runs, and a later call to the same setter replaces the
   * earlier value.
   */
  public static final class LinkComponentBuilder implements LinkActivitySubcomponent.LinkActivitySubcomponentBuilder {
    public LinkConfiguration configuration;

    /**
     * Filled by setPublishableKeyProvider, then passed as customerInfo to the request factory and
     * both repositories.
     */
    public KeyProvider customerInfo;

    public KeyProvider paymentConfiguration;

    public String publishableKey;

    public Context context;

    /**
     * Filled by setViewModelStoreOwner and returned unchanged by getViewModelStoreOwner.
     */
    public q0_2 savedStateHandle;

    /**
     * No setter here assigns it, so build passes null unless a caller writes this public field
     * directly.
     */
    public Integer themeResId;

    public Application application;

    /**
     * Filled by setEnabled and later reaches only the view model through enableLoggingInstance.
     */
    public Boolean enableLogging;

    public LinkLaunchMode launchMode;

    public LinkAccountUpdate.Value accountUpdate;

    @Override
    public LinkActivitySubcomponent build() {
      // The theme id is optional, so it is the only value not required here.
      Preconditions.checkBuilderRequirement(this.configuration, LinkConfiguration.class);
      // The first unset requirement makes checkBuilderRequirement throw IllegalStateException
      // naming that class, so later checks are skipped.
      Preconditions.checkBuilderRequirement(this.customerInfo, KeyProvider.class);
      Preconditions.checkBuilderRequirement(this.paymentConfiguration, KeyProvider.class);
      Preconditions.checkBuilderRequirement(this.publishableKey, String.class);
      Preconditions.checkBuilderRequirement(this.context, Context.class);
      Preconditions.checkBuilderRequirement(this.savedStateHandle, q0_2.class);
      Preconditions.checkBuilderRequirement(this.application, Application.class);
      Preconditions.checkBuilderRequirement(this.enableLogging, Boolean.class);
      Preconditions.checkBuilderRequirement(this.launchMode, LinkLaunchMode.class);
      Preconditions.checkBuilderRequirement(this.accountUpdate, LinkAccountUpdate.Value.class);
      // The builder keeps its fields, so calling build again makes a second, independent component
      // from the same values.
      return new DaggerLinkComponent.LinkComponentImpl(this.configuration, this.customerInfo, this.paymentConfiguration, this.publishableKey, this.context, this.savedStateHandle, this.themeResId, this.application, this.enableLogging, this.launchMode, this.accountUpdate);
    }

    @Override
    public LinkComponentBuilder setApplication(Application application) {
      // Each setter rejects null with NullPointerException at once, so the checks in build can
      // fail only for setters that were never called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public LinkComponentBuilder setConfiguration(LinkConfiguration configuration) {
      this.configuration = Preconditions.checkNotNull(configuration);
      return this;
    }

    @Override
    public LinkComponentBuilder setContext(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public LinkComponentBuilder setAccountUpdate(LinkAccountUpdate.Value accountUpdate) {
      this.accountUpdate = Preconditions.checkNotNull(accountUpdate);
      return this;
    }

    @Override
    public LinkComponentBuilder setLaunchMode(LinkLaunchMode launchMode) {
      this.launchMode = Preconditions.checkNotNull(launchMode);
      return this;
    }

    @Override
    public LinkComponentBuilder setPaymentConfiguration(KeyProvider paymentConfiguration) {
      this.paymentConfiguration = Preconditions.checkNotNull(paymentConfiguration);
      return this;
    }

    @Override
    public LinkComponentBuilder setPublishableKey(String publishableKey) {
      this.publishableKey = Preconditions.checkNotNull(publishableKey);
      return this;
    }

    @Override
    public LinkComponentBuilder setPublishableKeyProvider(KeyProvider publishableKeyProvider) {
      this.customerInfo = Preconditions.checkNotNull(publishableKeyProvider);
      return this;
    }

    @Override
    public LinkComponentBuilder setViewModelStoreOwner(q0_2 viewModelStoreOwner) {
      this.savedStateHandle = Preconditions.checkNotNull(viewModelStoreOwner);
      return this;
    }

    @Override
    public LinkComponentBuilder setEnabled(boolean enabled) {
      // Autoboxing a primitive never yields null, so this check cannot fail.
      this.enableLogging = Preconditions.checkNotNull(enabled);
      return this;
    }
  }

  /**
   * Keeps five of the inputs as plain fields for direct accessors; everything else is reached
   * through providers built in the constructor.
   */
  public static final class LinkComponentImpl implements LinkActivitySubcomponent {
    /**
     * Field initializers run before the constructor body, so self is set when
     * initializeConfirmation wraps it as an instance for the view model factory.
     */
    public final LinkComponentImpl self = this;

    public final LinkConfiguration configuration;

    public final Context context;

    public final KeyProvider customerInfo;

    public final q0_2 savedStateHandle;

    public final LinkLaunchMode launchMode;

    /**
     * Cached source of the data source: returned by getDataSource and shared by every request
     * executor and repository built here.
     */
    public Provider publishableKeyProvider;

    public Provider linkEventsReporterFactory;

    public Provider clockProvider;

    public Provider eventReporterImpl;

    public Provider eventReporterProvider;

    public Provider idGenerator;

    public Provider paymentAnalyticsRequestFactory;

    public Provider eventReporterFactory;

    public Provider paymentSheetLoader;

    public Provider keyStoreProvider;

    public Provider linkEventsReporterProvider;

    public Provider enableLoggingProvider;

    public Provider analyticsRequestExecutor;

    public Provider navigationProvider;

    public Provider attestationFactory;

    public Provider attestationProvider;

    public Provider apiRequestFactory;

    public Provider configurationProvider;

    public Provider accountUpdateProvider;

    public Provider linkAuthApi;

    public Provider ioContext;

    public Provider enableLoggingInstance;

    public Provider productUsageProvider;

    public Provider cardRepositoryFactory;

    public Provider cardRepositoryProvider;

    public Provider networkInfo;

    public Provider keyValueStore;

    public Provider paymentMethodLoader;

    public Provider applicationProvider;

    public Provider linkAccountManagerFactory;

    public Provider linkAccountManagerProvider;

    public Provider linkConfirmationFactory;

    public Provider linkConfirmationProvider;

    public Provider paymentLauncherProvider;

    public Provider linkAccountLookupImpl;

    public Provider linkAccountLookupProvider;

    public Provider clientSecretProvider;

    public Provider stripeApiRepository;

    public Provider linkCardManagerFactory;

    public Provider linkCardManagerProvider;

    public Provider linkRepositoryProvider;

    public Provider paymentIntentFactory;

    public Provider intentConfirmationFactory;

    public Provider preconditionsProvider;

    public Provider intentConfirmationInterceptor;

    public Provider linkAuthApiProvider;

    public com.stripe.android.payments.paymentlauncher.r_2 paymentLauncherFactory;

    public Provider resourceProvider;

    public Provider intentConfirmationHandler;

    public Provider linkConfirmationDefinition;

    public Provider confirmationDefinitionFactory;

    public Provider confirmationDefinitions;

    public Provider confirmationHandler;

    public Provider confirmationRegistry;

    public Provider linkActivityViewModelProvider;

    public Provider userInputValidatorProvider;

    public Provider accountProvider;

    public Provider linkRepository;

    public Provider savedStateHandleProvider;

    public Provider savedStateHandleFactory;

    public Provider themeResId;

    public Provider linkNavigatorProvider;

    public Provider contextProvider;

    public Provider customerInfoProvider;

    public Provider paymentConfigurationProvider;

    public Provider launchModeProvider;

    public LinkComponentImpl(LinkConfiguration configuration, KeyProvider customerInfo,
        KeyProvider paymentConfiguration, String publishableKey, Context context,
        q0_2 savedStateHandle, Integer themeResId, Application application, Boolean enableLogging,
        LinkLaunchMode launchMode, LinkAccountUpdate.Value accountUpdate) {
      this.configuration = configuration;
      this.context = context;
      this.customerInfo = customerInfo;
      this.savedStateHandle = savedStateHandle;
      this.launchMode = launchMode;
      // The three phases must run in this order. initializeConfirmation reads
      // linkAccountManagerFactory and linkAuthApiProvider from the first phase, and
      // initializeViewModel reads confirmationDefinitions from the second; swapping them would
      // pass null providers into the factories.
      initializeCore(configuration, customerInfo, paymentConfiguration, publishableKey, context, savedStateHandle, themeResId, application, enableLogging, launchMode, accountUpdate);
      initializeConfirmation(configuration, customerInfo, paymentConfiguration, publishableKey, context, savedStateHandle, themeResId, application, enableLogging, launchMode, accountUpdate);
      initializeViewModel(configuration, customerInfo, paymentConfiguration, publishableKey, context, savedStateHandle, themeResId, application, enableLogging, launchMode, accountUpdate);
    }

    @Override
    public q0_2 getViewModelStoreOwner() {
      return savedStateHandle;
    }

    @Override
    public com.stripe.android.uicore.navigation.l_2 getNavigationCoordinator() {
      // The provider is wrapped in DoubleCheck, so every call returns the same coordinator for
      // this component.
      return (com.stripe.android.uicore.navigation.l_2) navigationProvider.get();
    }

    @Override
    public PreachRemoteDataSource getDataSource() {
      return (PreachRemoteDataSource) publishableKeyProvider.get();
    }

    @Override
    public EventReporter getEventReporter() {
      return (EventReporter) eventReporterProvider.get();
    }

    @Override
    public LinkLaunchMode getLaunchMode() {
      return this.launchMode;
    }

    @Override
    public com.stripe.android.link.account.d_2 getAccountManager() {
      return (com.stripe.android.link.account.d_2) linkAccountManagerProvider.get();
    }

    @Override
    public AutocompleteLauncher getAutocompleteLauncher() {
      // The cached object from userInputValidatorProvider is returned as the autocomplete
      // launcher.
      return (AutocompleteLauncher) userInputValidatorProvider.get();
    }

    @Override
    public LinkActivityViewModel getViewModel() {
      return (LinkActivityViewModel) linkActivityViewModelProvider.get();
    }

    @Override
    public com.stripe.android.link.confirmation.e_2.a_2 getConfirmationHandler() {
      return (com.stripe.android.link.confirmation.e_2.a_2) linkConfirmationProvider.get();
    }

    @Override
    public com.stripe.android.cards.a_2.a_3 getCardRepository() {
      return (com.stripe.android.cards.a_2.a_3) cardRepositoryProvider.get();
    }

    @Override
    public com.stripe.android.link.account.e_2 getAccountSession() {
      return (com.stripe.android.link.account.e_2) linkAccountLookupProvider.get();
    }

    @Override
    public LinkConfiguration getConfiguration() {
      return this.configuration;
    }

    @Override
    public com.stripe.android.link.l_2 getLinkState() {
      return (com.stripe.android.link.l_2) linkNavigatorProvider.get();
    }

    @Override
    public WebLinkActivityContract getWebLinkContract() {
      // Builds a new contract on each call. The repository is also new each time, but the error
      // reporter is the cached object behind linkAuthApiProvider.
      return new WebLinkActivityContract(createStripeApiRepository(), (ErrorReporter) linkAuthApiProvider.get());
    }

    @Override
    public LinkEventsReporter getLinkEventsReporter() {
      return (LinkEventsReporter) linkEventsReporterProvider.get();
    }

    public final DefaultAnalyticsRequestExecutor createAnalyticsRequestExecutor() {
      // A new executor on each call, sharing the cached data source and I/O context with the rest
      // of the graph.
      return new DefaultAnalyticsRequestExecutor((PreachRemoteDataSource) publishableKeyProvider.get(), (CoroutineContext) ioContext.get());
    }

    /**
     * First phase: wraps the builder inputs and builds the networking, repository, analytics and
     * account-manager providers that the later phases reuse.
     */
    @SuppressWarnings("unchecked")
    public final void initializeCore(LinkConfiguration configuration, KeyProvider customerInfo,
        KeyProvider paymentConfiguration, String publishableKey, Context context,
        q0_2 savedStateHandle, Integer themeResId, Application application, Boolean enableLogging,
        LinkLaunchMode launchMode, LinkAccountUpdate.Value accountUpdate) {
      // InstanceFactory returns the given object on every get, so builder inputs need no
      // DoubleCheck.
      this.savedStateHandleProvider = InstanceFactory.create(savedStateHandle);
      this.accountUpdateProvider = InstanceFactory.create(accountUpdate);
      // Cached so that the view model and account manager share one account holder per component.
      this.accountProvider = DoubleCheck.provider(LinkAccountProviderFactory.create(savedStateHandleProvider, accountUpdateProvider));
      this.configurationProvider = InstanceFactory.create(configuration);
      this.applicationProvider = InstanceFactory.create(application);
      this.customerInfoProvider = InstanceFactory.create(customerInfo);
      this.paymentConfigurationProvider = InstanceFactory.create(paymentConfiguration);
      this.contextProvider = InstanceFactory.create(context);
      this.ioContext = DoubleCheck.provider(CoroutineContextFactory.create());
      this.productUsageProvider = DoubleCheck.provider(SetProviderFactory.create());
      // Unscoped: every get builds a new request factory from the cached context, keys and product
      // usage set.
      this.apiRequestFactory = com.stripe.android.networking.e_2.a(contextProvider, customerInfoProvider, productUsageProvider);
      this.publishableKeyProvider = DoubleCheck.provider(AccountServiceFactory.create(enableLoggingProvider = DoubleCheck
          .provider(BooleanProviderFactory.create())));
      this.analyticsRequestExecutor = com.stripe.android.core.networking.p_2.a(publishableKeyProvider, ioContext);
      this.stripeApiRepository = t0_2.a(contextProvider, customerInfoProvider, ioContext, productUsageProvider, apiRequestFactory, analyticsRequestExecutor, publishableKeyProvider);
      this.paymentAnalyticsRequestFactory = DoubleCheck.provider(RepositoryFactory.create(publishableKeyProvider, ioContext));
      this.idGenerator = DoubleCheck.provider(LocaleFactory.create());
      this.linkAuthApi = LinkAuthApiFactory.create(analyticsRequestExecutor, apiRequestFactory);
      // The unscoped factory is kept in linkAuthApi, but every consumer is given this cached
      // wrapper, so they all share one instance.
      this.linkAuthApiProvider = DoubleCheck.provider(linkAuthApi);
      this.linkRepository = com.stripe.android.link.repositories.a_2.a(applicationProvider, customerInfoProvider, paymentConfigurationProvider, stripeApiRepository, paymentAnalyticsRequestFactory, ioContext, idGenerator, linkAuthApiProvider);
      this.linkRepositoryProvider = DoubleCheck.provider(linkRepository);
      this.clockProvider = DoubleCheck.provider(DurationProviderFactory.create());
      this.linkEventsReporterFactory = com.stripe.android.link.analytics.c_2.a(analyticsRequestExecutor, apiRequestFactory, linkAuthApiProvider, ioContext, publishableKeyProvider, clockProvider);
      this.linkEventsReporterProvider = DoubleCheck.provider(linkEventsReporterFactory);
      // Left unscoped here; initializeConfirmation wraps it in DoubleCheck as
      // linkAccountManagerProvider.
      this.linkAccountManagerFactory = com.stripe.android.link.account.a_2.a(accountProvider, configurationProvider, linkRepositoryProvider, linkEventsReporterProvider, linkAuthApiProvider);
    }

    /**
     * Second phase: card handling, account lookup, and the three confirmation definitions
     * collected into one set.
     */
    @SuppressWarnings("unchecked")
    public final void initializeConfirmation(LinkConfiguration configuration, KeyProvider customerInfo,
        KeyProvider paymentConfiguration, String publishableKey, Context context,
        q0_2 savedStateHandle, Integer themeResId, Application application, Boolean enableLogging,
        LinkLaunchMode launchMode, LinkAccountUpdate.Value accountUpdate) {
      this.linkAccountManagerProvider = DoubleCheck.provider(linkAccountManagerFactory);
      this.linkConfirmationFactory = com.stripe.android.link.confirmation.d_2.a(configurationProvider, publishableKeyProvider);
      this.linkConfirmationProvider = DoubleCheck.provider(ConfirmationHandlerFactoryProvider.create(linkConfirmationFactory));
      this.cardRepositoryFactory = com.stripe.android.cards.j_2.a(contextProvider, productUsageProvider, analyticsRequestExecutor);
      this.cardRepositoryProvider = DoubleCheck.provider(cardRepositoryFactory);
      this.linkCardManagerFactory = LinkCardManagerFactory_Factory.create(configurationProvider);
      this.linkCardManagerProvider = DoubleCheck.provider(linkCardManagerFactory);
      this.keyStoreProvider = DoubleCheck.provider(AttestationFactory.create(applicationProvider));
      this.keyValueStore = KeyValueStoreFactory.create(applicationProvider);
      this.linkAccountLookupImpl = com.stripe.android.link.account.b_2.a(linkCardManagerProvider, linkAccountManagerProvider, keyStoreProvider, linkAuthApiProvider, keyValueStore);
      this.linkAccountLookupProvider = DoubleCheck.provider(linkAccountLookupImpl);
      this.savedStateHandleFactory = InstanceFactory.create(self);
      this.confirmationDefinitionFactory = ConfirmationDefinitionFactory.create(linkAccountManagerFactory);
      this.clientSecretProvider = InstanceFactory.create(publishableKey);
      this.intentConfirmationFactory = com.stripe.android.paymentelement.confirmation.intent.h_2.a(clientSecretProvider);
      this.paymentIntentFactory = com.stripe.android.paymentelement.confirmation.intent.j_2.a(clientSecretProvider);
      this.preconditionsProvider = DoubleCheck.provider(BooleanFactory.create());
      this.intentConfirmationInterceptor = com.stripe.android.paymentelement.confirmation.intent.a_2.a(stripeApiRepository, linkAuthApiProvider, intentConfirmationFactory, paymentIntentFactory, preconditionsProvider, customerInfoProvider, paymentConfigurationProvider);
      this.paymentLauncherFactory = com.stripe.android.payments.paymentlauncher.r_2.a(enableLoggingProvider, productUsageProvider);
      this.paymentLauncherProvider = com.stripe.android.payments.paymentlauncher.q_2.b(paymentLauncherFactory);
      // createNullable accepts the null theme id, whereas InstanceFactory.create throws on null.
      this.themeResId = InstanceFactory.createNullable(themeResId);
      this.resourceProvider = DoubleCheck.provider(PaymentConfigurationFactory.create(contextProvider));
      this.intentConfirmationHandler = com.stripe.android.paymentelement.confirmation.intent.i_2.a(intentConfirmationInterceptor, paymentLauncherProvider, this.themeResId, resourceProvider);
      this.linkConfirmationDefinition = com.stripe.android.paymentelement.confirmation.link.d_2.a(linkAccountManagerProvider);
      // Declares three single-value contributions and no collection contributions; each get on the
      // set provider builds the set by calling all three providers.
      this.confirmationDefinitions = SetFactory.builder(3, 0).addProvider(confirmationDefinitionFactory).addProvider(intentConfirmationHandler).addProvider(linkConfirmationDefinition).build();
    }

    /**
     * Final phase: needs the confirmation set from phase two and the cached services from phase
     * one to build the view model.
     */
    @SuppressWarnings("unchecked")
    public final void initializeViewModel(LinkConfiguration configuration, KeyProvider customerInfo,
        KeyProvider paymentConfiguration, String publishableKey, Context context,
        q0_2 savedStateHandle, Integer themeResId, Application application, Boolean enableLogging,
        LinkLaunchMode launchMode, LinkAccountUpdate.Value accountUpdate) {
      // The registry is built from the three-definition set, and the confirmation handler then
      // receives it.
      this.confirmationRegistry = ConfirmationProviderFactory.create(confirmationDefinitions);
      this.confirmationHandler = com.stripe.android.paymentelement.confirmation.e_2.a(confirmationRegistry, savedStateHandleProvider, linkAuthApiProvider, ioContext);
      this.eventReporterFactory = DoubleCheck.provider(EventReporterModeFactory.create());
      this.paymentSheetLoader = PaymentSheetLoaderFactory.create(contextProvider, ioContext, publishableKeyProvider);
      this.paymentMethodLoader = StringValidatorFactory.create(clientSecretProvider);
      this.networkInfo = com.stripe.android.core.utils.j_2.a(contextProvider);
      // IdGeneratorFactory.create() is passed inline and not kept in a field.
      this.eventReporterImpl = com.stripe.android.paymentsheet.analytics.a_2.a(contextProvider, eventReporterFactory, analyticsRequestExecutor, paymentSheetLoader, apiRequestFactory, clockProvider, paymentMethodLoader, ioContext, IdGeneratorFactory.create(), networkInfo);
      this.eventReporterProvider = DoubleCheck.provider(eventReporterImpl);
      this.attestationFactory = com.stripe.android.link.attestation.a_2.a(linkCardManagerProvider, linkAccountLookupProvider, keyStoreProvider, linkAccountManagerProvider, configurationProvider, linkAuthApiProvider, ioContext);
      this.attestationProvider = DoubleCheck.provider(attestationFactory);
      this.navigationProvider = DoubleCheck.provider(com.stripe.android.uicore.navigation.n_2.a());
      this.launchModeProvider = InstanceFactory.create(launchMode);
      this.userInputValidatorProvider = DoubleCheck.provider(LinkModule_ProvideUserInputValidatorFactoryFactory.create());
      // This is the only place the builder's enableLogging value enters the graph.
      this.enableLoggingInstance = InstanceFactory.create(enableLogging);
      // Cached, so getViewModel returns one view model per component. It receives thirteen
      // providers, including the component itself and the cached account manager, event reporter
      // and navigation coordinator.
      this.linkActivityViewModelProvider = DoubleCheck.provider(LinkActivityViewModelFactory.create(savedStateHandleFactory, confirmationHandler, linkAccountManagerProvider, accountProvider, eventReporterProvider, configurationProvider, attestationProvider, linkConfirmationProvider, navigationProvider, savedStateHandleProvider, launchModeProvider, userInputValidatorProvider, enableLoggingInstance));
      // Cached provider behind getLinkState.
      this.linkNavigatorProvider = DoubleCheck.provider(com.stripe.android.link.e0_2.a());
    }

    /**
     * A new request factory on each call, using the raw context and customerInfo fields with the
     * cached product usage set.
     */
    public final PaymentAnalyticsRequestFactory createPaymentAnalyticsRequestFactory() {
      return new PaymentAnalyticsRequestFactory(context, customerInfo, (Set<String>) productUsageProvider.get());
    }

    public final StripeApiRepository createStripeApiRepository() {
      // Every call builds a new repository together with a new request factory and executor, while
      // the I/O context, product usage set and data source come from cached providers.
      return new StripeApiRepository(context, customerInfo, (CoroutineContext) ioContext.get(), (Set<String>) productUsageProvider.get(), createPaymentAnalyticsRequestFactory(), createAnalyticsRequestExecutor(), (PreachRemoteDataSource) publishableKeyProvider.get());
    }
  }
}
