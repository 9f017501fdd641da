/*
 * Function1 predicate that is true only for the colon character. The boxed overload unboxes a
 * Character and delegates to it.
 */
package app.util.charfilter;

import kotlin.jvm.functions.Function1;

public final class ColonCharPredicate implements Function1 {
    public final Boolean invoke(char c) {
        return c == ':';
    }

    @Override
    public Object invoke(Object p) {
        return invoke(((Character)p).charValue());
    }

    public static final ColonCharPredicate INSTANCE = new ColonCharPredicate();
}
