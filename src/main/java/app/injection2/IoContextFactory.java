/*
 * Supplies the IO coroutine context. get() calls the static provideIoContext, which reads
 * ioCoroutineContext() from the held DispatcherModule and rejects a null result through Dagger's
 * Preconditions.
 */
package app.injection2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class IoContextFactory implements Factory {
  public final DispatcherModule module;

  public IoContextFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideIoContext(module);
  }

  public static IoContextFactory create(DispatcherModule module) {
    return new IoContextFactory(module);
  }

  public static CoroutineContext provideIoContext(DispatcherModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.ioCoroutineContext());
  }
}
