/*
 * Dagger factory for a boolean flag: get() boxes the primitive from
 * CommonModule.Companion.provideEnabled(), so no null check is needed, and getInstance returns one
 * shared instance.
 */
package paymentsheet.di;

import dagger.internal.Factory;

public final class BooleanFactory implements Factory<Boolean> {

    @Override
    public Boolean get() {
        return provideEnabled();
    }

    public static BooleanFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static boolean provideEnabled() {
        return CommonModule.Companion.provideEnabled();
    }

    public abstract static class InstanceHolder {

        public static final BooleanFactory instance = new BooleanFactory();
    }
}
