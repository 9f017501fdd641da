/*
 * Builds an AccountService for Dagger from a boolean flag. get() reads the flag from its provider
 * on every call, hands it to LinkCoreModule.provideAccountService and passes the result through
 * Preconditions.d; nothing is cached here.
 */
package app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import service.AccountService;

public final class AccountServiceFactory implements Factory<AccountService> {
  public final Provider<Boolean> enabled;

  public AccountServiceFactory(Provider<Boolean> enabled) {
    this.enabled = enabled;
  }

  @Override
  public AccountService get() {
    return provideAccountService(enabled.get());
  }

  public static AccountServiceFactory create(Provider<Boolean> enabled) {
    return new AccountServiceFactory(enabled);
  }

  public static AccountService provideAccountService(boolean enabled) {
    return Preconditions.d(LinkCoreModule.INSTANCE.provideAccountService(enabled));
  }
}
