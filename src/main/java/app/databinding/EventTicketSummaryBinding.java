/*
 * Holds references to a ticket summary's price and date texts, action button, guideline, ticket
 * view and custom ticket view, plus an EventTicketPurchaseModel field named mModel; no setter for
 * that model is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.ticket_view.TicketView;
import br.com.velrerix.presentation.event.model.EventTicketPurchaseModel;
import br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.EventTicketPurchaseTicketCustomView;

import com.google.android.material.button.MaterialButton;

public abstract class EventTicketSummaryBinding extends ViewDataBinding {

	public final MaterialButton actionButton;

	public final AppCompatTextView dateText;

	public final AppCompatTextView priceText;

	public final Guideline guideline;

	public final EventTicketPurchaseTicketCustomView ticketCustomView;

	public final TicketView ticketView;

	public EventTicketPurchaseModel mModel;

	/**
	 * The two AppCompatTextViews are matched by position: the first is priceText and the second
	 * dateText, so swapping them would put each value in the other's view.
	 */
	public EventTicketSummaryBinding(Object obj, View view, int localFieldCount, AppCompatTextView appCompatTextView, EventTicketPurchaseTicketCustomView eventTicketPurchaseTicketCustomView, MaterialButton materialButton, TicketView ticketView, AppCompatTextView appCompatTextView2, Guideline guideline) {
		super(obj, view, localFieldCount);
		this.priceText = appCompatTextView;
		this.ticketCustomView = eventTicketPurchaseTicketCustomView;
		this.actionButton = materialButton;
		this.ticketView = ticketView;
		this.dateText = appCompatTextView2;
		this.guideline = guideline;
	}
}
