package di.runtime;

/**
 * Null checks used by the generated components.
 */
public abstract class Preconditions {
    /**
     * Check if the field is correctly set
     *
     * @param instance the instance to check
     * @param clazz    the class name to use in the exception
     * @throws IllegalStateException if the instance is null
     */
    public static void requireSet(Object instance, Class clazz) {
        // getCanonicalName is null for anonymous and local classes, so the message would then read
        // "null must be set".
        if (instance == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    /**
     * Throws a NullPointerException if the object is null.
     */
    public static Object checkNotNull(Object object) {
        // Calling getClass() on null throws a NullPointerException with no message.
        object.getClass();
        return object;
    }

    /**
     * Check that a value is not null
     *
     * @param obj     the object to check
     * @param message the message to use
     * @return the value if valid
     * @throws NullPointerException if the value is null
     */
    public static Object requireNonNullWithMessage(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    /**
     * Checks the result of a {@code @Provides} method that is not {@code @Nullable}
     *
     * @param obj the raw value
     * @return the raw value
     * @throws NullPointerException if the value is null
     */
    public static Object requireProvided(Object obj) {
        // The message is fixed and does not name the method that returned null.
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return obj;
    }
}
