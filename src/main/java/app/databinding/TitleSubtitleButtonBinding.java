/*
 * Holds typed references to a layout with an action button, an icon, a title and a container, plus
 * two bindable variables: a RetryListener and a subtitle string. Both are set through abstract
 * setters, so only a concrete subclass instance can receive them.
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

import app.bindingadapters.RetryListener;

import com.google.android.material.button.MaterialButton;

public abstract class TitleSubtitleButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout container;

  @Bindable
  public RetryListener mViewModel;

  /**
   * No TextView field is declared for the subtitle, so at this level it is held only in this
   * variable.
   */
  @Bindable
  public String mSubtitle;

  public TitleSubtitleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, AppCompatImageView icon, TextView title, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.icon = icon;
    this.title = title;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable RetryListener viewModel);

  public abstract void setSubtitle(@Nullable String subtitle);
}
