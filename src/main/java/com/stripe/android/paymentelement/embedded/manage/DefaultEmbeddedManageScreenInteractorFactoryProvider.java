/*
 * Dagger factory that builds a DefaultEmbeddedManageScreenInteractorFactory from six providers.
 * get() resolves the metadata, PaymentSheetManager, EmbeddedState, SavedPaymentMethodMutator and
 * EventReporter providers on each call. It hands the ManageMutator provider to the new object
 * unresolved. Nothing is cached here, so every get creates a new factory object.
 */
package com.stripe.android.paymentelement.embedded.manage;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.embedded.EmbeddedState;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.PaymentSheetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultEmbeddedManageScreenInteractorFactoryProvider implements Factory<DefaultEmbeddedManageScreenInteractorFactory> {
    public final dagger.internal.Provider<EmbeddedState> embeddedStateProvider;
    public final dagger.internal.Provider<EventReporter> eventReporterProvider;
    public final dagger.internal.Provider<PaymentMethodMetadata> metadataProvider;
    public final dagger.internal.Provider<SavedPaymentMethodMutator> mutatorProvider;
    /**
     * Building the ManageMutator calls this get() through ManageInteractorFactoryProvider, so
     * resolving this provider here would re-enter that build; passing it on unresolved breaks the
     * cycle.
     */
    public final dagger.internal.Provider<ManageMutator> providerProvider;
    public final dagger.internal.Provider<PaymentSheetManager> savedStateProvider;

    /**
     * The constructor, create and newInstance share one parameter order, which differs from the
     * field order; the PaymentSheetManager provider lands in the field named savedStateProvider.
     */
    public DefaultEmbeddedManageScreenInteractorFactoryProvider(dagger.internal.Provider<PaymentMethodMetadata> provider, dagger.internal.Provider<PaymentSheetManager> provider2, dagger.internal.Provider<EmbeddedState> provider3, dagger.internal.Provider<SavedPaymentMethodMutator> provider4, dagger.internal.Provider<EventReporter> provider5, dagger.internal.Provider<ManageMutator> provider6) {
        this.metadataProvider = provider;
        this.savedStateProvider = provider2;
        this.embeddedStateProvider = provider3;
        this.mutatorProvider = provider4;
        this.eventReporterProvider = provider5;
        this.providerProvider = provider6;
    }

    public static DefaultEmbeddedManageScreenInteractorFactoryProvider create(dagger.internal.Provider<PaymentMethodMetadata> provider, dagger.internal.Provider<PaymentSheetManager> provider2, dagger.internal.Provider<EmbeddedState> provider3, dagger.internal.Provider<SavedPaymentMethodMutator> provider4, dagger.internal.Provider<EventReporter> provider5, dagger.internal.Provider<ManageMutator> provider6) {
        return new DefaultEmbeddedManageScreenInteractorFactoryProvider(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static DefaultEmbeddedManageScreenInteractorFactory newInstance(PaymentMethodMetadata paymentMethodMetadata, PaymentSheetManager paymentSheetManager, EmbeddedState embeddedState, SavedPaymentMethodMutator savedPaymentMethodMutator, EventReporter eventReporter, Provider provider) {
        return new DefaultEmbeddedManageScreenInteractorFactory(paymentMethodMetadata, paymentSheetManager, embeddedState, savedPaymentMethodMutator, eventReporter, provider);
    }

    @Override // javax.inject.Provider
    public DefaultEmbeddedManageScreenInteractorFactory get() {
        // Arguments follow newInstance's parameter order, and only the last one is passed as a
        // Provider.
        return newInstance(this.metadataProvider.get(), this.savedStateProvider.get(), this.embeddedStateProvider.get(), this.mutatorProvider.get(), this.eventReporterProvider.get(), this.providerProvider);
    }
}
