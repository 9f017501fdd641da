/*
 * Supplies a Logger. get() reads a Boolean from booleanProvider as the debug flag and passes it,
 * with the LocaleSource, to provideConfig. provideConfig calls createConfig and rejects a null
 * result via Preconditions.
 */
package app.injection2;

import com.stripe.android.core.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentConfigFactory implements Factory {
  public final LocaleSource localeSource;

  /**
   * This provider is queried on every get() call, so each Logger request uses the flag value
   * current at that moment.
   */
  public final Provider booleanProvider;

  public PaymentConfigFactory(LocaleSource localeSource, Provider booleanProvider) {
    this.localeSource = localeSource;
    this.booleanProvider = booleanProvider;
  }

  @Override
  public Logger get() {
    // The cast and unboxing throw if the provider yields a null or a non-Boolean value.
    return provideConfig(localeSource, ((Boolean) booleanProvider.get()).booleanValue());
  }

  public static PaymentConfigFactory create(LocaleSource localeSource, Provider booleanProvider) {
    return new PaymentConfigFactory(localeSource, booleanProvider);
  }

  public static Logger provideConfig(LocaleSource instance, boolean isDebugMode) {
    return Preconditions.checkNotNullFromProvides(instance.createConfig(isDebugMode));
  }
}
