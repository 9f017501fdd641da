/*
 * Gives typed access to the live-detail donation screen, whose layout holds one
 * FragmentContainerView where a child fragment is placed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;

public abstract class LiveDetailDonationFragmentBinding extends ViewDataBinding {

  public final androidx.fragment.app.FragmentContainerView fragmentContainer;

  public LiveDetailDonationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.fragment.app.FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static LiveDetailDonationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as the component, so the value fetched from getDefaultComponent above is
    // discarded.
    return inflate(inflater, null);
  }

  @NonNull
  public static LiveDetailDonationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent and attachToRoot false, the root is returned unattached and without parent
    // layout parameters, so the caller must attach it.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.live_detail_donation_fragment, null, false, bindingComponent);
  }
}
