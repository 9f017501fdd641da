/*
 * Abstract binding for the ticket selection step of an event ticket purchase, exposing the title,
 * confirm button, ticket RecyclerView, price and total texts and a divider. Callers build it
 * through inflate, which inflates one fixed layout resource with no parent. They then pass an
 * EventTicketPurchaseViewModel to setViewModel, which a subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class EventTicketPurchaseSelectTicketsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final RecyclerView ticketsList;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final View divider;

  /**
   * Holds the view model a subclass stores from setViewModel; null until then.
   */
  @Bindable
  public EventTicketPurchaseViewModel mViewModel;

  public EventTicketPurchaseSelectTicketsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ConstraintLayout rootLayout,
      MaterialButton confirmButton, RecyclerView ticketsList, AppCompatTextView priceText,
      AppCompatTextView totalText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.ticketsList = ticketsList;
    this.priceText = priceText;
    this.totalText = totalText;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable EventTicketPurchaseViewModel viewModel);

  /**
   * Delegates to the two-argument overload with a null component, so the root is created without a
   * parent and is not attached.
   */
  @NonNull
  public static EventTicketPurchaseSelectTicketsBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates the select-tickets layout with no parent and attachToParent false, so the caller must
   * add the returned root to a view hierarchy itself.
   */
  @NonNull
  public static EventTicketPurchaseSelectTicketsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EventTicketPurchaseSelectTicketsBinding>inflateInternal(inflater, LayoutIds.event_ticket_purchase_select_tickets_fragment, null, false, component);
  }
}
