/*
 * Dagger factory that turns the PaymentMethodMetadata provider into an i1_2 through
 * ManageModule.Companion.providePaymentMethodMetadataFlow. get() resolves the metadata and calls
 * that method again on every call; a null result makes checkNotNullFromProvides throw
 * NullPointerException.
 */
package com.stripe.android.paymentelement.embedded.manage;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.i1_2;

public final class ManageStateFlowFactory implements Factory<i1_2> {
    /**
     * Supplies the PaymentMethodMetadata that is passed to the flow builder.
     */
    public final Provider<PaymentMethodMetadata> factoryProvider;

    public ManageStateFlowFactory(Provider<PaymentMethodMetadata> provider) {
        this.factoryProvider = provider;
    }

    public static ManageStateFlowFactory create(Provider<PaymentMethodMetadata> provider) {
        return new ManageStateFlowFactory(provider);
    }

    public static i1_2 provideStateFlow(PaymentMethodMetadata paymentMethodMetadata) {
        return (i1_2) Preconditions.checkNotNullFromProvides(ManageModule.Companion.providePaymentMethodMetadataFlow(paymentMethodMetadata));
    }

    @Override // javax.inject.Provider
    public i1_2 get() {
        return provideStateFlow(this.factoryProvider.get());
    }
}
