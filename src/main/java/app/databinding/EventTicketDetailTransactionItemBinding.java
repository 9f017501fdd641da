/*
 * Declares the views of one transaction row in the event ticket detail, including a nested
 * RecyclerView for its items and a custom TicketView, together with a bindable
 * EventTransactionListModel that a subclass sets through setTransactionList. The constructor
 * stores each view passed in after the base setup. Inflation builds the
 * event_ticket_detail_transaction_item layout with no parent and casts the result to this type;
 * the one-argument overload fetches the default component and passes it on.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.components.ticket_view.TicketView;
import br.com.velrerix.presentation.event.model.EventTransactionListModel;

public abstract class EventTicketDetailTransactionItemBinding extends ViewDataBinding {
  /**
   * An AppCompatButton, the only button-type view in this binding.
   */
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * A RecyclerView nested inside this row; it is stored as passed in, so any adapter and layout
   * manager have to be set elsewhere.
   */
  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatImageView logoImage;

  /**
   * A LinearLayoutCompat, while detailsLayout is a plain LinearLayout; the two types are not
   * interchangeable in the constructor.
   */
  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final AppCompatTextView codeText;

  @NonNull
  public final AppCompatTextView quantityText;

  @NonNull
  public final AppCompatTextView totalText;

  /**
   * A custom ticket view type, held like the other views.
   */
  @NonNull
  public final TicketView ticketView;

  /**
   * Stays null until setTransactionList is called on the concrete subclass.
   */
  @Bindable
  public EventTransactionListModel transactionList;

  /**
   * Parameters follow the field declaration order one to one.
   */
  public EventTicketDetailTransactionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton actionButton, AppCompatImageView statusIcon,
      AppCompatTextView titleText, AppCompatTextView subtitleText, RecyclerView itemsList,
      AppCompatTextView dateText, AppCompatTextView priceText, AppCompatImageView logoImage,
      LinearLayoutCompat headerLayout, LinearLayout detailsLayout, AppCompatTextView codeText,
      AppCompatTextView quantityText, AppCompatTextView totalText, TicketView ticketView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.itemsList = itemsList;
    this.dateText = dateText;
    this.priceText = priceText;
    this.logoImage = logoImage;
    this.headerLayout = headerLayout;
    this.detailsLayout = detailsLayout;
    this.codeText = codeText;
    this.quantityText = quantityText;
    this.totalText = totalText;
    this.ticketView = ticketView;
  }

  public abstract void setTransactionList(EventTransactionListModel transactionList);

  @NonNull
  public static EventTicketDetailTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The fetched default component is forwarded.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot set to false, so the caller attaches the returned root
   * view. The cast needs the layout's binding class to be this type.
   */
  @NonNull
  public static EventTicketDetailTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EventTicketDetailTransactionItemBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.event_ticket_detail_transaction_item, null, false, component);
  }
}
