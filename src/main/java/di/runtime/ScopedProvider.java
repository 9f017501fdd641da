package di.runtime;

import dagger.Lazy;

import javax.inject.Provider;

/**
 * A {@link Provider} implementation which caches the value returned from another {@link
 * Provider}.
 */
public final class ScopedProvider implements Provider, Lazy {

    /**
     * Marks a value that has not been computed yet. A null result is not this object, so null is
     * cached too.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider delegate;
    public volatile Object cachedValue = UNINITIALIZED;

    public ScopedProvider(Provider delegate) {
        this.delegate = delegate;
    }

    /**
     * Wraps a {@code Provider} in a scoped provider. If the provider already is a
     * {@link LazyValue}, it is returned directly.
     */
    public static Lazy wrap(Provider provider) {
        // A LazyValue such as InstanceFactory comes back unchanged. A null provider throws
        // NullPointerException.
        return (provider instanceof Lazy)
                ? (Lazy) provider
                : new ScopedProvider((Provider) Preconditions.checkNotNull(provider));
    }

    /**
     * Wraps a {@code Provider} in a scoped provider. If the provider is already scoped, it is
     * returned directly.
     */
    public static Provider wrapProvider(Provider provider) {
        Preconditions.checkNotNull(provider);
        // Only a ScopedProvider is passed through; any other LazyValue provider still gets
        // wrapped.
        if (provider instanceof ScopedProvider) {
            return provider;
        } else {
            return new ScopedProvider(provider);
        }
    }

    /**
     * A recursive get() may fill the cache while the delegate runs. The two results must then be
     * the same object.
     */
    public static Object checkSameResult(Object provider1Result, Object provider2Result) {
        if (provider1Result == UNINITIALIZED) {
            return provider2Result;
        } else if (provider1Result != provider2Result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                    + "different results: " + provider1Result + " & " + provider2Result + ". "
                    + "This is likely due to a circular dependency.");
        }

        return provider2Result;
    }

    @Override
    public Object get() {
        // Double-checked lazy initialization.
        Object result = cachedValue;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Read again under the lock, because another thread may have filled the cache in
                // the meantime.
                result = cachedValue;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    cachedValue = checkSameResult(cachedValue, result);
                    // Released once the value is cached, since later calls never reach it.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
