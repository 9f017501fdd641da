/*
 * Binding for the schedule action row of the event detail screen. It holds one bindable
 * EventCalendarModel and no view fields, and both inflate overloads build it from
 * event_detail_time_schedule_action_item through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.event.model.EventCalendarModel;

public abstract class EventScheduleActionItemBinding extends ViewDataBinding {

    @Bindable
    public EventCalendarModel mItem;

    public EventScheduleActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static EventScheduleActionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component; root and attachToRoot pass through unchanged to
        // the inflater.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static EventScheduleActionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the row is added to root at once; with false, root only supplies
        // layout params and the caller adds the view.
        return inflateInternal(inflater, LayoutIds.event_detail_time_schedule_action_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Left to a subclass; the annotation allows null, so an implementation must accept a cleared
     * item.
     */
    public abstract void setItem(@Nullable EventCalendarModel Item);
}
