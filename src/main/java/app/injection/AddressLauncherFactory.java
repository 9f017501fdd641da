/*
 * Supplies the address launcher q0_2 to Dagger by delegating to LinkCoreModule and passing the
 * result through Preconditions.d. It needs no inputs, so one shared factory instance serves every
 * request.
 */
package app.injection;

import com.stripe.android.paymentsheet.addresselement.q0_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressLauncherFactory implements Factory<q0_2> {
  @Override
  public q0_2 get() {
    return provideAddressLauncher();
  }

  public static AddressLauncherFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static q0_2 provideAddressLauncher() {
    return Preconditions.d(LinkCoreModule.INSTANCE.provideAddressLauncher());
  }

  /**
   * INSTANCE is created when the JVM first initialises this holder, which happens on the first
   * getInstance() call.
   */
  public abstract static class InstanceHolder {
    public static final AddressLauncherFactory INSTANCE = new AddressLauncherFactory();
  }
}
