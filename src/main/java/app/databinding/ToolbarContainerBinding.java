/*
 * Holds a toolbar, a LinearLayout wrapper and an included CategoryRecyclerBinding, stored by the
 * constructor after the base setup; it declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContainerBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout; its views are reached through this object rather than
   * directly.
   */
  @NonNull
  public final CategoryRecyclerBinding listLayout;

  @NonNull
  public final LinearLayout listWrapper;

  @NonNull
  public final Toolbar toolbar;

  public ToolbarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CategoryRecyclerBinding listLayout, LinearLayout listWrapper, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.listWrapper = listWrapper;
    this.toolbar = toolbar;
  }
}
