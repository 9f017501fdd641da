/*
 * Declares the Link activity component: accessors for the objects it exposes, such as the view
 * model, account manager, configuration and reporters, and a nested builder. Callers fill the
 * builder with the activity-scoped inputs (view model store owner, Application, Context,
 * configuration, key and request callbacks, flag, launch mode and account update), then call
 * build() and read objects through the getters. LinkActivityViewModelFactory takes a provider of
 * this component and passes the component itself into the view model.
 */
package app.injection;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.q0_2;

import com.stripe.android.link.LinkAccountUpdate;
import com.stripe.android.link.LinkActivityViewModel;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.LinkLaunchMode;
import com.stripe.android.link.WebLinkActivityContract;
import com.stripe.android.link.analytics.LinkEventsReporter;
import com.stripe.android.paymentsheet.addresselement.AutocompleteLauncher;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import callback.ActionCallback;
import service.AccountService;

public interface LinkActivitySubcomponent {

  q0_2 getViewModelStoreOwner();

  com.stripe.android.uicore.navigation.l_2 getNavigationCoordinator();

  AccountService getDataSource();

  EventReporter getEventReporter();

  LinkLaunchMode getLaunchMode();

  com.stripe.android.link.account.d_2 getAccountManager();

  AutocompleteLauncher getAutocompleteLauncher();

  LinkActivityViewModel getViewModel();

  com.stripe.android.link.confirmation.e_2.a_2 getConfirmationHandler();

  com.stripe.android.cards.a_2.a_3 getCardRepository();

  com.stripe.android.link.account.e_2 getAccountSession();

  LinkConfiguration getConfiguration();

  com.stripe.android.link.l_2 getLinkState();

  WebLinkActivityContract getWebLinkContract();

  LinkEventsReporter getLinkEventsReporter();

  /**
   * Each setter returns the builder, so calls can be chained before build(); which setters must be
   * called is not stated by this interface.
   */
  interface LinkActivitySubcomponentBuilder {

    LinkActivitySubcomponentBuilder setViewModelStoreOwner(q0_2 arg0);

    LinkActivitySubcomponentBuilder setApplication(Application arg0);

    /**
     * Creates the component from the values set so far; set the inputs first, because build()
     * takes no arguments.
     */
    LinkActivitySubcomponent build();

    LinkActivitySubcomponentBuilder setContext(Context arg0);

    LinkActivitySubcomponent.LinkActivitySubcomponentBuilder setConfiguration(LinkConfiguration arg0);

    LinkActivitySubcomponent.LinkActivitySubcomponentBuilder setPublishableKeyProvider(ActionCallback arg0);

    LinkActivitySubcomponent.LinkActivitySubcomponentBuilder setPublishableKey(String arg0);

    LinkActivitySubcomponent.LinkActivitySubcomponentBuilder setRequestOptionsProvider(ActionCallback arg0);

    LinkActivitySubcomponent.LinkActivitySubcomponentBuilder setEnabled(boolean arg0);

    LinkActivitySubcomponent.LinkActivitySubcomponentBuilder setLaunchMode(LinkLaunchMode arg0);

    LinkActivitySubcomponent.LinkActivitySubcomponentBuilder setAccountUpdate(LinkAccountUpdate.Value arg0);
  }
}
