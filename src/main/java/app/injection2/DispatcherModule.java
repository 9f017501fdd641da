/*
 * Exposes the two kotlinx coroutine dispatchers, Default and IO, as CoroutineContext values for
 * the factories to wrap.
 */
package app.injection2;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

public final class DispatcherModule {
  public final CoroutineContext defaultCoroutineContext() {
    return Dispatchers.getDefault();
  }

  public final CoroutineContext ioCoroutineContext() {
    return Dispatchers.getIO();
  }
}
