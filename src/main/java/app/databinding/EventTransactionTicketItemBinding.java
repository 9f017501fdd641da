/*
 * Binds one ticket line of event_transaction_ticket_item, holding title, subtitle and detail text
 * views and the EventTicketModel they show. Both inflate overloads end in the data binding
 * library's inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.R;
import br.com.velrerix.presentation.event.model.EventTicketModel;

public abstract class EventTransactionTicketItemBinding extends androidx.databinding.ViewDataBinding {

  @NonNull public final TextView title;
  @NonNull public final TextView subtitle;
  @NonNull public final TextView detail;
  /**
   * Starts null; setTicket on a concrete subclass is what assigns it.
   */
  public EventTicketModel mTicket;

  /**
   * The three TextViews are taken by position, so passing title, subtitle or detail in a different
   * order still compiles but swaps the fields.
   */
  public EventTransactionTicketItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, TextView subtitle, TextView detail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.detail = detail;
  }

  /**
   * Nullable, so a subclass must handle a line with no ticket.
   */
  public abstract void setTicket(@Nullable EventTicketModel ticket);

  /**
   * Convenience overload that passes the default component to the four-argument inflate.
   */
  @NonNull
  public static EventTransactionTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @org.jetbrains.annotations.Nullable ViewGroup root, boolean attachTo) {
    return inflate(inflater, root, attachTo, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventTransactionTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @org.jetbrains.annotations.Nullable ViewGroup root, boolean attachTo,
      @Nullable Object component) {
    // With attachTo false, root contributes layout parameters only and the caller adds the
    // returned view.
    return (EventTransactionTicketItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.event_transaction_ticket_item, root, attachTo, component);
  }
}
