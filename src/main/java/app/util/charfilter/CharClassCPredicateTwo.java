/*
 * Predicate object for CharClasses.matchesMain. Both invoke overloads give the same answer, with
 * the Object one unboxing the Character first.
 */
package app.util.charfilter;

import kotlin.jvm.functions.Function1;

public final class CharClassCPredicateTwo implements Function1 {
    public final Boolean invoke(char c) {
        return CharClasses.matchesMain(c);
    }

    @Override
    public Object invoke(Object p) {
        return invoke(((Character)p).charValue());
    }

    public static final CharClassCPredicateTwo INSTANCE = new CharClassCPredicateTwo();
}
