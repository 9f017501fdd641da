/*
 * Supplies a Boolean flag from LinkCoreModule to Dagger. provideFlag returns a primitive that
 * get() autoboxes, and unlike most factories here no Preconditions.d step is applied.
 */
package app.injection;

import dagger.internal.Factory;

public final class BooleanFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static BooleanFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideFlag() {
    return LinkCoreModule.INSTANCE.provideFlag();
  }

  public abstract static class InstanceHolder {
    public static final BooleanFactory INSTANCE = new BooleanFactory();
  }
}
