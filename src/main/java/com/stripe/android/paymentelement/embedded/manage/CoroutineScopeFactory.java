/*
 * Stateless Dagger factory that hands out the o0_2 from
 * ManageModule.Companion.provideViewModelScope; create always returns the one SingletonHolder
 * instance.
 */
package com.stripe.android.paymentelement.embedded.manage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.o0_2;

public final class CoroutineScopeFactory implements Factory<o0_2> {

    public static abstract class SingletonHolder {
        public static final CoroutineScopeFactory INSTANCE = new CoroutineScopeFactory();
    }

    public static CoroutineScopeFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static o0_2 provideScope() {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, and
        // each call asks the module again.
        return (o0_2) Preconditions.checkNotNullFromProvides(ManageModule.Companion.provideViewModelScope());
    }

    @Override // javax.inject.Provider
    public o0_2 get() {
        return provideScope();
    }
}
