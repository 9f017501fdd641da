/*
 * Produces PaymentConfiguration for Dagger from a Context. get() pulls the Context from its
 * provider on every call, hands it to LinkCoreModule.providePaymentConfiguration and passes the
 * result through Preconditions.d.
 */
package app.injection;

import android.content.Context;

import com.stripe.android.PaymentConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentConfigurationFactory implements Factory<PaymentConfiguration> {
  public final Provider<Context> context;

  public PaymentConfigurationFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public PaymentConfiguration get() {
    return providePaymentConfiguration(context.get());
  }

  public static PaymentConfigurationFactory create(
      Provider<Context> context) {
    return new PaymentConfigurationFactory(context);
  }

  /**
   * Static path for callers that already hold a Context and do not need a factory instance.
   */
  public static PaymentConfiguration providePaymentConfiguration(Context context) {
    return Preconditions.d(LinkCoreModule.INSTANCE.providePaymentConfiguration(context));
  }
}
