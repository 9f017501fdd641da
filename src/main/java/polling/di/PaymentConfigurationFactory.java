/*
 * Resolves a PaymentConfiguration on every get: it pulls a Context from the stored provider, asks
 * PollingModule for the configuration and passes the result through h_2.d. Nothing is cached, so
 * each get repeats the lookup.
 */
package polling.di;

import android.content.Context;

import com.stripe.android.PaymentConfiguration;

/**
 * Provides the {@link PaymentConfiguration} for a {@link Context}.
 */
public final class PaymentConfigurationFactory implements dagger.internal.e_2 {
  public final dagger.internal.i_2 contextProvider;

  public PaymentConfigurationFactory(dagger.internal.i_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PaymentConfigurationFactory create(dagger.internal.i_2 contextProvider) {
    return new PaymentConfigurationFactory(contextProvider);
  }

  public static PaymentConfiguration providePaymentConfiguration(Context context) {
    return (PaymentConfiguration) dagger.internal.h_2.d(PollingModule.INSTANCE.providePaymentConfiguration(context));
  }

  @Override
  public PaymentConfiguration get() {
    return providePaymentConfiguration((Context) contextProvider.get());
  }
}
