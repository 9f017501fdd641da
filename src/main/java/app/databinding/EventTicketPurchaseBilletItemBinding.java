/*
 * Abstract binding for the event_ticket_purchase_billet_item layout. It holds icon, container,
 * title, price, date, status and code views, a MaterialButton and an inner LinearLayout, along
 * with the EventSessionModel ticket it presents. Both inflate overloads build the view with no
 * parent and no attachment, so the caller decides where the root goes and supplies any layout
 * params.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.event.model.EventSessionModel;

import com.google.android.material.button.MaterialButton;

public abstract class EventTicketPurchaseBilletItemBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final FrameLayout container;
    public final TextView title;
    public final MaterialButton button;
    public final TextView price;
    public final TextView date;
    public final LinearLayout layout;
    public final TextView status;
    public final TextView code;

    /**
     * Public and mutable, and not set in this class. setTicket is left to the concrete binding.
     */
    public EventSessionModel ticket;

    public EventTicketPurchaseBilletItemBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView icon, FrameLayout container, TextView title, MaterialButton button, TextView price, TextView date, LinearLayout layout, TextView status, TextView code) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.button = button;
        this.price = price;
        this.date = date;
        this.layout = layout;
        this.status = status;
        this.code = code;
    }

    public abstract void setTicket(EventSessionModel eventSessionModel);

    /**
     * Passes a null binding component to the two-argument overload.
     */
    public static EventTicketPurchaseBilletItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static EventTicketPurchaseBilletItemBinding inflate(LayoutInflater layoutInflater, Object dataBindingComponent) {
        // With a null parent, layout attributes on the root element are not applied as params
        // until the view is added to a container.
        return (EventTicketPurchaseBilletItemBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.event_ticket_purchase_billet_item, null, false, dataBindingComponent);
    }
}
