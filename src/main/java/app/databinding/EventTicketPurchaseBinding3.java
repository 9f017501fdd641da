/*
 * Holds the ticket purchase screen's step view, content layout, ticket pager and an included
 * footer binding, together with an EventTicketPurchaseViewModel field; it declares no inflate
 * helpers of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.CachesLastItemNotScrollableViewPager;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel;
import br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.step_view.StepView;

public abstract class EventTicketPurchaseBinding3 extends ViewDataBinding {

	public final ToolbarBinding includedFooter;

	public final RelativeLayout contentLayout;

	public final StepView stepView;

	public final CachesLastItemNotScrollableViewPager ticketPager;

	/**
	 * Null until assigned; a model is supplied through setViewModel, which the subclass
	 * implements.
	 */
	public EventTicketPurchaseViewModel mViewModel;

	/**
	 * Each argument has a distinct type, so the mapping is unambiguous; footerSectionBinding is
	 * stored as includedFooter.
	 */
	public EventTicketPurchaseBinding3(Object obj, View view, int localFieldCount, StepView stepView, RelativeLayout relativeLayout, CachesLastItemNotScrollableViewPager cachesLastItemNotScrollableViewPager, ToolbarBinding footerSectionBinding) {
		super(obj, view, localFieldCount);
		this.stepView = stepView;
		this.contentLayout = relativeLayout;
		this.ticketPager = cachesLastItemNotScrollableViewPager;
		this.includedFooter = footerSectionBinding;
	}

	public abstract void setViewModel(EventTicketPurchaseViewModel viewModel);
}
