/*
 * Defines the polling component, which hands out view-model component builders, and its builder,
 * which takes a coroutine scope, Application and polling dependencies before build.
 */
package polling.di;

import android.app.Application;

import com.stripe.android.polling.d_2;

import kotlinx.coroutines.j0_2;

public interface PollingComponent {


    ViewModelComponent.ViewModelComponentBuilder viewModelComponentBuilder();

    interface PollingComponentBuilder {

        PollingComponentBuilder setCoroutineScope(j0_2 coroutineScope);

        PollingComponent.PollingComponentBuilder setApplication(Application application);

        PollingComponentBuilder setPollingDependencies(d_2.a_2 paymentRelatedArgs);

        PollingComponent build();
    }
}
