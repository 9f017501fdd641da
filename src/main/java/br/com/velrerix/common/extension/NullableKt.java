/*
 * Null fallbacks: defaultIfNull returns the default only for null, and intOrZero turns a null
 * Integer into 0.
 */
package br.com.velrerix.common.extension;

public abstract class NullableKt {
    public static final Object defaultIfNull(Object value, Object defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    public static final int intOrZero(Integer value) {
        return ((Number) defaultIfNull(value, 0)).intValue();
    }
}
