/*
 * Static accessors that read a ConfirmationHandler and an i_2 channel from a given
 * EmbeddedConfirmationState; each body throws a NullPointerException through throw null.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

import kotlinx.coroutines.channels.i_2;

public abstract class EmbeddedConfirmationState {
    public static final ConfirmationHandler getConfirmationHandler(EmbeddedConfirmationState state) {
        throw null;
    }

    public static final i_2 getConfirmationChannel(EmbeddedConfirmationState state) {
        throw null;
    }
}
