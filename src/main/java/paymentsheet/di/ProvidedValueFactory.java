/*
 * Dagger factory for ProvidedValue: get() calls provideValue, which returns
 * CommonModule.Companion.provideValue() and throws NullPointerException on null. getInstance
 * returns the shared InstanceHolder instance.
 */
package paymentsheet.di;

import common.ProvidedValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidedValueFactory implements Factory<ProvidedValue> {

    @Override
    public ProvidedValue get() {
        return provideValue();
    }

    public static ProvidedValueFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static ProvidedValue provideValue() {
        return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideValue());
    }

    public abstract static class InstanceHolder {

        public static final ProvidedValueFactory instance = new ProvidedValueFactory();
    }
}
