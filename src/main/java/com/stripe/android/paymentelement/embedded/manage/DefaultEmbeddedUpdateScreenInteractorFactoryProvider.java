/*
 * Dagger factory that builds a DefaultEmbeddedUpdateScreenInteractorFactory. On each call, get()
 * resolves the metadata, PaymentSheetManager, EmbeddedState and EventReporter providers. It passes
 * two providers through unresolved: the SavedPaymentMethodMutator first and the ManageMutator
 * last. A new factory object is created on every get.
 */
package com.stripe.android.paymentelement.embedded.manage;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.embedded.EmbeddedState;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.PaymentSheetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultEmbeddedUpdateScreenInteractorFactoryProvider implements Factory<DefaultEmbeddedUpdateScreenInteractorFactory> {
    public final dagger.internal.Provider<EmbeddedState> embeddedStateProvider;
    public final dagger.internal.Provider<EventReporter> eventReporterProvider;
    public final dagger.internal.Provider<PaymentMethodMetadata> metadataProvider;
    /**
     * Passed on unresolved, so this get() never builds the SavedPaymentMethodMutator; the created
     * factory receives the Provider itself.
     */
    public final dagger.internal.Provider<SavedPaymentMethodMutator> providerProvider;
    /**
     * Building the ManageMutator reaches this get() through ManageInteractorFactoryProvider and
     * the component's update-screen delegate, so resolving this provider here would re-enter that
     * build.
     */
    public final dagger.internal.Provider<ManageMutator> providerProvider2;
    public final dagger.internal.Provider<PaymentSheetManager> savedStateProvider;

    /**
     * The PaymentSheetManager provider is stored in the field named savedStateProvider; the
     * constructor, create and newInstance share one parameter order.
     */
    public DefaultEmbeddedUpdateScreenInteractorFactoryProvider(dagger.internal.Provider<SavedPaymentMethodMutator> provider, dagger.internal.Provider<PaymentMethodMetadata> provider2, dagger.internal.Provider<PaymentSheetManager> provider3, dagger.internal.Provider<EmbeddedState> provider4, dagger.internal.Provider<EventReporter> provider5, dagger.internal.Provider<ManageMutator> provider6) {
        this.providerProvider = provider;
        this.metadataProvider = provider2;
        this.savedStateProvider = provider3;
        this.embeddedStateProvider = provider4;
        this.eventReporterProvider = provider5;
        this.providerProvider2 = provider6;
    }

    public static DefaultEmbeddedUpdateScreenInteractorFactoryProvider create(dagger.internal.Provider<SavedPaymentMethodMutator> provider, dagger.internal.Provider<PaymentMethodMetadata> provider2, dagger.internal.Provider<PaymentSheetManager> provider3, dagger.internal.Provider<EmbeddedState> provider4, dagger.internal.Provider<EventReporter> provider5, dagger.internal.Provider<ManageMutator> provider6) {
        return new DefaultEmbeddedUpdateScreenInteractorFactoryProvider(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static DefaultEmbeddedUpdateScreenInteractorFactory newInstance(Provider provider, PaymentMethodMetadata paymentMethodMetadata, PaymentSheetManager paymentSheetManager, EmbeddedState embeddedState, EventReporter eventReporter, Provider provider2) {
        return new DefaultEmbeddedUpdateScreenInteractorFactory(provider, paymentMethodMetadata, paymentSheetManager, embeddedState, eventReporter, provider2);
    }

    @Override // javax.inject.Provider
    public DefaultEmbeddedUpdateScreenInteractorFactory get() {
        return newInstance(this.providerProvider, this.metadataProvider.get(), this.savedStateProvider.get(), this.embeddedStateProvider.get(), this.eventReporterProvider.get(), this.providerProvider2);
    }
}
