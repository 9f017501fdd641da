/*
 * Supplies the EventReporter.Mode value from LinkCoreModule to Dagger. With no inputs, one shared
 * factory is handed out by getInstance(), and each get() passes the module's result through
 * Preconditions.d.
 */
package app.injection;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventReporterModeFactory implements Factory<EventReporter.Mode> {
  @Override
  public EventReporter.Mode get() {
    return provideEventReporterMode();
  }

  public static EventReporterModeFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static EventReporter.Mode provideEventReporterMode() {
    return Preconditions.d(LinkCoreModule.INSTANCE.provideEventReporterMode());
  }

  /**
   * INSTANCE is built only when this holder is first touched, on the first getInstance() call.
   */
  public abstract static class InstanceHolder {
    public static final EventReporterModeFactory INSTANCE = new EventReporterModeFactory();
  }
}
