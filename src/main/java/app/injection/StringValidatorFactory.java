/*
 * Runs LinkCoreModule's check on a string read from the held provider. get, validateInstance and
 * validateInput all return null, so the provider supplies no usable object. Any exception the
 * module throws reaches whoever calls get.
 */
package app.injection;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StringValidatorFactory implements Factory {
  public final Provider stringProvider;

  public StringValidatorFactory(Provider stringProvider) {
    this.stringProvider = stringProvider;
  }

  public static StringValidatorFactory create(Provider stringProvider) {
    return new StringValidatorFactory(stringProvider);
  }

  // The module is called for its effect only; no instance is handed out.
  public static com.stripe.android.paymentelement.b_2 validateInput(String string) {
    LinkCoreModule.INSTANCE.validateInput(string);
    return null;
  }

  public com.stripe.android.paymentelement.b_2 validateInstance() {
    // The provider is read on each call, so a changed string is checked again.
    validateInput((String) stringProvider.get());
    return null;
  }

  @Override
  public Object get() {
    validateInstance();
    return null;
  }
}
