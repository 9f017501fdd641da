/*
 * Base binding for an event summary layout with two rows and a title and value text. It also has a
 * public slot for an EventFilterModel that this class never reads or writes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.event.model.EventFilterModel;

public abstract class EventSummaryBinding extends ViewDataBinding {

    public final LinearLayoutCompat firstRow;

    public final LinearLayoutCompat secondRow;

    public final TextView titleText;

    public final TextView valueText;

    /**
     * The title and value arguments are stored in titleText and valueText.
     */
    public EventSummaryBinding(Object component, View root, int localFieldCount,
                               @NonNull LinearLayoutCompat firstRow,
                               @NonNull LinearLayoutCompat secondRow,
                               @NonNull TextView title,
                               @NonNull TextView value) {
        super(component, root, localFieldCount);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.titleText = title;
        this.valueText = value;
    }

    public EventFilterModel model;
}
