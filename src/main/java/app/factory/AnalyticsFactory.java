/*
 * Dagger factory that builds a new RemoteDataSource on each get call. It reads the string and the
 * error reporter from their providers at that moment and forwards the untyped provider unresolved.
 * The static helpers let callers build the factory or the product without going through an
 * instance.
 */
package app.factory;

import com.stripe.android.payments.core.analytics.ErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsFactory implements Factory<RemoteDataSource> {
    public final Provider provider;
    public final Provider<ErrorReporter> reporterProvider;
    public final Provider<String> stringProvider;

    public AnalyticsFactory(Provider<String> stringProvider, Provider provider, Provider<ErrorReporter> reporterProvider) {
        this.stringProvider = stringProvider;
        this.provider = provider;
        this.reporterProvider = reporterProvider;
    }

    /**
     * Takes the same argument order as the constructor: string provider, untyped provider,
     * reporter provider.
     */
    public static AnalyticsFactory create(Provider<String> stringProvider, Provider provider, Provider<ErrorReporter> reporterProvider) {
        return new AnalyticsFactory(stringProvider, provider, reporterProvider);
    }

    /**
     * Takes resolved values for the string and the reporter, but the second argument stays a
     * provider.
     */
    public static RemoteDataSource newInstance(String str, javax.inject.Provider provider, ErrorReporter errorReporter) {
        return new RemoteDataSource(str, provider, errorReporter);
    }

    @Override
    public RemoteDataSource get() {
        // The provider itself is handed on, not its current value.
        return newInstance(this.stringProvider.get(), this.provider, this.reporterProvider.get());
    }
}
