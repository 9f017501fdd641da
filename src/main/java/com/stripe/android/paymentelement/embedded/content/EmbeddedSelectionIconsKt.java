/*
 * A static accessor typed to return a PaymentSelection.IconLoader for an EmbeddedSelectionIconsKt;
 * its body throws a NullPointerException.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.paymentsheet.model.PaymentSelection;

public abstract class EmbeddedSelectionIconsKt {
    public static final PaymentSelection.IconLoader getIconLoader(EmbeddedSelectionIconsKt icons) {
        throw null;
    }
}
