/*
 * Gives typed access to one FragmentContainerView, stored by the constructor after the base setup;
 * with no bindable variables, this binding does nothing beyond holding that container.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding4 extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView singleFragment;

  public FragmentContainerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView singleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleFragment = singleFragment;
  }
}
