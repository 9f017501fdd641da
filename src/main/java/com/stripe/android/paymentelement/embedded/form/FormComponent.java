/*
 * Wires the dependency graph behind the embedded payment element's form screen.
 * FormComponentBuilder checks its inputs and constructs FormComponentImpl, whose constructor
 * assigns every provider field through initialize, initPaymentBindings and initSheetBindings in
 * that order, because each later step passes fields that earlier steps assigned into new
 * factories. The built component hands out the selection holder, a view model and a builder for
 * the activity subcomponent that injects FormActivity. Link session and Link analytics
 * subcomponents are built on demand by builders that hold the parent component and read its
 * provider fields, so they reuse its loggers, reporters and repositories.
 */
package com.stripe.android.paymentelement.embedded.form;

import android.app.Application;

import androidx.lifecycle.q0_2;

import com.stripe.android.cards.j_2;
import com.stripe.android.googlepaylauncher.s_2;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.networking.t0_2;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentelement.embedded.k_2;
import com.stripe.android.paymentelement.embedded.l_2;
import com.stripe.android.paymentelement.embedded.m_2;
import com.stripe.android.paymentelement.embedded.n_2;
import com.stripe.android.paymentelement.embedded.t_2;
import com.stripe.android.paymentelement.embedded.u_2;
import com.stripe.android.payments.paymentlauncher.r_2;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.state.PaymentElementLoader;
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import kotlinx.coroutines.o0_2;

public abstract class FormComponent {
    /**
     * Returns a new builder on every call; the builder keeps no state, so all inputs arrive in one
     * call to its a method.
     */
    public static z_2.a_2 builder() {
        return new FormComponentBuilder();
    }

    public static final class FormComponentBuilder implements z_2.a_2 {
        @Override
        public z_2 a(PaymentMethodMetadata paymentMethodMetadata, String selectedPaymentMethodCode,
                boolean hasSavedPaymentMethods, Integer statusBarColor,
                EmbeddedPaymentElement.Configuration configuration,
                PaymentElementLoader.InitializationMode initializationMode, String paymentElementCallbackIdentifier,
                Application application, q0_2 savedStateHandle) {
            // statusBarColor is the one argument left out of these Preconditions.b checks; every
            // other input is checked before the component is constructed.
            Preconditions.b(paymentMethodMetadata);
            Preconditions.b(selectedPaymentMethodCode);
            Preconditions.b(Boolean.valueOf(hasSavedPaymentMethods));
            Preconditions.b(configuration);
            Preconditions.b(initializationMode);
            Preconditions.b(paymentElementCallbackIdentifier);
            Preconditions.b(application);
            Preconditions.b(savedStateHandle);
            // A new LocaleSource and FormModule are created for every component, so two components
            // built here never share them.
            return new FormComponentImpl(new app.injection2.LocaleSource(), new googlepay.FormModule(),
                    paymentMethodMetadata, selectedPaymentMethodCode, Boolean.valueOf(hasSavedPaymentMethods),
                    statusBarColor, configuration, initializationMode, paymentElementCallbackIdentifier, application,
                    savedStateHandle);
        }

        public FormComponentBuilder() {}
    }

    /**
     * Holds one provider field per binding. The fields are public so the nested subcomponents can
     * read them through their formComponent reference. A field is null until its init step runs,
     * and a factory built from a field receives whatever the field holds at that moment, so moving
     * an assignment below its first use leaves that factory with null.
     */
    public static final class FormComponentImpl implements z_2 {
        public Provider formActivityStateHelperProvider;
        public Provider embeddedFormInteractorFactoryProvider;
        public Provider verticalModeFormInteractorProvider;
        public Provider initializationModeProvider;
        public Provider stripeApiRepositoryProvider;
        public Provider errorReporterProvider;
        public Provider intentCreationCallbackProvider;
        public Provider intentConfirmationCallbackProvider;
        public Provider intentConfirmationOptionsProvider;
        public Provider stripeAccountIdProvider;
        public Provider intentConfirmationInterceptorProvider;
        public r_2 paymentLauncherFactory;
        public Provider paymentLauncherFactoryProvider;
        public Provider statusBarColorProvider;
        public Provider intentConfirmationDefinitionProvider;
        public Provider linkStoreProvider;
        public Provider linkAnalyticsComponentBuilderProvider;
        public Provider linkInlineSignupConfirmationDefinitionProvider;
        public Provider bacsConfirmationDefinitionProvider;
        public Provider cvcRecollectionConfirmationDefinitionProvider;
        public Provider externalPaymentMethodCallbackProvider;
        public Provider externalPaymentMethodConfirmationDefinitionProvider;
        public Provider customPaymentMethodCallbackProvider;
        public Provider customPaymentMethodConfirmationDefinitionProvider;
        public Provider googlePayRepositoryFactoryProvider;
        public s_2 googlePayPaymentMethodLauncherFactory;
        public Provider googlePayPaymentMethodLauncherFactoryProvider;
        public Provider coroutineScopeProvider;
        public Provider googlePayConfirmationDefinitionProvider;
        public Provider savedStateHandleProvider;
        public Provider webLinkActivityContractProvider;
        public Provider selectionHolderProvider;
        public Provider nativeLinkActivityContractProvider;
        public Provider paymentMethodMetadataProvider;
        public Provider linkActivityContractProvider;
        public Provider selectedPaymentMethodCodeProvider;
        public Provider linkPaymentLauncherProvider;
        public Provider hasSavedPaymentMethodsProvider;
        public Provider linkAccountHolderProvider;
        public Provider linkComponentBuilderProvider;
        public Provider linkConfirmationDefinitionProvider;
        public Provider linkConfigurationCoordinatorProvider;
        public Provider shopPayLauncherProvider;
        public Provider applicationProvider;
        public Provider shopPayConfirmationDefinitionProvider;
        public Provider contextProvider;
        public Provider confirmationDefinitionsProvider;
        public Provider loggerProvider;
        public Provider confirmationRegistryProvider;
        public Provider analyticsRequestExecutorProvider;
        public Provider confirmationHandlerFactoryProvider;
        public Provider cardAccountRangeRepositoryFactoryProvider;
        public Provider confirmationHandlerProvider;
        public Provider linkHelperProvider;
        public Provider localeProvider;
        public Provider configurationProvider;
        public Provider uiContextProvider;
        public Provider analyticsRequestV2ExecutorProvider;
        public Provider paymentConfigurationProvider;
        public Provider publishableKeyProvider;
        public Provider paymentAnalyticsRequestFactoryProvider;
        public Provider paymentElementCallbackIdentifierProvider;
        public Provider analyticsCallbackProvider;
        public Provider userFacingLoggerProvider;
        public Provider defaultEventReporterProvider;
        public Provider eventReporterProvider;
        /**
         * Gives the anonymous providers in initialize and initPaymentBindings an explicit handle
         * on the enclosing component to pass to the builders they create.
         */
        public final FormComponentImpl formComponentImpl = this;

        /**
         * Returns the value from selectionHolderProvider. The same provider also feeds the Link
         * helper, the form state helper, the form interactor factory and the activity injector.
         */
        @Override
        public t_2 a() {
            return (t_2) selectionHolderProvider.get();
        }

        /**
         * Each call returns a new activity subcomponent builder bound to this component; the
         * subcomponent reads this component's provider fields when it is built.
         */
        @Override
        public q_2.a_2 b() {
            return new FormActivitySubcomponentBuilder(formComponentImpl);
        }

        /**
         * Constructs a new y_2 on every call from this component and the current value of
         * coroutineScopeProvider.
         */
        @Override
        public y_2 getViewModel() {
            return new y_2(this, (o0_2) coroutineScopeProvider.get());
        }

        /**
         * Runs first and assigns the providers that the later steps depend on: the coroutine
         * scope, the selection holder, the raw inputs, logger, analytics executors, Link
         * coordinator and helper, payment configuration, publishable key and event reporter.
         * formModule, statusBarColor and initializationMode are left to initPaymentBindings.
         */
        public final void initialize(app.injection2.LocaleSource localeSource, googlepay.FormModule formModule,
                PaymentMethodMetadata paymentMethodMetadata, String selectedPaymentMethodCode,
                Boolean hasSavedPaymentMethods, Integer statusBarColor,
                EmbeddedPaymentElement.Configuration configuration,
                PaymentElementLoader.InitializationMode initializationMode, String paymentElementCallbackIdentifier,
                Application application, q0_2 savedStateHandle) {
            // Assigned first because the state helper, form interactor factory, confirmation
            // handler, activity injector and getViewModel all take this provider.
            coroutineScopeProvider = DoubleCheck.c(e0_2.a());
            // savedStateHandleProvider is assigned inside the call, so the same provider feeds the
            // selection holder here and, later, the Link helper, the Link account holder and the
            // confirmation handler factory.
            selectionHolderProvider = DoubleCheck.c(u_2.a(savedStateHandleProvider = InstanceFactory.a(savedStateHandle)));
            paymentMethodMetadataProvider = InstanceFactory.a(paymentMethodMetadata);
            selectedPaymentMethodCodeProvider = InstanceFactory.a(selectedPaymentMethodCode);
            hasSavedPaymentMethodsProvider = InstanceFactory.a(hasSavedPaymentMethods);
            // Hands out a fresh Link session subcomponent builder on each request.
            linkConfigurationCoordinatorProvider = DoubleCheck.c(com.stripe.android.link.c0_2.a(linkComponentBuilderProvider = new Provider() {
                @Override
                public app.injection.LinkSessionComponent.LinkSessionComponentBuilder get() {
                    // No LinkComponentImpl exists until build() is called on a builder taken from
                    // this provider. Its constructor reads localeProvider and
                    // linkAccountHolderProvider, which initSheetBindings assigns, so a Link
                    // session component must be built only after this component's constructor has
                    // returned.
                    return new LinkComponentBuilder(formComponentImpl);
                }
            }));
            // contextProvider is derived from the application provider and is passed to many of
            // the factories below: analytics, payment configuration, Link store and Google Pay.
            contextProvider = f0_2.a(applicationProvider = InstanceFactory.a(application));
            // loggerProvider is assigned inside this call, so it exists before the analytics
            // executor. The V2 executor, the Stripe API repository, the Google Pay repository and
            // both Link subcomponents reuse it.
            analyticsRequestExecutorProvider = com.stripe.android.core.networking.p_2.a(loggerProvider = DoubleCheck.c(corecommon.LoggerFactory.create(localeSource,
                    com.stripe.android.paymentelement.embedded.i_2.a())),
                    com.stripe.android.paymentelement.embedded.e_2.a());
            // The same object is stored in cardAccountRangeRepositoryFactoryProvider and, through
            // the cast local, passed to the Link helper on the next line.
            j_2 cardAccountRangeRepositoryFactory = (j_2) (cardAccountRangeRepositoryFactoryProvider = j_2.a(contextProvider, l_2.a(), analyticsRequestExecutorProvider));
            // Combines the Link coordinator, selection holder, card account range factory and
            // saved state. The embedded form interactor factory in initPaymentBindings consumes
            // it, so it must be assigned before that step.
            linkHelperProvider = com.stripe.android.paymentelement.embedded.s_2.a(linkConfigurationCoordinatorProvider,
                    selectionHolderProvider, cardAccountRangeRepositoryFactory, savedStateHandleProvider);
            configurationProvider = InstanceFactory.a(configuration);
            // uiContextProvider is read by the form state helper and the activity injector.
            uiContextProvider = DoubleCheck.c(d0_2.a());
            analyticsRequestV2ExecutorProvider = analyticsrequests.AnalyticsRequestV2ExecutorFactory.create(contextProvider,
                    com.stripe.android.paymentelement.embedded.e_2.a(), loggerProvider);
            // paymentConfigurationProvider is built from the context and assigned inside this
            // call, and publishableKeyProvider derives from it. stripeAccountIdProvider and the
            // intent confirmation definition read paymentConfigurationProvider later, in
            // initPaymentBindings.
            m_2 publishableKeyFactory = (m_2) (publishableKeyProvider = m_2.a(paymentConfigurationProvider = k_2.a(contextProvider)));
            paymentAnalyticsRequestFactoryProvider = com.stripe.android.networking.e_2.a(contextProvider, publishableKeyFactory, l_2.a());
            // The identifier provider assigned here is later passed to the intent creation and
            // confirmation callbacks, the external and custom payment method callbacks and
            // definitions, the web Link contract, the Link payment launcher and the Shop Pay
            // launcher.
            analyticsCallbackProvider = com.stripe.android.paymentelement.embedded.p_2.a(paymentElementCallbackIdentifierProvider = InstanceFactory.a(paymentElementCallbackIdentifier));
            // userFacingLoggerProvider feeds both the event reporter below and the Google Pay
            // confirmation definition in initSheetBindings.
            userFacingLoggerProvider = com.stripe.android.core.utils.j_2.a(contextProvider);
            // defaultEventReporterProvider holds the raw factory and eventReporterProvider wraps
            // it with DoubleCheck.c. The state helper, form interactor factory, activity injector
            // and injectFormActivity all take eventReporterProvider.
            eventReporterProvider = DoubleCheck.c(defaultEventReporterProvider = com.stripe.android.paymentsheet.analytics.a_2.a(contextProvider,
                    com.stripe.android.paymentelement.embedded.j_2.a(), analyticsRequestExecutorProvider,
                    analyticsRequestV2ExecutorProvider, paymentAnalyticsRequestFactoryProvider,
                    com.stripe.android.paymentelement.embedded.h_2.a(), analyticsCallbackProvider,
                    com.stripe.android.paymentelement.embedded.e_2.a(), timing.DurationProviderFactory.create(),
                    userFacingLoggerProvider));
        }

        /**
         * Runs second and uses fields set by initialize. It builds the form state helper and
         * interactor, the Stripe API repository, the error reporter, the intent confirmation
         * interceptor, and the definitions for intents, inline Link signup, Bacs, CVC
         * recollection, and external and custom payment methods. It also builds the Google Pay
         * repository factory that initSheetBindings needs.
         */
        public final void initPaymentBindings(app.injection2.LocaleSource localeSource, googlepay.FormModule formModule,
                PaymentMethodMetadata paymentMethodMetadata, String selectedPaymentMethodCode,
                Boolean hasSavedPaymentMethods, Integer statusBarColor,
                EmbeddedPaymentElement.Configuration configuration,
                PaymentElementLoader.InitializationMode initializationMode, String paymentElementCallbackIdentifier,
                Application application, q0_2 savedStateHandle) {
            // The state helper must exist before the interactor factory below, which takes it as
            // an argument; the activity injector and injectFormActivity read the same field.
            Provider formActivityStateHelper = formActivityStateHelperProvider = DoubleCheck.c(com.stripe.android.paymentelement.embedded.form.d_2.a(paymentMethodMetadataProvider,
                    selectionHolderProvider, configurationProvider, uiContextProvider, eventReporterProvider,
                    coroutineScopeProvider));
            // embeddedFormInteractorFactoryProvider keeps the raw factory, and
            // verticalModeFormInteractorProvider wraps VerticalModeFormInteractorFactory around it
            // with DoubleCheck.c. injectFormActivity reads only the wrapped provider.
            verticalModeFormInteractorProvider = DoubleCheck.c(VerticalModeFormInteractorFactory.create(embeddedFormInteractorFactoryProvider = i_2.a(paymentMethodMetadataProvider,
                    selectedPaymentMethodCodeProvider, hasSavedPaymentMethodsProvider, selectionHolderProvider,
                    linkHelperProvider, coroutineScopeProvider, formActivityStateHelper, eventReporterProvider)));
            // Read only by the activity injector in FormActivitySubcomponentImpl.
            initializationModeProvider = InstanceFactory.a(initializationMode);
            // Needs the publishable key, analytics request factory, executor and logger from
            // initialize. The intent interceptor, the native Link contract and the Link repository
            // in LinkComponentImpl use it.
            stripeApiRepositoryProvider = t0_2.a(contextProvider, publishableKeyProvider,
                    com.stripe.android.paymentelement.embedded.e_2.a(), l_2.a(), paymentAnalyticsRequestFactoryProvider,
                    analyticsRequestExecutorProvider, loggerProvider);
            // Must be assigned before the interceptor and the definitions below that take it. The
            // Link subcomponents also read it from this field.
            errorReporterProvider = errorreporting.ErrorReporterFactory.create(analyticsRequestExecutorProvider,
                    paymentAnalyticsRequestFactoryProvider);
            intentCreationCallbackProvider = com.stripe.android.paymentelement.confirmation.intent.h_2.a(paymentElementCallbackIdentifierProvider);
            intentConfirmationCallbackProvider = com.stripe.android.paymentelement.confirmation.intent.j_2.a(paymentElementCallbackIdentifierProvider);
            intentConfirmationOptionsProvider = DoubleCheck.c(com.stripe.android.paymentelement.embedded.f_2.a());
            // stripeAccountIdProvider derives from paymentConfigurationProvider and is also read
            // by the Link repository in LinkComponentImpl.
            n_2 stripeAccountIdFactory = (n_2) (stripeAccountIdProvider = n_2.a(paymentConfigurationProvider));
            // Takes the two intent callback providers built just above and the account id factory,
            // so those assignments must stay ahead of this line.
            intentConfirmationInterceptorProvider = com.stripe.android.paymentelement.confirmation.intent.a_2.a(stripeApiRepositoryProvider,
                    errorReporterProvider, intentCreationCallbackProvider, intentConfirmationCallbackProvider,
                    intentConfirmationOptionsProvider, publishableKeyProvider, stripeAccountIdFactory);
            // paymentLauncherFactory keeps the r_2 instance, and the provider passed to q_2.b is
            // derived from it. The intent confirmation definition takes
            // paymentLauncherFactoryProvider.
            paymentLauncherFactoryProvider = com.stripe.android.payments.paymentlauncher.q_2.b(paymentLauncherFactory = r_2.a(com.stripe.android.paymentelement.embedded.i_2.a(),
                    l_2.a()));
            // statusBarColor is wrapped with InstanceFactory.b rather than InstanceFactory.a, and
            // the result is cast to Factory for the intent confirmation definition.
            Factory statusBarColorFactory = (Factory) (statusBarColorProvider = InstanceFactory.b(statusBarColor));
            intentConfirmationDefinitionProvider = com.stripe.android.paymentelement.confirmation.intent.i_2.a(intentConfirmationInterceptorProvider,
                    paymentLauncherFactoryProvider, statusBarColorFactory, paymentConfigurationProvider);
            // Shared by the inline signup definition here and, in initSheetBindings, by the Link
            // payment launcher and the Link confirmation definition.
            linkStoreProvider = DoubleCheck.c(com.stripe.android.link.account.i_2.a(contextProvider));
            // Hands out a fresh Link analytics subcomponent builder on each request.
            Provider linkAnalyticsComponentBuilder = linkAnalyticsComponentBuilderProvider = new Provider() {
                @Override
                public app.injection.AnalyticsSubcomponent.AnalyticsSubcomponentBuilder get() {
                    // Each get() returns a new builder, and each build() on that builder makes a
                    // separate LinkAnalyticsComponentImpl over this component.
                    return new LinkAnalyticsComponentBuilder(formComponentImpl);
                }
            };
            linkInlineSignupConfirmationDefinitionProvider = com.stripe.android.paymentelement.confirmation.linkinline.b_2.a(linkStoreProvider,
                    linkConfigurationCoordinatorProvider, linkAnalyticsComponentBuilder);
            bacsConfirmationDefinitionProvider = bacs.BacsConfirmationDefinitionFactory.create(bacs.BacsLauncherFactory.create(),
                    bacs.BacsMandateDataFactory.create());
            cvcRecollectionConfirmationDefinitionProvider = cvcrecollection.CvcRecollectionConfirmationDefinitionFactory.create(cvcrecollection.CvcRecollectionLauncherFactory.create());
            // External and custom payment methods follow the same pattern: a callback provider
            // built from the identifier provider, then a definition that takes the identifier,
            // that callback and the error reporter.
            externalpaymentmethod.ExternalPaymentMethodCallbackFactory externalPaymentMethodCallbackFactory = (externalpaymentmethod.ExternalPaymentMethodCallbackFactory) (externalPaymentMethodCallbackProvider = externalpaymentmethod.ExternalPaymentMethodCallbackFactory.create(paymentElementCallbackIdentifierProvider));
            externalPaymentMethodConfirmationDefinitionProvider = externalpaymentmethod.ExternalPaymentMethodConfirmationDefinitionFactory.create(paymentElementCallbackIdentifierProvider,
                    externalPaymentMethodCallbackFactory, errorReporterProvider);
            custompaymentmethod.CustomPaymentMethodCallbackFactory customPaymentMethodCallbackFactory = (custompaymentmethod.CustomPaymentMethodCallbackFactory) (customPaymentMethodCallbackProvider = custompaymentmethod.CustomPaymentMethodCallbackFactory.create(paymentElementCallbackIdentifierProvider));
            customPaymentMethodConfirmationDefinitionProvider = custompaymentmethod.CustomPaymentMethodConfirmationDefinitionFactory.create(paymentElementCallbackIdentifierProvider,
                    customPaymentMethodCallbackFactory, errorReporterProvider);
            // Among the three init steps, formModule is read only here. The resulting factory
            // feeds the Google Pay launcher in initSheetBindings.
            googlePayRepositoryFactoryProvider = googlepay.GooglePayRepositoryFactory.create(formModule, contextProvider,
                    loggerProvider, errorReporterProvider);
        }

        /**
         * Runs last. It builds the Google Pay, Link and Shop Pay confirmation definitions, gathers
         * all definitions into the registry behind the confirmation handler, and assigns
         * localeProvider. Its Google Pay and Link steps depend on
         * googlePayRepositoryFactoryProvider, linkStoreProvider and
         * linkAnalyticsComponentBuilderProvider from initPaymentBindings.
         */
        public final void initSheetBindings(app.injection2.LocaleSource localeSource, googlepay.FormModule formModule,
                PaymentMethodMetadata paymentMethodMetadata, String selectedPaymentMethodCode,
                Boolean hasSavedPaymentMethods, Integer statusBarColor,
                EmbeddedPaymentElement.Configuration configuration,
                PaymentElementLoader.InitializationMode initializationMode, String paymentElementCallbackIdentifier,
                Application application, q0_2 savedStateHandle) {
            // googlePayPaymentMethodLauncherFactory holds the s_2 instance built from the context,
            // the Google Pay repository factory and the analytics providers. The definition
            // receives the provider derived from it plus userFacingLoggerProvider.
            googlePayConfirmationDefinitionProvider = googlepayconfirmation.GooglePayConfirmationDefinitionFactory.create(googlePayPaymentMethodLauncherFactoryProvider = googlepay.GooglePayLauncherFactoryImpl.createFactoryProvider(googlePayPaymentMethodLauncherFactory = s_2.a(contextProvider,
                    googlePayRepositoryFactoryProvider, paymentAnalyticsRequestFactoryProvider,
                    analyticsRequestExecutorProvider)), userFacingLoggerProvider);
            webLinkActivityContractProvider = com.stripe.android.link.y_2.a(paymentElementCallbackIdentifierProvider);
            // The native and web Link contracts are built before linkActivityContractProvider,
            // which combines them with a LinkGate factory.
            com.stripe.android.link.g0_2 nativeLinkActivityContractFactory = (com.stripe.android.link.g0_2) (nativeLinkActivityContractProvider = com.stripe.android.link.g0_2.a(stripeApiRepositoryProvider,
                    errorReporterProvider));
            com.stripe.android.link.g_2 linkActivityContractFactory = (com.stripe.android.link.g_2) (linkActivityContractProvider = com.stripe.android.link.g_2.a(webLinkActivityContractProvider,
                    nativeLinkActivityContractFactory, linkgate.LinkGateFactoryFactory.create()));
            // Takes the analytics builder provider assigned in initPaymentBindings, so this line
            // depends on that step having run.
            linkPaymentLauncherProvider = DoubleCheck.c(com.stripe.android.link.o_2.a(linkAnalyticsComponentBuilderProvider,
                    paymentElementCallbackIdentifierProvider, linkActivityContractFactory, linkStoreProvider));
            // Derived from saved state and shared by the Link confirmation definition and by the
            // account manager of every LinkComponentImpl.
            Provider linkAccountHolder = linkAccountHolderProvider = DoubleCheck.c(g0_2.a(savedStateHandleProvider));
            linkConfirmationDefinitionProvider = com.stripe.android.paymentelement.confirmation.link.b_2.a(linkPaymentLauncherProvider,
                    linkStoreProvider, linkAccountHolder);
            // Shop Pay is the last definition built. The set assembled next is created with
            // SetFactory.builder(9, 0): nine single providers and no set-valued ones. Adding a
            // definition means chaining it in and updating that count.
            shopPayConfirmationDefinitionProvider = shoppayconfirmation.ShopPayConfirmationDefinitionFactory.create(shopPayLauncherProvider = com.stripe.android.shoppay.i_2.a(paymentElementCallbackIdentifierProvider));
            // All nine confirmation definitions are collected into one set for the registry.
            confirmationHandlerProvider = DoubleCheck.c(ConfirmationHandlerFactory.create(confirmationHandlerFactoryProvider = com.stripe.android.paymentelement.confirmation.e_2.a(confirmationRegistryProvider = confirmationregistry.ConfirmationRegistryFactory.create(confirmationDefinitionsProvider = SetFactory.builder(9,
                    0).a(intentConfirmationDefinitionProvider).a(linkInlineSignupConfirmationDefinitionProvider)
                    .a(bacsConfirmationDefinitionProvider).a(cvcRecollectionConfirmationDefinitionProvider)
                    .a(externalPaymentMethodConfirmationDefinitionProvider)
                    .a(customPaymentMethodConfirmationDefinitionProvider).a(googlePayConfirmationDefinitionProvider)
                    .a(linkConfirmationDefinitionProvider).a(shopPayConfirmationDefinitionProvider).build()),
                    savedStateHandleProvider, errorReporterProvider,
                    com.stripe.android.paymentelement.embedded.e_2.a()), coroutineScopeProvider));
            // Assigned after every other binding. Its one reader is the Link repository in
            // LinkComponentImpl, which reads it from this field when a Link session component is
            // built.
            localeProvider = DoubleCheck.c(app.injection2.LocaleFactory.create(localeSource));
        }

        /**
         * Receives the builder's arguments unchanged, with hasSavedPaymentMethods already boxed,
         * and passes the full list to each init step, although each step reads only part of it.
         */
        public FormComponentImpl(app.injection2.LocaleSource localeSource, googlepay.FormModule formModule,
                PaymentMethodMetadata paymentMethodMetadata, String selectedPaymentMethodCode,
                Boolean hasSavedPaymentMethods, Integer statusBarColor,
                EmbeddedPaymentElement.Configuration configuration,
                PaymentElementLoader.InitializationMode initializationMode, String paymentElementCallbackIdentifier,
                Application application, q0_2 savedStateHandle) {
            initialize(localeSource, formModule, paymentMethodMetadata, selectedPaymentMethodCode,
                    hasSavedPaymentMethods, statusBarColor, configuration, initializationMode,
                    paymentElementCallbackIdentifier, application, savedStateHandle);
            initPaymentBindings(localeSource, formModule, paymentMethodMetadata, selectedPaymentMethodCode,
                    hasSavedPaymentMethods, statusBarColor, configuration, initializationMode,
                    paymentElementCallbackIdentifier, application, savedStateHandle);
            initSheetBindings(localeSource, formModule, paymentMethodMetadata, selectedPaymentMethodCode,
                    hasSavedPaymentMethods, statusBarColor, configuration, initializationMode,
                    paymentElementCallbackIdentifier, application, savedStateHandle);
        }
    }

    /**
     * Link analytics subcomponent created by LinkAnalyticsComponentBuilder.build(). It builds an
     * events reporter from the parent's analytics executor, request factory, error reporter and
     * logger, builds an analytics helper on top of it, and analyticsReporter returns that helper.
     */
    public static final class LinkAnalyticsComponentImpl implements app.injection.AnalyticsSubcomponent {
        public Provider linkEventsReporterFactory;
        public Provider linkEventsReporterProvider;
        public Provider linkAnalyticsHelperFactory;
        public Provider linkAnalyticsHelperProvider;
        public final LinkAnalyticsComponentImpl linkAnalyticsComponentImpl = this;
        public final FormComponentImpl formComponent;

        @Override
        public com.stripe.android.link.analytics.d_2 analyticsReporter() {
            return (com.stripe.android.link.analytics.d_2) linkAnalyticsHelperProvider.get();
        }

        /**
         * This events reporter is wired separately from the one in LinkComponentImpl, so each
         * subcomponent instance holds its own provider chain over the same parent providers.
         */
        public final void initialize() {
            linkAnalyticsHelperProvider = DoubleCheck.c(linkAnalyticsHelperFactory = com.stripe.android.link.analytics.b_2.a(linkEventsReporterProvider = DoubleCheck.c(linkEventsReporterFactory = com.stripe.android.link.analytics.c_2.a(formComponent.analyticsRequestExecutorProvider,
                    formComponent.paymentAnalyticsRequestFactoryProvider, formComponent.errorReporterProvider,
                    com.stripe.android.paymentelement.embedded.e_2.a(), formComponent.loggerProvider,
                    com.stripe.android.paymentelement.embedded.h_2.a()))));
        }

        /**
         * formComponent must be set before initialize, which reads its fields.
         */
        public LinkAnalyticsComponentImpl(FormComponentImpl formComponent) {
            this.formComponent = formComponent;
            initialize();
        }
    }

    /**
     * Graph for one Link session, built from a LinkConfiguration and the parent component's
     * providers. Its getters return values from the inline signup, account manager, attestation
     * check and gate providers assigned in initialize.
     */
    public static final class LinkComponentImpl extends app.injection.LinkSessionComponent {
        public Provider configurationProvider;
        public Provider linkServiceProvider;
        public Provider linkRepositoryFactory;
        public Provider linkRepositoryProvider;
        public Provider linkEventsReporterFactory;
        public Provider linkEventsReporterProvider;
        public Provider linkAccountManagerFactory;
        public Provider linkAccountManagerProvider;
        public Provider linkGateFactory;
        public Provider linkGateProvider;
        public Provider integrityRequestManagerProvider;
        public Provider applicationIdProvider;
        public Provider linkAuthFactory;
        public Provider linkAuthProvider;
        public Provider linkAttestationCheckFactory;
        public Provider linkAttestationCheckProvider;
        public com.stripe.android.link.ui.inline.f_2 inlineSignupViewModelAssistedFactory;
        public Provider inlineSignupViewModelFactoryProvider;
        public final LinkComponentImpl linkComponentImpl = this;
        public final FormComponentImpl formComponent;
        public final LinkConfiguration linkConfiguration;

        /**
         * Returns the stored configuration directly; configurationProvider wraps the same object
         * for the factories.
         */
        @Override
        public LinkConfiguration getConfiguration() {
            return linkConfiguration;
        }

        @Override
        public app.injection.InlineSignupViewModelFactory getInlineSignupFactory() {
            return (app.injection.InlineSignupViewModelFactory) inlineSignupViewModelFactoryProvider.get();
        }

        @Override
        public com.stripe.android.link.account.d_2 getLinkAccountManager() {
            return (com.stripe.android.link.account.d_2) linkAccountManagerProvider.get();
        }

        @Override
        public com.stripe.android.link.attestation.b_2 getAttestationManager() {
            return (com.stripe.android.link.attestation.b_2) linkAttestationCheckProvider.get();
        }

        @Override
        public linkgate.LinkGate getLinkStateManager() {
            return (linkgate.LinkGate) linkGateProvider.get();
        }

        /**
         * Builds the chain in dependency order: service, repository, events reporter, account
         * manager, gate, integrity manager, application id, auth, attestation check and inline
         * signup factory. Each step takes providers assigned above it. It also reads
         * formComponent.localeProvider and linkAccountHolderProvider, which are set only at the
         * end of the parent's construction.
         */
        public final void initialize(LinkConfiguration configuration) {
            configurationProvider = InstanceFactory.a(configuration);
            linkServiceProvider = DoubleCheck.c(linkinjection.LinkServiceFactory.create(formComponent.loggerProvider,
                    com.stripe.android.paymentelement.embedded.e_2.a()));
            // The repository mixes the parent's application, publishable key, account id, API
            // repository, locale and error reporter with this session's service provider.
            linkRepositoryProvider = DoubleCheck.c(linkRepositoryFactory = com.stripe.android.link.repositories.a_2.a(formComponent.applicationProvider,
                    formComponent.publishableKeyProvider, formComponent.stripeAccountIdProvider,
                    formComponent.stripeApiRepositoryProvider, linkServiceProvider,
                    com.stripe.android.paymentelement.embedded.e_2.a(), formComponent.localeProvider,
                    formComponent.errorReporterProvider));
            linkEventsReporterProvider = DoubleCheck.c(linkEventsReporterFactory = com.stripe.android.link.analytics.c_2.a(formComponent.analyticsRequestExecutorProvider,
                    formComponent.paymentAnalyticsRequestFactoryProvider, formComponent.errorReporterProvider,
                    com.stripe.android.paymentelement.embedded.e_2.a(), formComponent.loggerProvider,
                    com.stripe.android.paymentelement.embedded.h_2.a()));
            // The parent's linkAccountHolderProvider is passed in unchanged, so every session
            // component built from the same parent gets the same account holder provider.
            linkAccountManagerProvider = DoubleCheck.c(linkAccountManagerFactory = com.stripe.android.link.account.a_2.a(formComponent.linkAccountHolderProvider,
                    configurationProvider, linkRepositoryProvider, linkEventsReporterProvider,
                    formComponent.errorReporterProvider));
            linkGateProvider = DoubleCheck.c(linkGateFactory = linkgate.LinkGateProviderFactory.create(configurationProvider));
            integrityRequestManagerProvider = DoubleCheck.c(linkinjection.IntegrityRequestManagerFactory.create(formComponent.applicationProvider));
            applicationIdProvider = appinfo.ApplicationIdFactory.create(formComponent.applicationProvider);
            // linkAuth holds the same provider as linkAuthProvider. It is passed to the
            // attestation check below, which also reuses the gate, integrity manager and account
            // manager.
            Provider linkAuth = linkAuthProvider = DoubleCheck.c(linkAuthFactory = com.stripe.android.link.account.b_2.a(linkGateProvider,
                    linkAccountManagerProvider, integrityRequestManagerProvider, formComponent.errorReporterProvider,
                    applicationIdProvider));
            linkAttestationCheckProvider = DoubleCheck.c(linkAttestationCheckFactory = com.stripe.android.link.attestation.a_2.a(linkGateProvider,
                    linkAuth, integrityRequestManagerProvider, linkAccountManagerProvider, configurationProvider,
                    formComponent.errorReporterProvider, com.stripe.android.paymentelement.embedded.e_2.a()));
            // The inline signup factory takes this session's configuration, account manager and
            // events reporter, together with the parent's logger.
            inlineSignupViewModelFactoryProvider = app.injection.InlineSignupViewModelFactoryImpl.createFactoryProvider(inlineSignupViewModelAssistedFactory = com.stripe.android.link.ui.inline.f_2.a(configurationProvider,
                    linkAccountManagerProvider, linkEventsReporterProvider, formComponent.loggerProvider));
        }

        /**
         * Both fields are set before initialize runs, since initialize reads formComponent.
         */
        public LinkComponentImpl(FormComponentImpl formComponent, LinkConfiguration linkConfiguration) {
            this.formComponent = formComponent;
            this.linkConfiguration = linkConfiguration;
            initialize(linkConfiguration);
        }
    }

    /**
     * Subcomponent for a FormActivity. It wraps the result caller and lifecycle owner, builds an
     * injector provider from them and the parent's providers, and injectFormActivity fills the
     * activity from three parent providers and that injector.
     */
    public static final class FormActivitySubcomponentImpl implements q_2 {
        public Provider lifecycleOwnerProvider;
        public Provider activityResultLauncher;
        public Provider formActivityInjectorProvider;
        public final FormActivitySubcomponentImpl formActivitySubcomponentImpl = this;
        public final FormComponentImpl formComponent;

        /**
         * Delegates to injectFormActivity and discards the activity it returns.
         */
        @Override
        public void a(FormActivity formActivity) {
            injectFormActivity(formActivity);
        }

        /**
         * Only the lifecycle owner and the result caller, which is stored in the field named
         * activityResultLauncher, belong to this subcomponent. Every other argument to the
         * injector is a parent provider, so all activity subcomponents built from one parent share
         * them.
         */
        public final void initialize(androidx.activity.result.b_2 resultCaller, androidx.lifecycle.LifecycleOwner lifecycleOwner) {
            lifecycleOwnerProvider = InstanceFactory.a(lifecycleOwner);
            activityResultLauncher = InstanceFactory.a(resultCaller);
            formActivityInjectorProvider = DoubleCheck.c(com.stripe.android.paymentelement.embedded.form.c_2.a(formComponent.initializationModeProvider,
                    formComponent.paymentMethodMetadataProvider, formComponent.confirmationHandlerProvider,
                    formComponent.configurationProvider, formComponent.selectionHolderProvider,
                    formComponent.formActivityStateHelperProvider, formComponent.uiContextProvider,
                    formComponent.eventReporterProvider, lifecycleOwnerProvider, activityResultLauncher,
                    formComponent.coroutineScopeProvider));
        }

        /**
         * Reads four providers and passes each value, together with formActivity, to a method of
         * h0_2. It returns the same activity it received.
         */
        public final FormActivity injectFormActivity(FormActivity formActivity) {
            h0_2.d(formActivity, (DefaultVerticalModeFormInteractor) formComponent.verticalModeFormInteractorProvider.get());
            h0_2.b(formActivity, (EventReporter) formComponent.eventReporterProvider.get());
            h0_2.c(formActivity, (p_2) formComponent.formActivityStateHelperProvider.get());
            h0_2.a(formActivity, (o_2) formActivityInjectorProvider.get());
            return formActivity;
        }

        public FormActivitySubcomponentImpl(FormComponentImpl formComponent, androidx.activity.result.b_2 resultCaller,
                androidx.lifecycle.LifecycleOwner lifecycleOwner) {
            this.formComponent = formComponent;
            initialize(resultCaller, lifecycleOwner);
        }
    }

    public static final class LinkAnalyticsComponentBuilder implements app.injection.AnalyticsSubcomponent.AnalyticsSubcomponentBuilder {
        public final FormComponentImpl formComponent;

        @Override
        public app.injection.AnalyticsSubcomponent build() {
            return new LinkAnalyticsComponentImpl(formComponent);
        }

        public LinkAnalyticsComponentBuilder(FormComponentImpl formComponent) {
            this.formComponent = formComponent;
        }
    }

    /**
     * Needs setConfiguration before build(), which fails through checkBuilderRequirement when no
     * configuration was set. Each build() makes a separate LinkComponentImpl with its own provider
     * chain.
     */
    public static final class LinkComponentBuilder implements app.injection.LinkSessionComponent.LinkSessionComponentBuilder {
        public LinkConfiguration linkConfiguration;
        public final FormComponentImpl formComponent;

        @Override
        public LinkComponentBuilder setConfiguration(LinkConfiguration linkConfiguration) {
            this.linkConfiguration = (LinkConfiguration) Preconditions.b(linkConfiguration);
            return this;
        }

        @Override
        public app.injection.LinkSessionComponent build() {
            Preconditions.checkBuilderRequirement(linkConfiguration, LinkConfiguration.class);
            return new LinkComponentImpl(formComponent, linkConfiguration);
        }

        public LinkComponentBuilder(FormComponentImpl formComponent) {
            this.formComponent = formComponent;
        }
    }

    /**
     * Each a call checks both arguments with Preconditions.b and then makes a new activity
     * subcomponent for that result caller and lifecycle owner.
     */
    public static final class FormActivitySubcomponentBuilder implements q_2.a_2 {
        public final FormComponentImpl formComponent;

        @Override
        public q_2 a(androidx.activity.result.b_2 resultCaller, androidx.lifecycle.LifecycleOwner lifecycleOwner) {
            Preconditions.b(resultCaller);
            Preconditions.b(lifecycleOwner);
            return new FormActivitySubcomponentImpl(formComponent, resultCaller, lifecycleOwner);
        }

        public FormActivitySubcomponentBuilder(FormComponentImpl formComponent) {
            this.formComponent = formComponent;
        }
    }
}
