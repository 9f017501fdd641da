/*
 * Supplies the form's DefaultVerticalModeFormInteractor for dependency injection. get() reads an
 * EmbeddedFormInteractorFactory from its provider on each call and hands it to newInstance.
 * newInstance obtains the interactor through a0_2.a.b and passes the result through
 * Preconditions.d. FormComponent wraps this factory with DoubleCheck.c around the form interactor
 * factory provider.
 */
package com.stripe.android.paymentelement.embedded.form;

import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VerticalModeFormInteractorFactory implements Factory<DefaultVerticalModeFormInteractor> {
    public final Provider<EmbeddedFormInteractorFactory> factoryProvider;

    public VerticalModeFormInteractorFactory(Provider<EmbeddedFormInteractorFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static VerticalModeFormInteractorFactory create(Provider<EmbeddedFormInteractorFactory> factoryProvider) {
        return new VerticalModeFormInteractorFactory(factoryProvider);
    }

    public static DefaultVerticalModeFormInteractor newInstance(EmbeddedFormInteractorFactory embeddedFormInteractorFactory) {
        return (DefaultVerticalModeFormInteractor) Preconditions.d(a0_2.a.b(embeddedFormInteractorFactory));
    }

    @Override
    public DefaultVerticalModeFormInteractor get() {
        return newInstance(factoryProvider.get());
    }
}
