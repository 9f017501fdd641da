package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import app.bindingadapters.RetryListener;

import androidx.databinding.ViewDataBinding;

/**
 * Gives typed access to an item row's action button, icon, title text and content layout, and
 * declares two bindable variables: a label string and a RetryListener item. A concrete subclass
 * implements the abstract setters that receive those values. The fields mLabel and mItem are the
 * slots for them and start out null.
 */
public abstract class ItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  public String mLabel;

  public RetryListener mItem;

  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, AppCompatImageView iconImage, TextView titleText,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
  }

  /**
   * Accepts null, as the annotation allows, so callers can clear the item; what the row then shows
   * is up to the implementing subclass.
   */
  public abstract void setItem(@Nullable RetryListener item);

  public abstract void setLabel(@Nullable String label);
}
