/*
 * Dagger factory that asks ManageModule.Companion.provideSavedPaymentMethodMutator to turn a
 * ManageSavedPaymentMethodMutatorFactory into a SavedPaymentMethodMutator.
 */
package com.stripe.android.paymentelement.embedded.manage;

import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SavedPaymentMethodMutatorFactory implements Factory<SavedPaymentMethodMutator> {
    public final Provider<ManageSavedPaymentMethodMutatorFactory> factoryProvider;

    public SavedPaymentMethodMutatorFactory(Provider<ManageSavedPaymentMethodMutatorFactory> provider) {
        this.factoryProvider = provider;
    }

    public static SavedPaymentMethodMutatorFactory create(Provider<ManageSavedPaymentMethodMutatorFactory> provider) {
        return new SavedPaymentMethodMutatorFactory(provider);
    }

    public static SavedPaymentMethodMutator provideMutator(ManageSavedPaymentMethodMutatorFactory manageSavedPaymentMethodMutatorFactory) {
        return (SavedPaymentMethodMutator) Preconditions.checkNotNullFromProvides(ManageModule.Companion.provideSavedPaymentMethodMutator(manageSavedPaymentMethodMutatorFactory));
    }

    @Override // javax.inject.Provider
    public SavedPaymentMethodMutator get() {
        // Resolves the factory provider and builds a new mutator on each call; the component wraps
        // this in DoubleCheck, so there it runs once. A null result throws NullPointerException
        // from checkNotNullFromProvides.
        return provideMutator(this.factoryProvider.get());
    }
}
