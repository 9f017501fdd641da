/*
 * Binds a ticket price row in the purchase payment list, inflated from
 * LayoutIds.event_ticket_purchase_ticket_payment_item and given an EventTicketPriceModel through
 * setModel. It declares no view fields. Unlike the other inflate methods here, its inflate methods
 * accept a parent and an attach flag, so rows can be created inside a list container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.event.model.EventTicketPriceModel;

public abstract class PurchaseTicketPaymentItemBinding extends ViewDataBinding {
    public EventTicketPriceModel mModel;

    public PurchaseTicketPaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static PurchaseTicketPaymentItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                           boolean attachToRoot) {
        // Inflation below passes the default component, if one is registered.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PurchaseTicketPaymentItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
                                                               boolean attachToRoot, Object component) {
        // Passing the parent with attachToRoot false gives the row the parent's layout parameters
        // without adding it, which RecyclerView expects because it attaches item views itself.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.event_ticket_purchase_ticket_payment_item, root,
                attachToRoot, component);
    }

    public abstract void setModel(EventTicketPriceModel model);
}
