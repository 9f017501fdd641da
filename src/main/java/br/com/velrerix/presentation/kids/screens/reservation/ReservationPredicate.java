/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate by delegating each test call to it.
 */
package br.com.velrerix.presentation.kids.screens.reservation;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class ReservationPredicate implements Predicate {

    public final Function1 predicateFunction;

    public ReservationPredicate(Function1 function1) {
        this.predicateFunction = function1;
    }

    @Override
    public final boolean test(Object obj) {
        // The result is cast to Boolean and unboxed, so a null result throws NullPointerException.
        return (Boolean) this.predicateFunction.invoke(obj);
    }
}
