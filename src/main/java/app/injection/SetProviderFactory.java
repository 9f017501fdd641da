/*
 * Provides LinkCoreModule's string set through one shared factory; each get calls the module again
 * without caching.
 */
package app.injection;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetProviderFactory implements Factory {
  public static SetProviderFactory create() {
    return SetProviderFactory.SetHolder.instance;
  }

  public static Set<String> provideSet() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return (Set<String>) Preconditions.checkNotNullFromProvides(LinkCoreModule.INSTANCE.provideSet());
  }

  @Override
  public Set<String> get() {
    return provideSet();
  }

  /**
   * The holder creates the single instance when create first touches it.
   */
  public abstract static class SetHolder {
    public static final SetProviderFactory instance = new SetProviderFactory();
  }
}
