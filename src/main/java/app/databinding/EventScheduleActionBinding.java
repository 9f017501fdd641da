/*
 * Binds an EventCalendarModel to a schedule action item with one LinearLayout container, and
 * inflates that item layout. The model reaches the views through setAction, which a subclass
 * implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.event.model.EventCalendarModel;

public abstract class EventScheduleActionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @Bindable
    public EventCalendarModel action;

    public EventScheduleActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setAction(@Nullable EventCalendarModel action);

    /**
     * Hands a null component to the overload below, which inflates
     * event_time_schedule_action_item.
     */
    public static EventScheduleActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static EventScheduleActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root itself; with true, the view is added to root at once.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.event_time_schedule_action_item, root, attachToRoot, component);
    }
}
