/*
 * Produces a confirmation definition by passing the account manager from the held provider to
 * LinkCoreModule. The provider is read on every get, so the result depends on whether that
 * provider caches its manager. A null module result makes checkNotNullFromProvides throw
 * NullPointerException instead of returning null.
 */
package app.injection;

import com.stripe.android.link.account.DefaultLinkAccountManager;
import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConfirmationDefinitionFactory implements Factory {
  public final Provider managerProvider;

  public ConfirmationDefinitionFactory(Provider managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static ConfirmationDefinitionFactory create(Provider managerProvider) {
    return new ConfirmationDefinitionFactory(managerProvider);
  }

  public static ConfirmationDefinition provideConfirmationDefinition(
      DefaultLinkAccountManager manager) {
    return (ConfirmationDefinition) Preconditions.checkNotNullFromProvides(LinkCoreModule.INSTANCE.provideConfirmationDefinition(manager));
  }

  @Override
  public ConfirmationDefinition get() {
    // The cast assumes the provider yields a DefaultLinkAccountManager; anything else fails here
    // with ClassCastException.
    return provideConfirmationDefinition((DefaultLinkAccountManager) managerProvider.get());
  }
}
