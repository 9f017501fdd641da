/*
 * Dagger factory for a raw Set: provideSet returns CommonModule.Companion.provideSet(), throwing
 * NullPointerException on null. getInstance returns the shared InstanceHolder instance.
 */
package paymentsheet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class SetFactory implements Factory<Set> {

    @Override
    public Set get() {
        return provideSet();
    }

    public static SetFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static Set provideSet() {
        return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideSet());
    }

    public abstract static class InstanceHolder {

        public static final SetFactory instance = new SetFactory();
    }
}
