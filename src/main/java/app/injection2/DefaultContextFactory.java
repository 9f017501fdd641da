/*
 * Supplies the default coroutine context on request. get() delegates to the static
 * provideDefaultContext, which asks the stored DispatcherModule for its context and passes the
 * result through Dagger's not-null check.
 */
package app.injection2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class DefaultContextFactory implements Factory {
  public final DispatcherModule module;

  public DefaultContextFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideDefaultContext(module);
  }

  public static DefaultContextFactory create(DispatcherModule module) {
    return new DefaultContextFactory(module);
  }

  public static CoroutineContext provideDefaultContext(DispatcherModule instance) {
    // checkNotNullFromProvides throws instead of returning null, so callers never receive a null
    // context.
    return Preconditions.checkNotNullFromProvides(instance.defaultCoroutineContext());
  }
}
