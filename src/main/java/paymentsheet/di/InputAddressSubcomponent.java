/*
 * Subcomponent contract that supplies an InputAddressViewModel, created through its nested
 * Builder's build().
 */
package paymentsheet.di;

import com.stripe.android.paymentsheet.addresselement.InputAddressViewModel;

public interface InputAddressSubcomponent {

    InputAddressViewModel inputAddressViewModel();

    interface Builder {

        InputAddressSubcomponent build();
    }
}
