/*
 * Singleton Function1 that tests a character with CharClasses.matchesMain. The Object entry point
 * unboxes it and forwards to the typed overload.
 */
package app.util.charfilter;

import kotlin.jvm.functions.Function1;

public final class CharClassCPredicateSeven implements Function1 {
    public final Boolean invoke(char c) {
        return CharClasses.matchesMain(c);
    }

    @Override
    public Object invoke(Object p) {
        return invoke(((Character)p).charValue());
    }

    public static final CharClassCPredicateSeven INSTANCE = new CharClassCPredicateSeven();
}
