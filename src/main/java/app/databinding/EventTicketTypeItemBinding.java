/*
 * Abstract binding for the event_ticket_type_item layout. It combines a TicketView and two
 * ConstraintLayouts with a PickAmountView, price, availability and limit-date texts, a
 * SmallGroupTagComponent, cutout views, dividers and a Guideline. It holds the
 * EventTicketTypePurchaseModel shown in ticketType, which this class does not assign;
 * setTicketType is left to the concrete binding. Views are fixed at construction, so changing a
 * view means changing both the layout and the constructor argument order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.components.PickAmountView;
import br.com.velrerix.presentation.base.components.ticket_view.TicketView;
import br.com.velrerix.presentation.event.model.EventTicketTypePurchaseModel;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

public abstract class EventTicketTypeItemBinding extends ViewDataBinding {

    /**
     * leftCutout and rightCutout are plain Views held for direct access. Any shape they have comes
     * from the layout.
     */
    public final View leftCutout;

    public final View rightCutout;

    public final View divider;

    public final ConstraintLayout ticketContainer;
    public final ConstraintLayout ticketInfo;
    public final ImageView icon;

    public final TextView title;
    public final AppCompatTextView subtitle;

    public final PickAmountView pickAmount;
    public final TextView price;

    public final AppCompatTextView priceLabel;
    public final TicketView ticketView;
    public final AppCompatTextView availability;
    public final AppCompatTextView limitDate;
    public final SmallGroupTagComponent tagComponent;
    /**
     * A ConstraintLayout Guideline is an invisible positioning aid. Holding it here lets code move
     * it at runtime, for example with setGuidelinePercent.
     */
    public final Guideline guideline;
    public final View footerDivider;

    /**
     * Public and mutable, and left unassigned by this class, so it reads null until set.
     */
    public EventTicketTypePurchaseModel ticketType;



    /**
     * Seventeen views follow localFieldCount in a fixed order. The concrete subclass must pass
     * them exactly in this order, because each one is stored by position into the field of the
     * same name.
     */
    public EventTicketTypeItemBinding(Object bindingComponent, View view, int localFieldCount, View leftCutout, View rightCutout, View divider, ConstraintLayout ticketContainer, ConstraintLayout ticketInfo, ImageView icon, TextView title, AppCompatTextView subtitle, PickAmountView pickAmount, TextView price, AppCompatTextView priceLabel, TicketView ticketView, AppCompatTextView availability, AppCompatTextView limitDate, SmallGroupTagComponent tagComponent, Guideline guideline, View footerDivider) {
        super(bindingComponent, view, localFieldCount);
        this.leftCutout = leftCutout;
        this.rightCutout = rightCutout;
        this.divider = divider;
        this.ticketContainer = ticketContainer;
        this.ticketInfo = ticketInfo;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.pickAmount = pickAmount;
        this.price = price;
        this.priceLabel = priceLabel;
        this.ticketView = ticketView;
        this.availability = availability;
        this.limitDate = limitDate;
        this.tagComponent = tagComponent;
        this.guideline = guideline;
        this.footerDivider = footerDivider;
    }

    public abstract void setTicketType(EventTicketTypePurchaseModel eventTicketTypePurchaseModel);

    /**
     * Delegates to the four-argument overload with a null binding component.
     */
    public static EventTicketTypeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    public static EventTicketTypeItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object dataBindingComponent) {
        // Throws ClassCastException if event_ticket_type_item does not map to a subclass of this
        // type.
        return (EventTicketTypeItemBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.event_ticket_type_item, viewGroup, attachToParent, dataBindingComponent);
    }
}
