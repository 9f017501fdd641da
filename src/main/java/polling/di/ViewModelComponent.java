/*
 * Defines the child component that yields PollingViewModel instances, plus its builder, which
 * takes polling args and a SavedStateHandle before build.
 */
package polling.di;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel;

public interface ViewModelComponent {
    PollingViewModel getViewModel();

    interface ViewModelComponentBuilder {

        ViewModelComponent.ViewModelComponentBuilder setPollingArgs(PollingViewModel.a_2 paymentSheetViewModelArgs);

        ViewModelComponent.ViewModelComponentBuilder setSavedStateHandle(SavedStateHandle savedStateHandle);

        ViewModelComponent build();
    }
}
