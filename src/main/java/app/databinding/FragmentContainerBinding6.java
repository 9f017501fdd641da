/*
 * Exposes the single FragmentContainerView of a layout as a final field that is set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding6 extends ViewDataBinding {
  @NonNull public final FragmentContainerView container;

  public FragmentContainerBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
