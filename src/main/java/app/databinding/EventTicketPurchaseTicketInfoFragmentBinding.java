/*
 * Declares the views of the ticket-info step in the event ticket purchase flow, namely an info
 * layout, a summary with quantity and value, a next button, an action text and a divider-like
 * plain View, together with a bindable EventTicketPurchaseViewModel that a subclass sets through
 * setViewModel. The constructor stores the views after the base setup. The inflate overloads build
 * event_ticket_purchase_ticket_info_fragment without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class EventTicketPurchaseTicketInfoFragmentBinding extends ViewDataBinding {
  /**
   * A plain TextView, not a button widget, so any click handling has to be attached to it like on
   * any other view.
   */
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final AppCompatTextView summaryQtd;

  @NonNull
  public final AppCompatTextView summaryValue;

  /**
   * A bare View with no content of its own.
   */
  @NonNull
  public final View view1;

  /**
   * Stays null until setViewModel is called.
   */
  @Bindable
  public EventTicketPurchaseViewModel viewModel;

  public EventTicketPurchaseTicketInfoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionButton,
      androidx.constraintlayout.widget.ConstraintLayout infoLayout, MaterialButton nextBtn,
      LinearLayout summaryLayout, AppCompatTextView summaryQtd, AppCompatTextView summaryValue,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.infoLayout = infoLayout;
    this.nextBtn = nextBtn;
    this.summaryLayout = summaryLayout;
    this.summaryQtd = summaryQtd;
    this.summaryValue = summaryValue;
    this.view1 = view1;
  }

  public abstract void setViewModel(EventTicketPurchaseViewModel viewModel);

  @NonNull
  public static EventTicketPurchaseTicketInfoFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The parent is null and attachToRoot is false, so the root view comes back detached; the cast
   * needs the layout's binding class to be this type.
   */
  @NonNull
  public static EventTicketPurchaseTicketInfoFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (EventTicketPurchaseTicketInfoFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.event_ticket_purchase_ticket_info_fragment, null, false, component);
  }
}
