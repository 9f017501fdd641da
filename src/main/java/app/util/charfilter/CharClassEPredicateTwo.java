/*
 * Adapts CharClasses.matchesLead to Function1. The untyped overload unboxes its Character argument
 * and returns the typed overload's Boolean.
 */
package app.util.charfilter;

import kotlin.jvm.functions.Function1;

public final class CharClassEPredicateTwo implements Function1 {
    public final Boolean invoke(char c) {
        return CharClasses.matchesLead(c);
    }

    @Override
    public Object invoke(Object p) {
        return invoke(((Character)p).charValue());
    }

    public static final CharClassEPredicateTwo INSTANCE = new CharClassEPredicateTwo();
}
