package app.injection2;

import kotlin.coroutines.i_2;

import kotlinx.coroutines.Dispatchers;

/**
 * Holds no state, so one instance can back both context factories.
 */
public final class DispatcherModule {
  public final i_2 defaultCoroutineContext() {
    return Dispatchers.c();
  }

  public final i_2 ioCoroutineContext() {
    return Dispatchers.b();
  }
}
