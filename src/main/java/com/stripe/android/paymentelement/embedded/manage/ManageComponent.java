/*
 * Contract for the manage-screen component: a factory takes four inputs, and the component then
 * injects ManageActivity and exposes its view model, EmbeddedState and PaymentSheetManager.
 */
package com.stripe.android.paymentelement.embedded.manage;

import android.content.Context;

import androidx.lifecycle.q0_2;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.embedded.EmbeddedState;
import com.stripe.android.paymentsheet.PaymentSheetManager;

public interface ManageComponent {

    public interface ManageComponentFactory {
        ManageComponent create(q0_2 savedStateHandle, PaymentMethodMetadata paymentMethodMetadata, Context context, String str);
    }

    EmbeddedState getEmbeddedState();

    void inject(ManageActivity manageActivity);

    PaymentSheetManager getPaymentSheet();

    /**
     * The generated component builds a new view model on each call.
     */
    ManageViewModel getViewModel();
}
