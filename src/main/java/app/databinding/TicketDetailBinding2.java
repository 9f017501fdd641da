/*
 * Binds an EventTicketModel to a ticket detail layout that includes a loading view and an error
 * view. setTicket and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later clears the flags, copies the ticket's strings into text views and observes the ticket's
 * buyer-info LiveData. The Response2 status from that LiveData decides which of the list, the
 * loading view and the error view is visible. A new value in that LiveData reaches onFieldChange,
 * which sets its own bit so that only the list and the visibilities are redone. Clicks from three
 * views come back through onIndexClick, each with a fixed index.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.RecyclerViewBindings;
import app.bindingadapters.ViewBindings;
import app.listeners.IndexClickListener;
import app.model.Response2;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.base.components.ticket_view.TicketView;
import br.com.velrerix.presentation.event.model.EventTicketModel;
import br.com.velrerix.presentation.model.Status;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TicketDetailBinding2 extends EventTicketBinding
        implements IndexClickListener.IndexClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen binding slots in all. Slot 7, the content layout, holds two included layouts,
        // and their bindings land in slots 11 and 12 in the same order as the layout names.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
                7,
                new String[] {"view_load", "event_ticket_buyer_info_view_error"},
                new int[] {11, 12},
                new int[] {LayoutIds.view_load, LayoutIds.event_ticket_buyer_info_view_error});
        // These views have ids but no expressions. They are captured into slots 13 to 15 so that
        // the superclass can keep references to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.guideline, 13);
        sViewsWithIds.put(ViewIds.event_ticket_detail_item_qr_code_container, 14);
        sViewsWithIds.put(ViewIds.event_ticket_detail_item_qr_code, 15);
    }

    public final ConstraintLayout containerLayout;
    public final ConstraintLayout contentLayout;

    public final LoadingFooterBinding includedViewLoad;

    public final ButtonFooterBinding includedBuyerInfoError;

    public final View.OnClickListener closeDialogListener;
    public final View.OnClickListener closeDialogListenerAlt;
    public final View.OnClickListener closeDialogListenerDefault;

    /**
     * Bit 0x1 marks a new value in the observed buyer-info LiveData, 0x2 a new ticket and 0x4 a
     * full rebind. The -1 start value is replaced by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills the 16-slot array that the other constructor
     * unpacks by index.
     */
    public TicketDetailBinding2(DataBindingComponent component, View root) {
        this(
                component,
                root,
                ViewDataBinding.mapBindings(component, root, 16, sIncludes, sViewsWithIds));
    }

    public TicketDetailBinding2(
            DataBindingComponent component, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which matches the single LiveData registered under
        // local id 0 in executeBindings.
        super(
                component,
                root,
                1,
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[4],
                (RecyclerView) bindings[10],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[8],
                (AppCompatImageView) bindings[15],
                (LinearLayoutCompat) bindings[14],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[3],
                (TicketView) bindings[1],
                (Guideline) bindings[13]);
        this.logo.setTag(null);
        this.date.setTag(null);
        this.ticketList.setTag(null);
        this.address.setTag(null);
        this.owner.setTag(null);
        this.ownerAddress.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        this.ticketView.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[7];
        this.contentLayout.setTag(null);
        this.includedViewLoad = (LoadingFooterBinding) bindings[11];
        setContainedBinding(this.includedViewLoad);
        this.includedBuyerInfoError = (ButtonFooterBinding) bindings[12];
        setContainedBinding(this.includedBuyerInfoError);
        setRootTag(root);
        // What a click does is chosen only by the index given here. Index 3 (logo) and index 1
        // (container) run the ticket's close callback, while index 2 (ticket view) does nothing.
        this.closeDialogListener = new IndexClickListener(this, 3);
        this.closeDialogListenerAlt = new IndexClickListener(this, 2);
        this.closeDialogListenerDefault = new IndexClickListener(this, 1);
        // This runs last because it touches both included bindings, so every field must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of this binding's own flags is locked. The included bindings keep their
        // own state and are asked after the lock is released.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includedViewLoad.hasPendingBindings()) {
            return true;
        }
        if (includedBuyerInfoError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not ORed in, so earlier partial bits are replaced. Nothing is
            // lost, because 0x4 satisfies every mask in executeBindings (0x7, 0x6 and 0x4).
            mDirtyFlags = 4L;
        }
        includedViewLoad.invalidateAll();
        includedBuyerInfoError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the buyer-info LiveData. Any other id is reported as unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeTicketLoadingState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTicketLoadingState(
            androidx.lifecycle.MutableLiveData TicketLoadingState, int fieldId) {
        // Only field id 0 counts. Returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // then sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EventTicketModel ticket = this.mTicket;
        String ticketFormattedDateToShowOnTicket = null;
        Object status = null;
        // 0x7 covers every reason to refresh the list and the visibilities: a LiveData change
        // (0x1), a new ticket (0x2) or a full rebind (0x4).
        long ticketOrResponseDirty = dirtyFlags & 0x7L;
        String ticketTicketType;
        String ticketLocal;
        String ticketEventTitle;
        String ticketTicketOwnerName;
        String ticketStartSpecificDate;
        Response2 buyerInfoResponse;
        boolean successVisible = false;
        boolean errorVisible;
        boolean loadingVisible;

        if (ticketOrResponseDirty != 0L) {
            // Ticket strings are read only when the ticket changed or a full rebind is due. On a
            // LiveData-only change they stay null, but they are also not written, because the
            // setText block below uses the same 0x6 mask.
            if ((dirtyFlags & 0x6L) != 0L && ticket != null) {
                ticketTicketType = ticket.getTicketType();
                ticketLocal = ticket.getLocal();
                ticketEventTitle = ticket.getEventTitle();
                ticketFormattedDateToShowOnTicket =
                        ticket.getFormattedDateToShowOnTicket(getRoot().getContext());
                ticketTicketOwnerName = ticket.getTicketOwnerName();
                ticketStartSpecificDate = ticket.getStartSpecificDate();
            } else {
                ticketTicketType = null;
                ticketLocal = null;
                ticketEventTitle = null;
                ticketFormattedDateToShowOnTicket = null;
                ticketTicketOwnerName = null;
                ticketStartSpecificDate = null;
            }

            LiveData ticketBuyerInfoListResponse;
            if (ticket != null) {
                ticketBuyerInfoListResponse = ticket.getBuyerInfoListResponse();
            } else {
                ticketBuyerInfoListResponse = null;
            }
            // Registering on every pass moves the observer to the current ticket's LiveData.
            // Passing null drops the registration for slot 0.
            updateLiveDataRegistration(0, ticketBuyerInfoListResponse);

            if (ticketBuyerInfoListResponse != null) {
                buyerInfoResponse = (Response2) ticketBuyerInfoListResponse.getValue();
            } else {
                buyerInfoResponse = null;
            }

            if (buyerInfoResponse != null) {
                status = buyerInfoResponse.getStatus();
            }

            // At most one of these is true, because the status is compared by reference against
            // each enum constant. With no response or a null status all three are false, so the
            // list and both includes are hidden. Example: a LOADING status shows only the loading
            // include.
            successVisible = status == Status.SUCCESS;
            errorVisible = status == Status.ERROR;
            loadingVisible = status == Status.LOADING;
        } else {
            ticketStartSpecificDate = null;
            ticketTicketType = null;
            ticketLocal = null;
            buyerInfoResponse = null;
            ticketEventTitle = null;
            ticketTicketOwnerName = null;
            loadingVisible = false;
            errorVisible = false;
        }
        // Click listeners are attached only on the full-rebind bit, which is set after
        // construction and by invalidateAll.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.logo.setOnClickListener(closeDialogListener);
            this.ticketView.setOnClickListener(closeDialogListenerAlt);
            this.containerLayout.setOnClickListener(closeDialogListenerDefault);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.date, ticketFormattedDateToShowOnTicket);
            TextViewBindingAdapter.setText(this.address, ticketLocal);
            TextViewBindingAdapter.setText(this.owner, ticketTicketOwnerName);
            TextViewBindingAdapter.setText(this.ownerAddress, ticketStartSpecificDate);
            TextViewBindingAdapter.setText(this.price, ticketTicketType);
            TextViewBindingAdapter.setText(this.title, ticketEventTitle);
            // The error include receives the whole ticket as its model.
            this.includedBuyerInfoError.setModel(ticket);
        }
        if (ticketOrResponseDirty != 0L) {
            // bindItems receives the whole Response2, not a list, and runs even when the response
            // is null.
            RecyclerViewBindings.bindItems(this.ticketList, buyerInfoResponse);
            ViewBindings.setVisible(this.ticketList, successVisible);
            ViewBindings.setVisible(this.includedViewLoad.getRoot(), loadingVisible);
            ViewBindings.setVisible(this.includedBuyerInfoError.getRoot(), errorVisible);
        }
        // The included bindings are flushed at the end of every pass, even when none of this
        // binding's bits were set, so their own pending changes are applied here too.
        ViewDataBinding.executeBindingsOn(this.includedViewLoad);
        ViewDataBinding.executeBindingsOn(this.includedBuyerInfoError);
    }

    @Override
    public final void onIndexClick(int index, View view) {
        switch (index) {
            // Cases 1 and 3 behave the same. If a ticket and its close callback are both present,
            // the callback is invoked and its Unit result is ignored.
            case 1:
                {
                    EventTicketModel ticket = this.mTicket;
                    if (ticket != null) {
                        Function0<kotlin.Unit> ticketCloseDialog = ticket.getCloseDialog();
                        if (ticketCloseDialog != null) {
                            Unit ticketCloseDialogInvoke = (Unit) ticketCloseDialog.invoke();
                        }
                    }
                    break;
                }
            case 3:
                {
                    EventTicketModel ticket = this.mTicket;
                    if (ticket != null) {
                        Function0<kotlin.Unit> ticketCloseDialog = ticket.getCloseDialog();
                        if (ticketCloseDialog != null) {
                            Unit ticketCloseDialogInvoke = (Unit) ticketCloseDialog.invoke();
                        }
                    }
                    break;
                }
            default:
                // Index 2 (the ticket view) only consumes the click.
                break;
        }
    }

    /**
     * Stores the ticket in the inherited mTicket field and marks 0x2, so text, list and
     * visibilities are refreshed. It notifies id 10, the same id that setVariable accepts.
     */
    public void setTicket(br.com.velrerix.presentation.event.model.EventTicketModel value) {
        this.mTicket = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 10 returns false, so the caller learns that this layout has no such
        // variable.
        if (10 == variableId) {
            setTicket((br.com.velrerix.presentation.event.model.EventTicketModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
