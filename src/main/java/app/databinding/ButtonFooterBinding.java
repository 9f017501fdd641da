/*
 * Binds a footer made of a MaterialButton, a TextView label and their LinearLayout container to a
 * RetryListener model. The view fields are final and set once by the constructor, so only mModel
 * can be reassigned later.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.bindingadapters.RetryListener;

public abstract class ButtonFooterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout container;

  public RetryListener mModel;

  public ButtonFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, TextView label, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.label = label;
    this.container = container;
  }

  public abstract void setModel(@Nullable RetryListener model);
}
