/*
 * Holds a frame layout and the Compose view it hosts. A subclass constructor passes both in, and
 * they are fixed from then on. No inflate method is declared here, so creating a binding is left
 * to the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeFrameBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ComposeView composeView;

  public ComposeFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.composeView = composeView;
  }
}
