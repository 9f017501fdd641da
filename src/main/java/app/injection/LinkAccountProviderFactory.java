/*
 * Provides the account holder from LinkCoreModule. get reads the saved-state handle and the
 * account update from the two held providers and passes them to provideLinkAccount, which throws
 * NullPointerException if the module returns null. The component wraps this factory in
 * DoubleCheck, so the module runs once per component, not on every get.
 */
package app.injection;

import androidx.lifecycle.q0_2;

import com.stripe.android.link.LinkAccountUpdate;
import com.stripe.android.link.account.c_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LinkAccountProviderFactory implements Factory {
  public final Provider savedStateHandleProvider;

  public final Provider accountUpdateProvider;

  public LinkAccountProviderFactory(Provider savedStateHandleProvider,
      Provider accountUpdateProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountUpdateProvider = accountUpdateProvider;
  }

  public static LinkAccountProviderFactory create(Provider savedStateHandleProvider,
      Provider accountUpdateProvider) {
    return new LinkAccountProviderFactory(savedStateHandleProvider, accountUpdateProvider);
  }

  public static c_2 provideLinkAccount(q0_2 savedStateHandle, LinkAccountUpdate.Value accountUpdate) {
    return (c_2) Preconditions.checkNotNullFromProvides(LinkCoreModule.INSTANCE.provideLinkAccount(savedStateHandle, accountUpdate));
  }

  @Override
  public c_2 get() {
    // Casts assume the providers yield these types; a mismatch throws ClassCastException before
    // the module is called.
    return provideLinkAccount((q0_2) savedStateHandleProvider.get(),(LinkAccountUpdate.Value) accountUpdateProvider.get());
  }
}
