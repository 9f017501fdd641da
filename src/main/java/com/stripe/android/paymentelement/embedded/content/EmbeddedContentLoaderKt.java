/*
 * Two static helpers keyed on an EmbeddedContentLoaderKt: one reads its confirmation state holder,
 * and configure takes loader state with two configurations. Both bodies throw a
 * NullPointerException.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.paymentelement.EmbeddedPaymentElement$Configuration;
import com.stripe.android.paymentsheet.PaymentSheet$IntentConfiguration;
import com.stripe.android.paymentsheet.state.PaymentElementLoader;

public abstract class EmbeddedContentLoaderKt {
    public static final EmbeddedConfirmationStateHolder getConfirmationStateHolder(EmbeddedContentLoaderKt loader) {
        throw null;
    }

    /**
     * Takes two configurations of different types: the intent configuration, then the embedded
     * element configuration as configuration1.
     */
    public static final void configure(EmbeddedContentLoaderKt loader, PaymentElementLoader.State state,
            PaymentSheet$IntentConfiguration configuration, EmbeddedPaymentElement$Configuration configuration1) {
        throw null;
    }
}
