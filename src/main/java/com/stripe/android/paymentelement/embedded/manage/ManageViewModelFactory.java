/*
 * Dagger factory whose product is a ManageMutator, built by
 * ManageModule.Companion.provideManageMutator from a ManageInteractorFactory, an o0_2 and an
 * EventReporter. It caches nothing itself; the component wraps it in DoubleCheck so that only one
 * ManageMutator is made per component.
 */
package com.stripe.android.paymentelement.embedded.manage;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.o0_2;

public final class ManageViewModelFactory implements Factory<ManageMutator> {
    /**
     * This field holds the ManageInteractorFactory provider, the next one holds the o0_2 provider,
     * and scopeProvider holds the EventReporter provider; get() resolves them in that order.
     */
    public final Provider<ManageInteractorFactory> eventReporterProvider;
    public final Provider<o0_2> interactorFactoryProvider;
    public final Provider<EventReporter> scopeProvider;

    public ManageViewModelFactory(Provider<ManageInteractorFactory> provider, Provider<o0_2> provider2, Provider<EventReporter> provider3) {
        this.eventReporterProvider = provider;
        this.interactorFactoryProvider = provider2;
        this.scopeProvider = provider3;
    }

    public static ManageViewModelFactory create(Provider<ManageInteractorFactory> provider, Provider<o0_2> provider2, Provider<EventReporter> provider3) {
        return new ManageViewModelFactory(provider, provider2, provider3);
    }

    public static ManageMutator newInstance(ManageInteractorFactory manageInteractorFactory, o0_2 coroutineScope, EventReporter eventReporter) {
        return (ManageMutator) Preconditions.checkNotNullFromProvides(ManageModule.Companion.provideManageMutator(manageInteractorFactory, coroutineScope, eventReporter));
    }

    @Override // javax.inject.Provider
    public ManageMutator get() {
        return newInstance(this.eventReporterProvider.get(), this.interactorFactoryProvider.get(), this.scopeProvider.get());
    }
}
