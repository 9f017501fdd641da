/*
 * Abstract binding for the event_highlighted_item layout. It holds title, subtitle, date and price
 * texts, two RoundCornerImageViews, an icon and a SmallGroupIxvoVel view, together with the
 * EventHighlight it displays. The static inflate overloads create it through
 * ViewDataBinding.inflateInternal with an optional parent, and setEvent is left to the concrete
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.model.EventHighlight;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupIxvoVel;

public abstract class EventHighlightedItemBinding extends ViewDataBinding {

    public final AppCompatTextView title;
    public final RoundCornerImageView image;
    public final AppCompatImageView icon;
    public final AppCompatTextView subtitle;
    public final SmallGroupIxvoVel ixvoVel;
    public final AppCompatTextView date;
    public final RoundCornerImageView thumbnail;
    public final TextView price;

    /**
     * Public and mutable, and not assigned in this class, so it reads null until set.
     */
    public EventHighlight event;

    /**
     * Each view argument is stored in the same-named field by position. localFieldCount is passed
     * to ViewDataBinding unchanged.
     */
    public EventHighlightedItemBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView title, RoundCornerImageView image, AppCompatImageView icon, AppCompatTextView subtitle, SmallGroupIxvoVel ixvoVel, AppCompatTextView date, RoundCornerImageView thumbnail, TextView price) {
        super(bindingComponent, view, localFieldCount);
        this.title = title;
        this.image = image;
        this.icon = icon;
        this.subtitle = subtitle;
        this.ixvoVel = ixvoVel;
        this.date = date;
        this.thumbnail = thumbnail;
        this.price = price;
    }

    public abstract void setEvent(EventHighlight eventHighlight);

    /**
     * Delegates to the four-argument overload with a null binding component.
     */
    public static EventHighlightedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    public static EventHighlightedItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object dataBindingComponent) {
        // When viewGroup is non-null, its layout params size the root even if attachToParent is
        // false. The cast throws ClassCastException if event_highlighted_item does not map to a
        // subclass of this type.
        return (EventHighlightedItemBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.event_highlighted_item, viewGroup, attachToParent, dataBindingComponent);
    }
}
