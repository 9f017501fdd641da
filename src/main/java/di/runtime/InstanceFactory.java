package di.runtime;

import dagger.Lazy;

/**
 * A provider that always returns the same instance.
 */
public final class InstanceFactory implements InjectProvider, Lazy {
    /**
     * Its get() returns null. ofInstance refuses null, so a null value comes from this constant or
     * the constructor.
     */
    public final static InstanceFactory NULL = new InstanceFactory(null);

    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    /**
     * Construct a Provider of the Same instance for each call
     *
     * @param instance the instance to hold
     * @return an InjectProvider
     */
    public static InjectProvider ofInstance(Object instance) {
        Preconditions.requireNonNullWithMessage(instance, "instance cannot be null");
        return new InstanceFactory(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
