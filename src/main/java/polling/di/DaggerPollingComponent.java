/*
 * Assembles the object graph for status polling. A builder collects an Application, a coroutine
 * scope and polling dependencies, and build() creates PollingComponentImpl, whose constructor
 * stores them and then wires long-lived providers in initialize. Its create methods assemble a
 * fresh API repository and intent status poller on each call. A child builder from
 * viewModelComponentBuilder adds a SavedStateHandle and polling args to produce PollingViewModel
 * instances that use the parent's providers.
 */
package polling.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.injection2.DispatcherModule;
import app.injection2.IoContextFactory;
import app.injection2.LocaleSource;
import app.injection2.PaymentConfigFactory;

import callback.ActionCallback;

import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel;
import com.stripe.android.polling.DefaultIntentStatusPoller;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.j0_2;

import logging.AnalyticsLogger;

public abstract class DaggerPollingComponent {
    /**
     * Each call returns a fresh builder with no values set.
     */
    public static PollingComponent.PollingComponentBuilder builder() {
        return new DaggerPollingComponent.DaggerPollingComponentBuilder();
    }

    public static final class PollingComponentImpl implements PollingComponent {
        public final PollingComponentImpl self = this;
        public dagger.internal.i_2 contextFactory;
        public dagger.internal.i_2 applicationFactory;
        public final kotlinx.coroutines.j0_2 coroutineScope;
        public dagger.internal.i_2 analyticsLoggerProvider;
        public dagger.internal.i_2 coroutineContextProvider;
        public dagger.internal.i_2 paymentConfigurationFactory;
        public final android.app.Application application;
        public final com.stripe.android.polling.d_2.a_2 pollingDependencies;

        /**
         * initialize runs last, after the three final fields are set. Every provider field is
         * assigned once the constructor returns, and the create methods read those fields.
         */
        public PollingComponentImpl(app.injection2.DispatcherModule dispatcherModuleParam, app.injection2.LocaleSource localeSourceParam, android.app.Application applicationParam, com.stripe.android.polling.d_2.a_2 pollingDependenciesParam, kotlinx.coroutines.j0_2 coroutineScope) {
            this.application = applicationParam;
            this.pollingDependencies = pollingDependenciesParam;
            this.coroutineScope = coroutineScope;
            initialize(dispatcherModuleParam, localeSourceParam, applicationParam, pollingDependenciesParam, coroutineScope);

        }

        /**
         * Asks PollingModule for the Context on every call rather than going through
         * contextFactory, so each create method below resolves it again.
         */
        public final Context provideContext() {
            return ContextFactory.provideContext(application);
        }

        /**
         * Resolved again on every call; createApiRepository reaches it twice, once directly and
         * once through createAnalyticsRequestFactory.
         */
        public final ActionCallback provideApiRequestExecutor() {
            return StripeNetworkModule.provideApiRequestExecutor(provideContext());
        }

        public final PaymentAnalyticsRequestFactory createAnalyticsRequestFactory() {
            return new PaymentAnalyticsRequestFactory(provideContext(),
                    provideApiRequestExecutor(),
                    SetModule.provideSet());
        }

        /**
         * Takes its logger and coroutine context from the providers set in initialize.
         */
        public final DefaultAnalyticsRequestExecutor createAnalyticsRequestExecutor() {
            return new DefaultAnalyticsRequestExecutor((AnalyticsLogger) analyticsLoggerProvider.get(),
                    (CoroutineContext) coroutineContextProvider.get());
        }

        /**
         * Builds a new repository on each call. The logger and coroutine context come from the
         * shared providers, while the Context, request executor, set and analytics objects are
         * obtained again for this repository.
         */
        public final StripeApiRepository createApiRepository() {
            return new StripeApiRepository(provideContext(),
                    provideApiRequestExecutor(),
                    (CoroutineContext) coroutineContextProvider.get(), SetModule.provideSet(),
                    createAnalyticsRequestFactory(),
                    createAnalyticsRequestExecutor(),
                    (AnalyticsLogger) analyticsLoggerProvider.get());
        }

        /**
         * Hands over the paymentConfigurationFactory provider itself, not a PaymentConfiguration,
         * so no configuration is resolved while the poller is built.
         */
        public final DefaultIntentStatusPoller createIntentStatusPoller() {
            return new DefaultIntentStatusPoller(createApiRepository(),
                    paymentConfigurationFactory,
                    pollingDependencies, coroutineScope);
        }

        public final void initialize(DispatcherModule dispatcherModuleParam,
                                LocaleSource localeSourceParam,
                                Application applicationParam,
                                com.stripe.android.polling.d_2.a_2 pollingDependenciesParam, kotlinx.coroutines.j0_2 coroutineScopeParam) {
            // d_2.c wraps the coroutine-context and analytics-logger providers, unlike the three
            // providers set below.
            this.coroutineContextProvider = dagger.internal.d_2.c(IoContextFactory.create(dispatcherModuleParam));
            this.analyticsLoggerProvider =
                    dagger.internal.d_2.c(PaymentConfigFactory
                            .create(localeSourceParam, BooleanFactory.create()));
            // Order matters here: each factory stores the provider it is given, so contextFactory
            // must be created after applicationFactory, and paymentConfigurationFactory after
            // contextFactory, or they would hold null.
            this.applicationFactory = dagger.internal.f_2.a(applicationParam);
            this.contextFactory = ContextFactory.create(this.applicationFactory);
            this.paymentConfigurationFactory = PaymentConfigurationFactory.create(contextFactory);
        }

        /**
         * Returns a new child builder on each call, bound to this component, so view-model
         * components built from it share this component's providers.
         */
        @Override
        public ViewModelComponent.ViewModelComponentBuilder viewModelComponentBuilder() {
            return new ViewModelComponentBuilderImpl(self);
        }
    }

    public static final class ViewModelComponentBuilderImpl implements ViewModelComponent.ViewModelComponentBuilder {
        public final PollingComponentImpl parentComponent;
        public SavedStateHandle savedStateHandle;
        public PollingViewModel.a_2 pollingArgs;

        public ViewModelComponentBuilderImpl(PollingComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public ViewModelComponentBuilderImpl setPollingArgs(PollingViewModel.a_2 pollingArgs) {
            this.pollingArgs = (PollingViewModel.a_2) dagger.internal.h_2.b(pollingArgs);
            return this;
        }

        @Override
        public ViewModelComponentBuilderImpl setSavedStateHandle(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = (SavedStateHandle) dagger.internal.h_2.b(savedStateHandle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Both values are checked with h_2.a against their classes before the child component
            // is created; if a setter was skipped, the field is still null here.
            dagger.internal.h_2.a(savedStateHandle, SavedStateHandle.class);
            dagger.internal.h_2.a(pollingArgs, PollingViewModel.a_2.class);
            return new ViewModelComponentImpl(parentComponent, savedStateHandle, pollingArgs);
        }
    }

    public static final class ViewModelComponentImpl implements ViewModelComponent {
        public final PollingComponentImpl parentComponent;
        public final ViewModelComponentImpl self = this;
        public final PollingViewModel.a_2 pollingArgs;
        public final SavedStateHandle savedStateHandle;

        public ViewModelComponentImpl(PollingComponentImpl parentComponent, SavedStateHandle savedStateHandleParam, PollingViewModel.a_2 pollingArgsParam) {
            this.parentComponent = parentComponent;
            this.pollingArgs = pollingArgsParam;
            this.savedStateHandle = savedStateHandleParam;

        }


        /**
         * Each call constructs a new PollingViewModel with a freshly built intent status poller
         * and a new d_2 instance, reusing the args and SavedStateHandle fixed at build time.
         */
        @Override
        public PollingViewModel getViewModel() {
            return new PollingViewModel(pollingArgs, parentComponent.createIntentStatusPoller(), new com.stripe.android.paymentsheet.paymentdatacollection.polling.d_2(), savedStateHandle);
        }
    }

    public static final class DaggerPollingComponentBuilder implements PollingComponent.PollingComponentBuilder {
        public kotlinx.coroutines.j0_2 coroutineScope;

        public Application application;

        @Override
        public DaggerPollingComponentBuilder setCoroutineScope(kotlinx.coroutines.j0_2 coroutineScope) {
            this.coroutineScope = (j0_2) dagger.internal.h_2.b(coroutineScope);
            return this;
        }

        public com.stripe.android.polling.d_2.a_2 pollingDependencies;

        @Override
        public DaggerPollingComponentBuilder setApplication(Application application) {
            this.application = (Application) dagger.internal.h_2.b(application);
            return this;
        }

        @Override
        public DaggerPollingComponentBuilder setPollingDependencies(com.stripe.android.polling.d_2.a_2 pollingDependencies) {
            this.pollingDependencies = (com.stripe.android.polling.d_2.a_2) dagger.internal.h_2.b(pollingDependencies);
            return this;
        }

        @Override
        public PollingComponent build() {
            // All three builder fields are checked with h_2.a first, and new DispatcherModule and
            // LocaleSource instances are created on every build call rather than supplied by the
            // caller.
            dagger.internal.h_2.a(application, Application.class);
            dagger.internal.h_2.a(pollingDependencies, com.stripe.android.polling.d_2.a_2.class);
            dagger.internal.h_2.a(coroutineScope, j0_2.class);
            return new PollingComponentImpl(new DispatcherModule(), new LocaleSource(), application,
                    pollingDependencies,
                    coroutineScope
            );
        }

        public DaggerPollingComponentBuilder() {
        }
    }
}
