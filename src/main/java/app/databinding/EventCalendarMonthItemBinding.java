/*
 * Binds one item of a month calendar: a nested RecyclerView rvDays plus an EventCalendarDay
 * supplied through setItem. Unlike the fragment bindings, both inflate methods take a parent and
 * an attach flag, so a caller such as a RecyclerView adapter can pass its parent and false.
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
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.R;
import br.com.velrerix.presentation.event.model.EventCalendarDay;

public abstract class EventCalendarMonthItemBinding extends ViewDataBinding {

    /**
     * Null until setItem or a direct write assigns it, since the field has no initializer.
     */
    @Bindable
    public EventCalendarDay mItem;
    @NonNull
    public final RecyclerView rvDays;

    public EventCalendarMonthItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rvDays) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDays = rvDays;
    }

    public abstract void setItem(@Nullable EventCalendarDay item);

    @NonNull
    public static EventCalendarMonthItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes root and attachToRoot through unchanged, with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static EventCalendarMonthItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. For RecyclerView item
        // views it must be false, because RecyclerView adds item views itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.event_calendar_month_item, root, attachToRoot,
                component);
    }
}
