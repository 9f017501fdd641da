/*
 * Supplies kotlin.coroutines.i_2 from LinkCoreModule to Dagger. It takes no inputs, so the single
 * InstanceHolder instance serves all callers.
 */
package app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoroutineContextFactory implements Factory<kotlin.coroutines.i_2> {
  @Override
  public kotlin.coroutines.i_2 get() {
    return provideCoroutineContext();
  }

  public static CoroutineContextFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the module again and passes the value through Preconditions.d; this class keeps
   * no copy.
   */
  public static kotlin.coroutines.i_2 provideCoroutineContext() {
    return Preconditions.d(LinkCoreModule.INSTANCE.provideCoroutineContext());
  }

  public abstract static class InstanceHolder {
    public static final CoroutineContextFactory INSTANCE = new CoroutineContextFactory();
  }
}
