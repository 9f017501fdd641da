/*
 * Holds the day and month TextViews of one event date, with a Bindable EventDateModel delivered by
 * the abstract setEvent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.event.model.EventDateModel;

/**
 * Base binding of event_calendar_item: the day and month texts of one event date.
 */
public abstract class EventItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView dayText;
    @NonNull
    public final TextView monthText;
    /**
     * Bindable generates a BR.event id, and the field stays null until a subclass assigns it.
     */
    @Bindable
    protected EventDateModel event;

    protected EventItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dayText, TextView monthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayText = dayText;
        this.monthText = monthText;
    }

    /**
     * Nullable, so a row may be given no event.
     */
    public abstract void setEvent(@Nullable EventDateModel event);
}
