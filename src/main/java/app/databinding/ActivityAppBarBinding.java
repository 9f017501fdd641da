/*
 * Holds the views of an app bar layout, a Toolbar and a nested HomeContentBinding exposed as
 * appBar; both are set once by the constructor, and the class has no model variable and no inflate
 * helper.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAppBarBinding extends ViewDataBinding {
  @NonNull
  public final HomeContentBinding appBar;

  @NonNull
  public final Toolbar toolbar;

  public ActivityAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeContentBinding appBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
  }
}
