/*
 * Produces the Context by taking the Application from the given provider on each get and passing
 * it to PollingModule.provideContext. The result goes through h_2.d before being returned.
 */
package polling.di;

import android.app.Application;
import android.content.Context;

/**
 * {@link Context} from the {@link Application}.
 */
public final class ContextFactory implements dagger.internal.e_2 {
  public final dagger.internal.i_2 applicationProvider;

  public ContextFactory(dagger.internal.i_2 applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ContextFactory create(dagger.internal.i_2 applicationProvider) {
    return new ContextFactory(applicationProvider);
  }

  public static Context provideContext(Application application) {
    return (Context) dagger.internal.h_2.d(PollingModule.INSTANCE.provideContext(application));
  }

  @Override
  public Context get() {
    return provideContext((Application) applicationProvider.get());
  }
}
