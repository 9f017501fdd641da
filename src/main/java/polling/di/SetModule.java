package polling.di;

import java.util.Set;

/**
 * Provides the {@link Set} passed to the analytics and API classes.
 */
public abstract class SetModule implements dagger.internal.e_2 {

  /**
   * Fetched again from PollingModule on every call; nothing is cached here.
   */
  public static Set provideSet() {
    return (Set) dagger.internal.h_2.d(PollingModule.INSTANCE.provideSet());
  }
}
