/*
 * Base binding for a ticket-style item: status and check icons, title, price and date texts, an
 * info row, a TicketView and a layout Guideline, all passed in by position and stored. It has two
 * public model fields, one for a ticket and one for a transaction list, and this class sets
 * neither.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.ticket_view.TicketView;
import br.com.velrerix.presentation.event.model.EventTicketModel;
import br.com.velrerix.presentation.event.model.EventTransactionListModel;

public abstract class EventTicketBinding2 extends ViewDataBinding {

    public final AppCompatImageView statusIcon;

    public final AppCompatTextView titleText;

    public final AppCompatImageView checkIcon;

    public final LinearLayoutCompat infoLayout;

    public final AppCompatTextView priceText;

    public final AppCompatTextView dateText;

    public final TicketView ticketView;

    public final Guideline guideline;

    /**
     * Positional: the title argument is stored in titleText, and every other view goes to the
     * field of its own name.
     */
    public EventTicketBinding2(Object component, View root, int localFieldCount,
                               @NonNull AppCompatImageView statusIcon,
                               @NonNull AppCompatTextView title,
                               @NonNull AppCompatImageView checkIcon,
                               @NonNull LinearLayoutCompat infoLayout,
                               @NonNull AppCompatTextView priceText,
                               @NonNull AppCompatTextView dateText,
                               @NonNull TicketView ticketView,
                               @NonNull Guideline guideline) {
        super(component, root, localFieldCount);
        this.statusIcon = statusIcon;
        this.titleText = title;
        this.checkIcon = checkIcon;
        this.infoLayout = infoLayout;
        this.priceText = priceText;
        this.dateText = dateText;
        this.ticketView = ticketView;
        this.guideline = guideline;
    }

    /**
     * Both model fields start as null and stay null until code outside this class assigns them.
     */
    public EventTicketModel ticketModel;

    public EventTransactionListModel transactionModel;

}
