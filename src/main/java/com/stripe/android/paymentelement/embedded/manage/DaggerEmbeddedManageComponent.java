/*
 * Wires the embedded manage screen's object graph by hand. The factory checks four runtime inputs
 * and builds a ManageComponentImpl, whose constructor runs initialize and then initialize2 so that
 * every Provider is linked before any is used. Providers wrapped in DoubleCheck give one instance
 * per component, and the rest build a new object on each get. The saved payment method mutator,
 * the update-screen interactor factory and the ManageMutator depend on each other, so two
 * DelegateFactory placeholders are created first and filled at the end of initialize2. Activity
 * injection, the view model and the accessors all read from these shared providers.
 */
package com.stripe.android.paymentelement.embedded.manage;

import android.content.Context;

import androidx.lifecycle.q0_2;

import analyticsdefaults.AnalyticsDefaults;

import analyticsrequests.PaymentSelectionFactory;

import com.stripe.android.core.networking.StripeNetworkModule;
import com.stripe.android.core.utils.IdGeneratorFactory;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.networking.ManageRepositoryFactory;
import com.stripe.android.networking.StripeApiFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedAnalyticsModeFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedApplicationHelperFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedConfigurationFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedDataFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedIdFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedLoggingFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedModeFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedProductUsageFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedState;
import com.stripe.android.paymentelement.embedded.EmbeddedWorkContextFactory;
import com.stripe.android.paymentelement.embedded.ManageRepositoryPresenterFactory;
import com.stripe.android.paymentsheet.PaymentSheetManager;
import com.stripe.android.paymentsheet.analytics.EventReporterModule;
import com.stripe.android.paymentsheet.repositories.SavedPaymentMethodRepositoryFactory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import httpmodule.StripeHttpModule;
import httpmodule.StripeHttpModuleFactory;

import kotlinx.coroutines.o0_2;

import selection.ManageSelectionFactory;

public abstract class DaggerEmbeddedManageComponent {

    /**
     * Keeps every Provider in a field so later providers, the injector and the accessors share the
     * same instances; the fields stay null until both initialize calls have finished.
     */
    public static final class ManageComponentImpl implements ManageComponent {
        /**
         * The Provider fields are raw types and each get() result is cast where it is used, so a
         * wiring mismatch surfaces as a ClassCastException at runtime rather than at compile time.
         */
        public Provider viewModelScopeProvider;
        public Provider savedStateHandleProvider;
        public Provider embeddedStateProvider;
        public Provider metadataProvider;
        public Provider stateFlowProvider;
        public Provider paymentSheetInteractorProvider;
        public Provider contextProvider;
        public Provider requestExecutorProvider;
        public Provider stripeNetworkProvider;
        public Provider analyticsRequestProvider;
        public Provider configurationProvider;
        public Provider applicationHelperProvider;
        public Provider stripeApiClientProvider;
        public Provider idProvider;
        public Provider idValueProvider;
        public Provider eventListenerProvider;
        public Provider eventReporterFactoryProvider;
        public Provider eventReporterProvider;
        public Provider manageRepositoryProvider;
        public Provider selectionProvider;
        public Provider repositoryProvider;
        /**
         * Ends up pointing at a DoubleCheck over ManageViewModelFactory, so it yields one
         * ManageMutator per component; calling get() before initialize2 sets it makes
         * DelegateFactory throw IllegalStateException.
         */
        public Provider viewModelFactoryDelegate;
        public Provider repositoryPresenterProvider;
        /**
         * Later aimed at the update-screen interactor factory provider; the mutator factory and
         * the manage interactor factory receive it before it has a target.
         */
        public Provider interactorFactoryDelegate;
        public Provider mutatorFactoryProvider;
        public Provider savedPaymentMethodMutatorProvider;
        public Provider manageScreenInteractorFactoryProvider;
        public Provider interactorFactoryProvider;
        public final ManageComponentImpl componentImpl = this;

        /**
         * initialize2 reads the providers and delegates that initialize creates, so the two calls
         * must stay in this order.
         */
        public ManageComponentImpl(StripeHttpModule stripeHttpModule, q0_2 instance, PaymentMethodMetadata instance2, Context instance3, String instance4) {
            initialize(stripeHttpModule, instance, instance2, instance3, instance4);
            initialize2(stripeHttpModule, instance, instance2, instance3, instance4);
        }

        /**
         * Fills the activity's three fields; paymentSheet and embeddedState are the same memoized
         * instances that getPaymentSheet and getEmbeddedState return.
         */
        public final ManageActivity injectManageActivity(ManageActivity manageActivity) {
            ManageActivityMembersInjector.injectPaymentSheet(manageActivity, (PaymentSheetManager) this.paymentSheetInteractorProvider.get());
            ManageActivityMembersInjector.injectMutator(manageActivity, (ManageMutator) this.viewModelFactoryDelegate.get());
            ManageActivityMembersInjector.injectEmbeddedState(manageActivity, (EmbeddedState) this.embeddedStateProvider.get());
            return manageActivity;
        }

        public final void initialize(StripeHttpModule stripeHttpModule, q0_2 instance, PaymentMethodMetadata instance2, Context instance3, String instance4) {
            // The scope is memoized, so the mutator factory, ManageViewModelFactory and
            // getViewModel all share one o0_2.
            this.viewModelScopeProvider = DoubleCheck.provider(CoroutineScopeFactory.create());
            // InstanceFactory wraps the caller's object, so every get returns exactly that object.
            Provider create = InstanceFactory.create(instance);
            this.savedStateHandleProvider = create;
            // One EmbeddedState per component, built from the saved state handle; the activity and
            // getEmbeddedState see the same instance.
            Provider provider = DoubleCheck.provider(EmbeddedSelectionFactory.create(create));
            this.embeddedStateProvider = provider;
            Provider create2 = InstanceFactory.create(instance2);
            this.metadataProvider = create2;
            // Not memoized, so each get rebuilds the i1_2 from the metadata.
            Provider create3 = ManageStateFlowFactory.create(create2);
            this.stateFlowProvider = create3;
            // One PaymentSheetManager per component, built from the handle, the selection state
            // and the state flow; it is shared by injection, getPaymentSheet and the interactor
            // factories.
            this.paymentSheetInteractorProvider = DoubleCheck.provider(EmbeddedDataFactory.create(this.savedStateHandleProvider, provider, create3));
            Provider create4 = InstanceFactory.create(instance3);
            this.contextProvider = create4;
            // This memoized provider, built from the component's StripeHttpModule, is shared by
            // the network module, the analytics request and both repositories below.
            Provider provider2 = DoubleCheck.provider(StripeHttpModuleFactory.create(stripeHttpModule, EmbeddedLoggingFactory.create()));
            this.requestExecutorProvider = provider2;
            Provider create5 = StripeNetworkModule.create(provider2, EmbeddedWorkContextFactory.create());
            this.stripeNetworkProvider = create5;
            this.analyticsRequestProvider = PaymentSelectionFactory.create(this.contextProvider, EmbeddedWorkContextFactory.create(), this.requestExecutorProvider);
            Provider create6 = EmbeddedConfigurationFactory.create(this.contextProvider);
            this.configurationProvider = create6;
            Provider create7 = EmbeddedApplicationHelperFactory.create(create6);
            this.applicationHelperProvider = create7;
            Provider create8 = StripeApiFactory.create(this.contextProvider, create7, EmbeddedProductUsageFactory.create());
            this.stripeApiClientProvider = create8;
            Provider create9 = InstanceFactory.create(instance4);
            this.idProvider = create9;
            Provider create10 = EmbeddedIdFactory.create(create9);
            this.idValueProvider = create10;
            this.eventListenerProvider = IdGeneratorFactory.create(this.contextProvider);
            Provider create11 = EventReporterModule.create(this.contextProvider, EmbeddedModeFactory.create(), create5, this.analyticsRequestProvider, create8, EmbeddedAnalyticsModeFactory.create(), create10, EmbeddedWorkContextFactory.create(), AnalyticsDefaults.create(), this.eventListenerProvider);
            this.eventReporterFactoryProvider = create11;
            // The consumers below take this memoized provider rather than
            // eventReporterFactoryProvider, so they all share one reporter.
            this.eventReporterProvider = DoubleCheck.provider(create11);
            Provider create12 = ManageRepositoryFactory.create(this.contextProvider, this.applicationHelperProvider, EmbeddedWorkContextFactory.create(), EmbeddedProductUsageFactory.create(), this.stripeApiClientProvider, this.stripeNetworkProvider, this.requestExecutorProvider);
            this.manageRepositoryProvider = create12;
            Provider create13 = ManageSelectionFactory.create(this.stripeNetworkProvider, this.stripeApiClientProvider);
            this.selectionProvider = create13;
            // Memoized; this is the repository that the mutator factory receives.
            this.repositoryProvider = DoubleCheck.provider(SavedPaymentMethodRepositoryFactory.create(create12, this.configurationProvider, this.requestExecutorProvider, create13, EmbeddedWorkContextFactory.create(), EmbeddedProductUsageFactory.create()));
            // Both delegates are set in initialize2 once the providers they depend on exist.
            this.viewModelFactoryDelegate = new DelegateFactory();
            // Memoized; the mutator factory receives it in its second i_2 slot.
            this.repositoryPresenterProvider = DoubleCheck.provider(ManageRepositoryPresenterFactory.create());
            this.interactorFactoryDelegate = new DelegateFactory();
            // Built while both delegates are still empty; this works because the factory's
            // constructor only stores providers, and nothing calls get until initialize2 has set
            // the delegates.
            this.mutatorFactoryProvider = ManageSavedPaymentMethodMutatorFactoryProvider.create(this.eventReporterProvider, this.repositoryProvider, this.embeddedStateProvider, this.paymentSheetInteractorProvider, this.viewModelFactoryDelegate, this.metadataProvider, EmbeddedWorkContextFactory.create(), this.repositoryPresenterProvider, this.viewModelScopeProvider, this.interactorFactoryDelegate);
        }

        public final void initialize2(StripeHttpModule stripeHttpModule, q0_2 instance, PaymentMethodMetadata instance2, Context instance3, String instance4) {
            // One SavedPaymentMethodMutator per component; DoubleCheck defers the build until the
            // first get, after both delegates are set.
            Provider provider = DoubleCheck.provider(SavedPaymentMethodMutatorFactory.create(this.mutatorFactoryProvider));
            this.savedPaymentMethodMutatorProvider = provider;
            // Points the update-screen delegate at a factory that itself takes the mutator and
            // ManageMutator providers, which closes the loop from the mutator factory through the
            // update-screen factory back to the mutator.
            DelegateFactory.setDelegate(this.interactorFactoryDelegate, DefaultEmbeddedUpdateScreenInteractorFactoryProvider.create(provider, this.metadataProvider, this.paymentSheetInteractorProvider, this.embeddedStateProvider, this.eventReporterProvider, this.viewModelFactoryDelegate));
            // Not memoized, so each ManageInteractorFactory gets its own manage-screen interactor
            // factory; it is passed where a ManageVerticalModeSource provider is expected.
            Provider create = DefaultEmbeddedManageScreenInteractorFactoryProvider.create(this.metadataProvider, this.paymentSheetInteractorProvider, this.embeddedStateProvider, this.savedPaymentMethodMutatorProvider, this.eventReporterProvider, this.viewModelFactoryDelegate);
            this.manageScreenInteractorFactoryProvider = create;
            Provider create2 = ManageInteractorFactoryProvider.create(this.paymentSheetInteractorProvider, this.metadataProvider, this.interactorFactoryDelegate, create);
            this.interactorFactoryProvider = create2;
            // Set last because it needs the interactor factory chain built just above; once set,
            // the ManageMutator is created once, on the first get, with the shared scope and
            // reporter.
            DelegateFactory.setDelegate(this.viewModelFactoryDelegate, DoubleCheck.provider(ManageViewModelFactory.create(create2, this.viewModelScopeProvider, this.eventReporterProvider)));
        }

        @Override // com.stripe.android.paymentelement.embedded.manage.ManageComponent
        public void inject(ManageActivity activity) {
            injectManageActivity(activity);
        }

        @Override // com.stripe.android.paymentelement.embedded.manage.ManageComponent
        public ManageViewModel getViewModel() {
            // Builds a new ManageViewModel on every call, passing this component and the memoized
            // scope, so every view model gets the same o0_2.
            return new ManageViewModel(this, (o0_2) this.viewModelScopeProvider.get());
        }

        @Override // com.stripe.android.paymentelement.embedded.manage.ManageComponent
        public EmbeddedState getEmbeddedState() {
            return (EmbeddedState) this.embeddedStateProvider.get();
        }

        @Override // com.stripe.android.paymentelement.embedded.manage.ManageComponent
        public PaymentSheetManager getPaymentSheet() {
            return (PaymentSheetManager) this.paymentSheetInteractorProvider.get();
        }
    }

    /**
     * Returns a fresh factory on each call, and each create builds an independent component with
     * its own memoized instances.
     */
    public static ManageComponent.ManageComponentFactory builder() {
        return new ManageComponentFactoryImpl();
    }

    public static final class ManageComponentFactoryImpl implements ManageComponent.ManageComponentFactory {
        public ManageComponentFactoryImpl() {
        }

        @Override // com.stripe.android.paymentelement.embedded.manage.ManageComponent.ManageComponentFactory
        public ManageComponent create(q0_2 savedStateHandle, PaymentMethodMetadata paymentMethodMetadata, Context context, String str) {
            // All four inputs are required, and Preconditions.checkNotNull throws
            // NullPointerException on any null before wiring starts; each component also gets its
            // own new StripeHttpModule.
            Preconditions.checkNotNull(savedStateHandle);
            Preconditions.checkNotNull(paymentMethodMetadata);
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(str);
            return new ManageComponentImpl(new StripeHttpModule(), savedStateHandle, paymentMethodMetadata, context, str);
        }
    }
}
