/*
 * Binds a small group tag, an icon with a text label in a LinearLayoutCompat, to a SmallGroupItem
 * model set through setModel. Tags are inflated into a given parent through the inflate pair,
 * where the short form hands a null component to the long form, which calls
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.R;

import smallgroup.list.SmallGroupItem;

public abstract class SmallGroupTagComponentItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView label;

  /**
   * Holds the tag's model; it is public and non-final, so it can be reassigned when the same views
   * show another tag.
   */
  public SmallGroupItem mModel;

  public SmallGroupTagComponentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat container, AppCompatImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.label = label;
  }

  public abstract void setModel(@Nullable SmallGroupItem model);

  @NonNull
  public static SmallGroupTagComponentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * With attachToParent false the returned root is not in parent yet, so the caller must add it.
   */
  @NonNull
  public static SmallGroupTagComponentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.small_group_tag_component_item, parent, attachToParent, component);
  }
}
