/*
 * Assigns dependencies directly to a ManageActivity's fields, one static method per field and with
 * no checks, so a null is stored as given; the component's injectManageActivity calls all three.
 */
package com.stripe.android.paymentelement.embedded.manage;

import com.stripe.android.paymentelement.embedded.EmbeddedState;
import com.stripe.android.paymentsheet.PaymentSheetManager;

public abstract class ManageActivityMembersInjector {

    public static void injectPaymentSheet(ManageActivity manageActivity, PaymentSheetManager paymentSheetManager) {
        manageActivity.paymentSheet = paymentSheetManager;
    }

    public static void injectMutator(ManageActivity manageActivity, ManageMutator manageMutator) {
        manageActivity.mutator = manageMutator;
    }

    public static void injectEmbeddedState(ManageActivity manageActivity, EmbeddedState embeddedState) {
        manageActivity.embeddedState = embeddedState;
    }
}
