/*
 * Dagger factory that builds a ManageInteractorFactory from a PaymentSheetManager, metadata, an
 * UpdatePaymentMethodInteractorFactory and a ManageVerticalModeSource. get() resolves all four
 * providers on each call and builds a new object; nothing is cached.
 */
package com.stripe.android.paymentelement.embedded.manage;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.PaymentSheetManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ManageInteractorFactoryProvider implements Factory<ManageInteractorFactory> {
    public final Provider<PaymentMethodMetadata> metadataProvider;
    /**
     * Holds the PaymentSheetManager provider, which is the constructor's first argument.
     */
    public final Provider<PaymentSheetManager> savedStateProvider;
    public final Provider<UpdatePaymentMethodInteractorFactory> updateInteractorProvider;
    public final Provider<ManageVerticalModeSource> verticalModeProvider;

    public ManageInteractorFactoryProvider(Provider<PaymentSheetManager> provider, Provider<PaymentMethodMetadata> provider2, Provider<UpdatePaymentMethodInteractorFactory> provider3, Provider<ManageVerticalModeSource> provider4) {
        this.savedStateProvider = provider;
        this.metadataProvider = provider2;
        this.updateInteractorProvider = provider3;
        this.verticalModeProvider = provider4;
    }

    public static ManageInteractorFactoryProvider create(Provider<PaymentSheetManager> provider, Provider<PaymentMethodMetadata> provider2, Provider<UpdatePaymentMethodInteractorFactory> provider3, Provider<ManageVerticalModeSource> provider4) {
        return new ManageInteractorFactoryProvider(provider, provider2, provider3, provider4);
    }

    public static ManageInteractorFactory newInstance(PaymentSheetManager paymentSheetManager, PaymentMethodMetadata paymentMethodMetadata, UpdatePaymentMethodInteractorFactory updatePaymentMethodInteractorFactory, ManageVerticalModeSource manageVerticalModeSource) {
        return new ManageInteractorFactory(paymentSheetManager, paymentMethodMetadata, updatePaymentMethodInteractorFactory, manageVerticalModeSource);
    }

    @Override // javax.inject.Provider
    public ManageInteractorFactory get() {
        // All four are resolved eagerly, so the update-interactor provider must already have a
        // target; in the generated component this is the update-screen delegate, which initialize2
        // sets before any get.
        return newInstance(this.savedStateProvider.get(), this.metadataProvider.get(), this.updateInteractorProvider.get(), this.verticalModeProvider.get());
    }
}
