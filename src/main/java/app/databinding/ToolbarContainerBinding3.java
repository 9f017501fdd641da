/*
 * Holds a Toolbar and a LinearLayout together with a nested DownloadHomeFragmentBinding2 exposed
 * as tabsLayout, all set once by the constructor. It declares no model variable and no inflate
 * helper, so an instance comes from DataBindingUtil or from a parent binding that includes its
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContainerBinding3 extends ViewDataBinding {
  @NonNull
  public final DownloadHomeFragmentBinding2 tabsLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Toolbar toolbar;

  public ToolbarContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadHomeFragmentBinding2 tabsLayout, LinearLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabsLayout = tabsLayout;
    this.container = container;
    this.toolbar = toolbar;
  }
}
