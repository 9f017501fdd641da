/*
 * Kotlin one-argument function that unboxes a Character and reports whether
 * CharClasses.matchesMain accepts it. It is shared through INSTANCE.
 */
package app.util.charfilter;

import kotlin.jvm.functions.Function1;

public final class CharClassCPredicate implements Function1 {
    public final Boolean invoke(char c) {
        return CharClasses.matchesMain(c);
    }

    @Override
    public Object invoke(Object p) {
        return invoke(((Character)p).charValue());
    }

    public static final CharClassCPredicate INSTANCE = new CharClassCPredicate();
}
