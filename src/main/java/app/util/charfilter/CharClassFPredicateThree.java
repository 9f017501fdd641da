/*
 * Wraps CharClasses.matchesFollow as a stateless Kotlin Function1 singleton. Boxed Character input
 * is unboxed before the test, and anything else fails the cast.
 */
package app.util.charfilter;

import kotlin.jvm.functions.Function1;

public final class CharClassFPredicateThree implements Function1 {
    public final Boolean invoke(char c) {
        return CharClasses.matchesFollow(c);
    }

    @Override
    public Object invoke(Object p) {
        return invoke(((Character)p).charValue());
    }

    public static final CharClassFPredicateThree INSTANCE = new CharClassFPredicateThree();
}
