/*
 * Supplies the polling flag from PollingModule on each get, through one shared factory instance
 * that the nested holder class creates on first use.
 */
package polling.di;

public final class BooleanFactory implements dagger.internal.e_2 {
  @Override
  public Boolean get() {
    return isPollingEnabled();
  }

  public static BooleanFactory create() {
    return BooleanFactory.InstanceHolder.INSTANCE;
  }

  public static boolean isPollingEnabled() {
    return PollingModule.INSTANCE.isPollingEnabled();
  }

  public abstract static class InstanceHolder {
    public static final BooleanFactory INSTANCE = new BooleanFactory();
  }
}
