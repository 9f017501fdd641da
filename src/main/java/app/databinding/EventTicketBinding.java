/*
 * Holds typed references to the views of an event ticket: logo, title, price, address, date, owner
 * details, a ticket list, a TicketView and a layout guideline, along with the ticket model
 * variable. It only stores what its constructor receives and declares neither a setter nor an
 * inflate method.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.base.components.ticket_view.TicketView;
import br.com.velrerix.presentation.event.model.EventTicketModel;

public abstract class EventTicketBinding extends androidx.databinding.ViewDataBinding {

  @NonNull public final AppCompatImageView logo;
  @NonNull public final AppCompatTextView title;
  @NonNull public final RecyclerView ticketList;
  @NonNull public final AppCompatTextView price;
  @NonNull public final AppCompatTextView address;
  @NonNull public final AppCompatImageView addressPin;
  @NonNull public final LinearLayoutCompat details;
  @NonNull public final AppCompatTextView date;
  @NonNull public final AppCompatTextView owner;
  @NonNull public final AppCompatTextView ownerAddress;
  @NonNull public final TicketView ticketView;
  /**
   * Ticket model variable; the constructor leaves it null.
   */
  public EventTicketModel mTicket;
  @NonNull
  public final Guideline guideline;

  /**
   * Fields are filled strictly by argument position; several arguments are AppCompatTextView, so
   * callers must keep this exact order or, for example, date text would land in owner.
   */
  public EventTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView logo, AppCompatTextView title, RecyclerView ticketList,
      AppCompatTextView price, AppCompatTextView address, AppCompatImageView addressPin,
      LinearLayoutCompat details, AppCompatTextView date, AppCompatTextView owner,
      AppCompatTextView ownerAddress, TicketView ticketView, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.title = title;
    this.ticketList = ticketList;
    this.price = price;
    this.address = address;
    this.addressPin = addressPin;
    this.details = details;
    this.date = date;
    this.owner = owner;
    this.ownerAddress = ownerAddress;
    this.ticketView = ticketView;
    this.guideline = guideline;
  }
}
