/*
 * Binds one day of an event schedule: a title text and a nested RecyclerView, plus the day item
 * they render. The day arrives through the abstract setDay. Both inflate overloads end in the
 * four-argument one, which passes the parent and attach flag straight to layout inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.event.model.EventDayItem;

public abstract class EventTimeScheduleDayItemBinding extends ViewDataBinding {
  /**
   * This is a nested list inside the item. Its adapter and layout manager are not set here, and a
   * RecyclerView without a layout manager shows no rows.
   */
  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  public EventDayItem mDay;

  public EventTimeScheduleDayItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setDay(EventDayItem day);

  /**
   * This three-argument shortcut forwards root and attachToRoot unchanged, with a null component.
   */
  public static EventTimeScheduleDayItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static EventTimeScheduleDayItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<EventTimeScheduleDayItemBinding>inflateInternal(inflater, LayoutIds.event_time_schedule_day_item, root, attachToRoot, component);
  }
}
