/*
 * Abstract binding for a layout holding a title TextView and a LinearLayout container, with one
 * bindable String that subclasses set through setText.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout container;

  /**
   * Null until a subclass's setText stores a value.
   */
  @Bindable
  public String mText;

  public TextBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.container = container;
  }

  public abstract void setText(@Nullable String text);
}
