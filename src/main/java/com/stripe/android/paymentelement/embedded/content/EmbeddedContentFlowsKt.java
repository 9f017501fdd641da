/*
 * Static accessors that take an EmbeddedContentFlowsKt as their only argument and are typed to
 * return its action callback, selection icons, EmbeddedState and a y0_2 flow.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.paymentelement.embedded.EmbeddedState;

import kotlinx.coroutines.flow.y0_2;

public abstract class EmbeddedContentFlowsKt {
    public static final callbacks.ActionCallback getActionCallback(EmbeddedContentFlowsKt flows) {
        throw null;
    }

    public static final EmbeddedSelectionIconsKt getSelectionIcons(EmbeddedContentFlowsKt flows) {
        throw null;
    }

    public static final EmbeddedState getEmbeddedState(EmbeddedContentFlowsKt flows) {
        throw null;
    }

    /**
     * Like the other three accessors, it returns nothing, because throw null raises a
     * NullPointerException.
     */
    public static final y0_2 getStateFlow(EmbeddedContentFlowsKt flows) {
        throw null;
    }
}
