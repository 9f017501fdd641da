/*
 * Produces ConfirmationHandler instances for dependency injection. The constructor and create only
 * store the two providers. get() reads both providers and hands their values to newInstance, which
 * builds the handler through a0_2.a.a.
 */
package com.stripe.android.paymentelement.embedded.form;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.o0_2;

public final class ConfirmationHandlerFactory implements Factory<ConfirmationHandler> {
    public final Provider<ConfirmationHandler.a_2> builderProvider;
    public final Provider<o0_2> scopeProvider;

    public ConfirmationHandlerFactory(Provider<ConfirmationHandler.a_2> builderProvider, Provider<o0_2> scopeProvider) {
        this.builderProvider = builderProvider;
        this.scopeProvider = scopeProvider;
    }

    public static ConfirmationHandlerFactory create(Provider<ConfirmationHandler.a_2> builderProvider, Provider<o0_2> scopeProvider) {
        return new ConfirmationHandlerFactory(builderProvider, scopeProvider);
    }

    public static ConfirmationHandler newInstance(ConfirmationHandler.a_2 factory, o0_2 scope) {
        return (ConfirmationHandler) Preconditions.d(a0_2.a.a(factory, scope));
    }

    @Override
    public ConfirmationHandler get() {
        // Both providers are read on every call, so the values used are the ones current when
        // get() runs, not when create ran. FormComponent wraps this factory with DoubleCheck.c.
        return newInstance(builderProvider.get(), scopeProvider.get());
    }
}
