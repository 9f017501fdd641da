/*
 * Binds one category row of event_list_filter_category_item: it holds the row's images, icons,
 * name and counter views and the EventCategory variable that drives them. The three-argument
 * inflate forwards to the four-argument form, which inflates through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import br.com.velrerix.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;

public abstract class EventCategoryFilterItemBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Category shown by this row; null until setCategory is called on the concrete subclass.
   */
  public br.com.velrerix.presentation.event.model.EventCategory mCategory;
  @NonNull public final RoundCornerImageView avatar;
  @NonNull public final RoundCornerImageView banner;
  @NonNull public final AppCompatImageView iconCheck;
  @NonNull public final AppCompatImageView iconSelected;
  @NonNull public final AppCompatTextView name;
  @NonNull public final TextView counter;

  /**
   * Banner and avatar share a type, and so do iconCheck and iconSelected, so a wrong argument
   * order compiles but swaps which view each field refers to.
   */
  public EventCategoryFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RoundCornerImageView avatar, RoundCornerImageView banner, AppCompatImageView iconCheck,
                                        AppCompatImageView iconSelected, AppCompatTextView name, TextView counter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.banner = banner;
    this.iconCheck = iconCheck;
    this.iconSelected = iconSelected;
    this.name = name;
    this.counter = counter;
  }

  /**
   * Accepts null, so the subclass must cope with a row that has no category.
   */
  public abstract void setCategory(@Nullable br.com.velrerix.presentation.event.model.EventCategory category);

  @NonNull public static EventCategoryFilterItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @org.jetbrains.annotations.Nullable ViewGroup root, boolean attachTo) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Forwards a null component to the four-argument form.
    return inflate(inflater, root, attachTo, null);
  }

  @NonNull public static EventCategoryFilterItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @org.jetbrains.annotations.Nullable ViewGroup root, boolean attachTo,
                                                                @Nullable Object component) {
    // Inflates into root when attachTo is true; otherwise root only supplies layout parameters and
    // the caller adds the returned view.
    return (EventCategoryFilterItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.event_list_filter_category_item, root, attachTo, component);
  }
}
