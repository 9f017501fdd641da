/*
 * Builds com.stripe.android.repository.a_2 for Dagger from an AccountService and a
 * kotlin.coroutines.i_2. get() resolves both providers, client first, on each call and hands them
 * to LinkCoreModule.provideRepository, passing the result through Preconditions.d.
 */
package app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import service.AccountService;

public final class RepositoryFactory implements Factory<com.stripe.android.repository.a_2> {
  public final Provider<AccountService> client;

  public final Provider<kotlin.coroutines.i_2> coroutineContext;

  public RepositoryFactory(Provider<AccountService> client,
      Provider<kotlin.coroutines.i_2> coroutineContext) {
    this.client = client;
    this.coroutineContext = coroutineContext;
  }

  @Override
  public com.stripe.android.repository.a_2 get() {
    // No repository is kept here: each get() resolves both inputs again and asks the module for a
    // new result.
    return provideRepository(client.get(), coroutineContext.get());
  }

  public static RepositoryFactory create(Provider<AccountService> client,
      Provider<kotlin.coroutines.i_2> coroutineContext) {
    return new RepositoryFactory(client, coroutineContext);
  }

  public static com.stripe.android.repository.a_2 provideRepository(AccountService client,
      kotlin.coroutines.i_2 coroutineContext) {
    return Preconditions.d(LinkCoreModule.INSTANCE.provideRepository(client, coroutineContext));
  }
}
