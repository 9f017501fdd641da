/*
 * Exposes LinkCoreModule's enabled flag through one shared factory; get boxes a fresh result on
 * each call.
 */
package app.injection;

import dagger.internal.Factory;

public final class BooleanProviderFactory implements Factory {
  public static BooleanProviderFactory create() {
    return BooleanProviderFactory.BooleanHolder.instance;
  }

  public static boolean provideEnabled() {
    return LinkCoreModule.INSTANCE.provideEnabled();
  }

  @Override
  public Boolean get() {
    return provideEnabled();
  }

  /**
   * The holder creates the single instance when create first touches it.
   */
  public abstract static class BooleanHolder {
    public static final BooleanProviderFactory instance = new BooleanProviderFactory();
  }
}
