/*
 * A static accessor meant to return the EmbeddedConfirmationState for a holder; its body throws a
 * NullPointerException.
 */
package com.stripe.android.paymentelement.embedded.content;

public abstract class EmbeddedConfirmationStateKt {
    public static final EmbeddedConfirmationState getConfirmationState(EmbeddedConfirmationStateKt holder) {
        throw null;
    }
}
