/*
 * Kotlin one-argument function that reports whether CharClasses.matchesLead accepts a character.
 * It unboxes Character input and is shared through INSTANCE.
 */
package app.util.charfilter;

import kotlin.jvm.functions.Function1;

public final class CharClassEPredicate implements Function1 {
    public final Boolean invoke(char c) {
        return CharClasses.matchesLead(c);
    }

    @Override
    public Object invoke(Object p) {
        return invoke(((Character)p).charValue());
    }

    public static final CharClassEPredicate INSTANCE = new CharClassEPredicate();
}
