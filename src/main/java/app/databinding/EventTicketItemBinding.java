/*
 * Abstract binding for one event ticket item. It carries three bound variables, a transaction, a
 * ticket and a position, and eight view references set once in the constructor. It has no inflate
 * helpers and no setters, so the concrete binding and its callers decide how those variables are
 * filled and when the views update.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.ticket_view.TicketView;
import br.com.velrerix.presentation.event.model.EventTicketModel;
import br.com.velrerix.presentation.event.model.EventTransactionListModel;

public abstract class EventTicketItemBinding extends ViewDataBinding {
    /**
     * Unlike the view fields, these three variables are mutable and start out null.
     */
    public EventTransactionListModel mTransaction;

    public EventTicketModel mTicket;

    /**
     * A boxed Integer, so it can be null before a position is assigned.
     */
    public Integer mPosition;

    public final AppCompatImageView statusIcon;

    public final AppCompatTextView titleText;

    public final AppCompatImageView qrIcon;

    public final LinearLayoutCompat contentContainer;

    public final AppCompatTextView valueText;

    public final AppCompatTextView dateText;

    public final TicketView ticketView;

    public final Guideline guideline;

    /**
     * The guideline is a layout guide, not a visible view, but it is exposed with the other
     * references.
     */
    public EventTicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView statusIcon, AppCompatTextView titleText, AppCompatImageView qrIcon,
        LinearLayoutCompat contentContainer, AppCompatTextView valueText,
        AppCompatTextView dateText, TicketView ticketView, Guideline guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.qrIcon = qrIcon;
        this.contentContainer = contentContainer;
        this.valueText = valueText;
        this.dateText = dateText;
        this.ticketView = ticketView;
        this.guideline = guideline;
    }
}
