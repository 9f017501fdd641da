/*
 * Dagger factory that builds a ManageSavedPaymentMethodMutatorFactory from ten providers. get()
 * resolves eight of them on each call. It passes the ManageMutator and update-screen interactor
 * factory providers through unresolved, so the created factory reaches those two only when it
 * asks. No instance is cached, so each get builds a new factory object.
 */
package com.stripe.android.paymentelement.embedded.manage;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.embedded.EmbeddedState;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.PaymentSheetManager;
import com.stripe.android.paymentsheet.repositories.PaymentMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.i_2;

import kotlinx.coroutines.o0_2;

public final class ManageSavedPaymentMethodMutatorFactoryProvider implements Factory<ManageSavedPaymentMethodMutatorFactory> {
    public final dagger.internal.Provider<EventReporter> eventReporterProvider;
    public final dagger.internal.Provider<EmbeddedState> embeddedStateProvider;
    /**
     * Holds the ManageMutator provider, which is never resolved here.
     */
    public final dagger.internal.Provider<ManageMutator> eventReporterProvider2;
    /**
     * Both i_2 providers share a type, so the compiler cannot catch a swap; this one is the
     * constructor's seventh argument and becomes newInstance's first i_2.
     */
    public final dagger.internal.Provider<i_2> metadataProvider;
    /**
     * The constructor's eighth argument, which becomes newInstance's second i_2; in the generated
     * component it is the memoized repository presenter provider.
     */
    public final dagger.internal.Provider<i_2> providerProvider;
    /**
     * Holds the PaymentMethodMetadata provider.
     */
    public final dagger.internal.Provider<PaymentMethodMetadata> repositoryProvider;
    /**
     * Holds the PaymentMethodRepository provider, which is the constructor's second argument.
     */
    public final dagger.internal.Provider<PaymentMethodRepository> savedStateProvider;
    /**
     * Holds the DefaultEmbeddedUpdateScreenInteractorFactory provider, which is passed on
     * unresolved as newInstance's last argument.
     */
    public final dagger.internal.Provider<DefaultEmbeddedUpdateScreenInteractorFactory> scopeProvider;
    /**
     * Holds the o0_2 provider; in the generated component this is the memoized scope.
     */
    public final dagger.internal.Provider<o0_2> uiContextProvider;
    /**
     * Holds the PaymentSheetManager provider.
     */
    public final dagger.internal.Provider<PaymentSheetManager> verticalModeProvider;

    public ManageSavedPaymentMethodMutatorFactoryProvider(dagger.internal.Provider<EventReporter> provider, dagger.internal.Provider<PaymentMethodRepository> provider2, dagger.internal.Provider<EmbeddedState> provider3, dagger.internal.Provider<PaymentSheetManager> provider4, dagger.internal.Provider<ManageMutator> provider5, dagger.internal.Provider<PaymentMethodMetadata> provider6, dagger.internal.Provider<i_2> provider7, dagger.internal.Provider<i_2> provider8, dagger.internal.Provider<o0_2> provider9, dagger.internal.Provider<DefaultEmbeddedUpdateScreenInteractorFactory> provider10) {
        this.eventReporterProvider = provider;
        this.savedStateProvider = provider2;
        this.embeddedStateProvider = provider3;
        this.verticalModeProvider = provider4;
        this.eventReporterProvider2 = provider5;
        this.repositoryProvider = provider6;
        this.metadataProvider = provider7;
        this.providerProvider = provider8;
        this.uiContextProvider = provider9;
        this.scopeProvider = provider10;
    }

    public static ManageSavedPaymentMethodMutatorFactoryProvider create(dagger.internal.Provider<EventReporter> provider, dagger.internal.Provider<PaymentMethodRepository> provider2, dagger.internal.Provider<EmbeddedState> provider3, dagger.internal.Provider<PaymentSheetManager> provider4, dagger.internal.Provider<ManageMutator> provider5, dagger.internal.Provider<PaymentMethodMetadata> provider6, dagger.internal.Provider<i_2> provider7, dagger.internal.Provider<i_2> provider8, dagger.internal.Provider<o0_2> provider9, dagger.internal.Provider<DefaultEmbeddedUpdateScreenInteractorFactory> provider10) {
        return new ManageSavedPaymentMethodMutatorFactoryProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    public static ManageSavedPaymentMethodMutatorFactory newInstance(EventReporter eventReporter, PaymentMethodRepository paymentMethodRepository, EmbeddedState embeddedState, PaymentSheetManager paymentSheetManager, Provider provider, PaymentMethodMetadata paymentMethodMetadata, i_2 coroutineContext, i_2 coroutineContext2, o0_2 coroutineScope, Provider provider2) {
        return new ManageSavedPaymentMethodMutatorFactory(eventReporter, paymentMethodRepository, embeddedState, paymentSheetManager, provider, paymentMethodMetadata, coroutineContext, coroutineContext2, coroutineScope, provider2);
    }

    @Override // javax.inject.Provider
    public ManageSavedPaymentMethodMutatorFactory get() {
        // Resolution follows newInstance's parameter order; the fifth and tenth arguments stay
        // Providers, so this get() never builds a ManageMutator or an update-screen factory.
        return newInstance(this.eventReporterProvider.get(), this.savedStateProvider.get(), this.embeddedStateProvider.get(), this.verticalModeProvider.get(), this.eventReporterProvider2, this.repositoryProvider.get(), this.metadataProvider.get(), this.providerProvider.get(), this.uiContextProvider.get(), this.scopeProvider);
    }
}
