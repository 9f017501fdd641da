/*
 * Creates an UpdatePaymentMethodInteractor for a given SavedPaymentSelection;
 * ManageInteractorFactory receives one.
 */
package com.stripe.android.paymentelement.embedded.manage;

import com.stripe.android.paymentsheet.SavedPaymentSelection;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor;

public interface UpdatePaymentMethodInteractorFactory {
    UpdatePaymentMethodInteractor createInteractor(SavedPaymentSelection paymentSelection);
}
