/*
 * Dagger factory for EventReporter.Mode: get() delegates to provideMode, which returns
 * CommonModule.Companion.provideMode() and throws NullPointerException if that is null.
 * getInstance returns the single shared instance held by InstanceHolder.
 */
package paymentsheet.di;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventReporterModeFactory implements Factory<EventReporter.Mode> {

    @Override
    public EventReporter.Mode get() {
        return provideMode();
    }

    public static EventReporterModeFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static EventReporter.Mode provideMode() {
        return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideMode());
    }

    public abstract static class InstanceHolder {

        public static final EventReporterModeFactory instance = new EventReporterModeFactory();
    }
}
