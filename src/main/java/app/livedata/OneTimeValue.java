package app.livedata;

/**
 * Wrapper for data that can be consumed once.
 */
public class OneTimeValue<T> {
    public final T value;
    public boolean consumed = false;

    /**
     * Creates a new {@code OneTimeValue} instance wrapping the given data.
     */
    public OneTimeValue(final T value) {
        this.value = value;
    }

    /**
     * Returns the wrapped value. Once called, subsequent calls of this method will return null.
     */
    public final T takeValue() {
        if (consumed) {
            return null;
        }

        // Marked before returning, so even a null value counts as taken once.
        consumed = true;

        return value;
    }

    /**
     * Returns the value whether or not it has been consumed, and never marks it.
     */
    public final T peekValue() {
        return value;
    }
}
