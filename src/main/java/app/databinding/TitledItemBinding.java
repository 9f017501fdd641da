/*
 * Declares a titled item with an action button, an icon, a message and a layout, together with two
 * bindable variables, a String title and a RetryListener item. Both are set through nullable
 * setters that a subclass implements. The constructor stores the views after the base setup.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.bindingadapters.RetryListener;

public abstract class TitledItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView actionMessage;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout layout;

  /**
   * Stays null until setTitle is called, and null is an accepted value.
   */
  @Bindable
  public String title;

  @Bindable
  public RetryListener item;

  /**
   * The parameter order (actionButton, icon, actionMessage, layout) differs from the order in
   * which the fields are declared, so callers have to follow the parameter list.
   */
  public TitledItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, AppCompatImageView icon, TextView actionMessage,
      LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionMessage = actionMessage;
    this.icon = icon;
    this.layout = layout;
  }

  /**
   * Accepts null, so a subclass has to handle the case where no retry listener is set.
   */
  public abstract void setItem(@Nullable RetryListener item);

  public abstract void setTitle(@Nullable String title);

}
