/*
 * Holds the message TextView, its LinearLayout container and a public text field, with an abstract
 * setText left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of event_calendar_view_empty_list: the "no event" message for a day.
 * EventCalendarNoEventBinding fills it.
 */
public abstract class EventListNoEventCalendarBinding extends ViewDataBinding {
    public final TextView messageView;
    public final LinearLayout container;

    /**
     * A plain public field, not Bindable. Nothing shown observes it, so writing it alone updates
     * no view.
     */
    public String text;

    public EventListNoEventCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView messageView, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
        this.container = container;
    }

    /**
     * Nullable, so null text is accepted.
     */
    public abstract void setText(@Nullable String text);
}
