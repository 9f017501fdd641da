/*
 * Builds a repository from LinkModule, using a data source and a coroutine context read from two
 * held providers. Both providers are read on each get, so caching depends on the providers passed
 * in. A null result from the module makes checkNotNullFromProvides throw NullPointerException. The
 * static method lets callers that already hold both values skip the providers.
 */
package app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlin.coroutines.CoroutineContext;

import datasource.PreachRemoteDataSource;

public final class RepositoryProviderFactory implements Factory {
  public final Provider publishableKeyProvider;

  public final Provider workContextProvider;

  public RepositoryProviderFactory(Provider publishableKeyProvider,
      Provider workContextProvider) {
    this.publishableKeyProvider = publishableKeyProvider;
    this.workContextProvider = workContextProvider;
  }

  public static RepositoryProviderFactory create(Provider publishableKeyProvider,
      Provider workContextProvider) {
    return new RepositoryProviderFactory(publishableKeyProvider, workContextProvider);
  }

  public static com.stripe.android.repository.a_2 provideRepository(PreachRemoteDataSource client,
      CoroutineContext coroutineContext) {
    return (com.stripe.android.repository.a_2) Preconditions.checkNotNullFromProvides(LinkModule.INSTANCE.provideRepository(client, coroutineContext));
  }

  @Override
  public com.stripe.android.repository.a_2 get() {
    // The data source is read first and the context second; both casts must match, or
    // ClassCastException is thrown.
    return provideRepository((PreachRemoteDataSource) publishableKeyProvider.get(),(CoroutineContext) workContextProvider.get());
  }
}
