/*
 * Declares the views of one selectable item in the event filter list, an image, two layouts, a
 * title and a count, together with a bindable EventFilterModel item that a subclass sets through
 * setItem. The constructor stores the views after the base setup. Inflation goes through the
 * four-argument overload, which forwards the parent and attach flag to inflateInternal for
 * event_list_filter_selectable_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.model.EventFilterModel;

public abstract class EventListFilterSelectableItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView image;

  /**
   * selectedLayout and checkedLayout are two separate LinearLayoutCompat containers, and each is
   * held in its own field.
   */
  @NonNull
  public final LinearLayoutCompat selectedLayout;

  @NonNull
  public final LinearLayoutCompat checkedLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  /**
   * Stays null until setItem is called.
   */
  @Bindable
  public EventFilterModel item;

  public EventListFilterSelectableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundCornerImageView image,
      LinearLayoutCompat selectedLayout, LinearLayoutCompat checkedLayout, TextView titleText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.selectedLayout = selectedLayout;
    this.checkedLayout = checkedLayout;
    this.titleText = titleText;
    this.countText = countText;
  }

  public abstract void setItem(EventFilterModel item);

  @NonNull
  public static EventListFilterSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * root and attachToRoot go straight to the inflater: with attachToRoot false the parent only
   * supplies layout parameters and the view is not added to it, which suits list rows that the
   * adapter attaches itself.
   */
  @NonNull
  public static EventListFilterSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EventListFilterSelectableItemBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.event_list_filter_selectable_item, root, attachToRoot, component);
  }
}
