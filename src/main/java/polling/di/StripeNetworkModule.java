/*
 * Gets the API request executor for a Context from PollingModule, passing the result through
 * h_2.d.
 */
package polling.di;

import android.content.Context;

import callback.ActionCallback;

public abstract class StripeNetworkModule implements dagger.internal.e_2 {
  public static ActionCallback provideApiRequestExecutor(Context context) {
    return (ActionCallback) dagger.internal.h_2.d(PollingModule.INSTANCE.provideApiRequestExecutor(context));
  }
}
