/*
 * Abstract binding for the event_regular_item layout. It holds a container, title, subtitle,
 * price, icon and image views, top and bottom dividers, a separator, a SmallGroupIxvoVel view and
 * an inner LinearLayout, plus the EventRegular being shown. The constructor copies the views into
 * final fields, while the event field is mutable and not assigned here. The inflate overloads
 * build instances from the layout id via ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.event.model.EventRegular;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupIxvoVel;

public abstract class EventRegularItemBinding extends ViewDataBinding {

    public final View container;
    public final AppCompatTextView title;
    public final TextView price;
    public final AppCompatImageView icon;
    public final AppCompatImageView image;

    public final View topDivider;
    public final View bottomDivider;

    public final View separator;
    public final SmallGroupIxvoVel ixvoVel;
    public final LinearLayout layout;
    public final AppCompatTextView subtitle;

    /**
     * Null until assigned, and not final, unlike the view fields. setEvent is the abstract entry
     * point for changing it.
     */
    public EventRegular event;

    /**
     * The eleven views after localFieldCount are stored by position. Swapping two arguments of the
     * same type, such as topDivider and bottomDivider, would silently swap the fields.
     */
    public EventRegularItemBinding(Object bindingComponent, View view, int localFieldCount, View container, AppCompatTextView title, TextView price, AppCompatImageView icon, AppCompatImageView image, View topDivider, View bottomDivider, View separator, SmallGroupIxvoVel ixvoVel, LinearLayout layout, AppCompatTextView subtitle) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.title = title;
        this.price = price;
        this.icon = icon;
        this.image = image;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.separator = separator;
        this.ixvoVel = ixvoVel;
        this.layout = layout;
        this.subtitle = subtitle;
    }

    /**
     * Delegates to the four-argument overload with a null binding component.
     */
    public static EventRegularItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    public static EventRegularItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object dataBindingComponent) {
        // The cast holds only if event_regular_item maps to a subclass of this type; otherwise a
        // ClassCastException is thrown.
        return (EventRegularItemBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.event_regular_item, viewGroup, attachToParent, dataBindingComponent);
    }

    public abstract void setEvent(EventRegular eventRegular);
}
