/*
 * Wraps a layout whose only bound view is a Toolbar and has no model or inflate helper;
 * EventCalendarFragmentBinding reaches it as toolbarLayout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding5 extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  public ToolbarBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
