/*
 * Abstract binding that exposes the event time schedule layout's recycler view and inflates that
 * layout without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.LayoutIds;

public abstract class EventTimeScheduleFragmentBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public EventTimeScheduleFragmentBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }

    public static EventTimeScheduleFragmentBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, null);
    }

    public static EventTimeScheduleFragmentBinding inflateInternal(LayoutInflater inflater, Object obj) {
        // No cast is needed because ViewDataBinding.inflateInternal is generic, so its result
        // takes this method's return type.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.event_time_schedule_fragment, null, false, obj);
    }

}
