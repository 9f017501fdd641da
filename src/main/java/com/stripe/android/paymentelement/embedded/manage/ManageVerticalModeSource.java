/*
 * Supplies a VerticalModeManager; ManageInteractorFactory receives one through its provider.
 */
package com.stripe.android.paymentelement.embedded.manage;

import com.stripe.android.paymentsheet.verticalmode.VerticalModeManager;

public interface ManageVerticalModeSource {
    VerticalModeManager getVerticalModeManager();
}
