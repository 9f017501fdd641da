/*
 * Holds a typed reference to a layout containing one FragmentContainerView; the constructor passes
 * the binding component, root view and observed-field count to ViewDataBinding and stores the
 * container.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class SingleFragmentContainerBinding2 extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  public SingleFragmentContainerBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
