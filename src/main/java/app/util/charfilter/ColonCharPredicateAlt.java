/*
 * Singleton character test matching exactly ':'. The Object entry point casts to Character, so
 * other types throw.
 */
package app.util.charfilter;

import kotlin.jvm.functions.Function1;

public final class ColonCharPredicateAlt implements Function1 {
    public final Boolean invoke(char c) {
        return c == ':';
    }

    @Override
    public Object invoke(Object p) {
        return invoke(((Character)p).charValue());
    }

    public static final ColonCharPredicateAlt INSTANCE = new ColonCharPredicateAlt();
}
