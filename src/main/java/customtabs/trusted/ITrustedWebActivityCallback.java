/*
 * Defines a Binder interface whose Stub.asInterface turns an IBinder into an
 * ITrustedWebActivityCallback; it returns null for a null binder and reuses a same-process object
 * when one is registered, or else wraps the binder in a Proxy.
 */
package customtabs.trusted;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ITrustedWebActivityCallback extends IInterface {

  /**
   * Replacing the dollar signs with dots gives the dotted interface name that queryLocalInterface
   * is asked to match.
   */
  final String DESCRIPTOR = "android$support$customtabs$trusted$ITrustedWebActivityCallback"
      .replace('$', '.');

  abstract class Stub extends Binder implements ITrustedWebActivityCallback {
    public static ITrustedWebActivityCallback asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }

      IInterface iface = binder.queryLocalInterface(DESCRIPTOR);
      if ((iface != null) && (iface instanceof ITrustedWebActivityCallback)) {
        return (ITrustedWebActivityCallback) iface;
      }
      return new Proxy(binder);
    }

    public static class Proxy implements ITrustedWebActivityCallback {
      public IBinder remote;

      public Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }
    }
  }
}
