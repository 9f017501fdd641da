/*
 * Supplies a DurationProvider from LinkCoreModule to Dagger, passing it through Preconditions.d on
 * every call. It takes no inputs, so a single shared instance is enough.
 */
package app.injection;

import com.stripe.android.core.utils.DurationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DurationProviderFactory implements Factory<DurationProvider> {
  @Override
  public DurationProvider get() {
    return provideDurationProvider();
  }

  public static DurationProviderFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static DurationProvider provideDurationProvider() {
    return Preconditions.d(LinkCoreModule.INSTANCE.provideDurationProvider());
  }

  /**
   * The holder is initialised by the JVM on first access, which creates INSTANCE lazily.
   */
  public abstract static class InstanceHolder {
    public static final DurationProviderFactory INSTANCE = new DurationProviderFactory();
  }
}
