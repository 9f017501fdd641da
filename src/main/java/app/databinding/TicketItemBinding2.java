/*
 * Binds one ticket entry. The owner name, its visibility and the ticket type come from an
 * EventTicketModel. The event title and a string formatted from the position and the size of the
 * transaction's ticketList come from an EventTransactionListModel. Dirty bits are 0x1 ticket-list
 * contents, 0x2 ticket, 0x4 transaction, 0x8 position and 0x10 full refresh. Each view is
 * rewritten only when a bit it depends on is set. The ticketList LiveData is observed as local
 * field 0, so changes to the list alone trigger a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import br.com.velrerix.ViewIds;
import app.listeners.IndexClickListener;

public class TicketItemBinding2 extends EventTicketItemBinding  implements IndexClickListener.IndexClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.guideline, 7);
        sViewsWithIds.put(ViewIds.event_ticket_detail_item_qr_code_container, 8);
        sViewsWithIds.put(ViewIds.event_ticket_detail_item_qr_code, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public TicketItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public TicketItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the ticketList LiveData. Slot 2 is not taken by the superclass
        // and is kept below as mboundView2.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (br.com.velrerix.presentation.base.components.ticket_view.TicketView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        this.statusIcon.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.dateText.setTag(null);
        this.ticketView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new IndexClickListener(this, 3);
        mCallback1 = new IndexClickListener(this, 1);
        mCallback2 = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTicketList((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTicketList(androidx.lifecycle.MutableLiveData TicketList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.velrerix.presentation.event.model.EventTicketModel ui = mTicket;
        br.com.velrerix.presentation.event.model.EventTransactionListModel transactionList = mTransaction;
        java.lang.Integer position = mPosition;
        java.lang.String dateTextString = null;
        java.lang.String ticketTypeString;
        boolean showTicketOwnerName;
        java.lang.String ticketOwnerNameString;
        java.lang.String valueOfTicketString;

        // 0x12 means a new ticket or a full refresh. Otherwise defaults are assigned, but they
        // never reach a view, because the same 0x12 test guards the writes below.
        if ((dirtyFlags & 0x12L) != 0 && ui != null) {
            // read ui.ticketType, ui.showTicketOwnerName and ui.ticketOwnerName
            ticketTypeString = ui.getTicketType();
            showTicketOwnerName = ui.showTicketOwnerName();
            ticketOwnerNameString = ui.getTicketOwnerName();
        } else {
            ticketOwnerNameString = null;
            ticketTypeString = null;
            showTicketOwnerName = false;
        }
        // 0x1d combines list change, transaction, position and full refresh, the inputs of the
        // formatted string, so a ticket-only change (0x2) skips it. For example, position 2 with a
        // list of 5 items formats the resource with 2 and 5. A null transaction or list value
        // gives a size of 0.
        if ((dirtyFlags & 0x1dL) != 0) {
            androidx.lifecycle.LiveData ticketList = null;
            if (transactionList != null) {
                // read transactionList.ticketList
                ticketList = transactionList.getTicketList();
            }
            // Registers local field 0 again on the current transaction's list, so a new
            // transaction moves the observation. A null list unregisters it.
            updateLiveDataRegistration(0, ticketList);
            java.util.List ticketListValue = null;
            if (ticketList != null) {
                // read transactionList.ticketList.value
                ticketListValue = (java.util.List) ticketList.getValue();
            }
            int ticketListSize = ticketListValue != null ? ticketListValue.size() : 0;
            valueOfTicketString = mboundView2.getResources().getString(br.com.velrerix.StringResources.event_ticket_detail_ticket_number, position, ticketListSize);
            // The event title written to dateText depends only on the transaction, so it is read
            // only under 0x14. 0x14 lies wholly inside 0x1d, so nesting the check here misses no
            // case.
            if ((dirtyFlags & 0x14L) != 0 && transactionList != null) {
                // read transactionList.eventTitle
                dateTextString = transactionList.getEventTitle();
            }
        } else {
            valueOfTicketString = null;
        }

        // Only on a full refresh. The callbacks read mTransaction at click time, so no re-wiring
        // is needed later.
        if ((dirtyFlags & 0x10L) != 0) {
            this.statusIcon.setOnClickListener(mCallback3);
            this.ticketView.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ticketOwnerNameString);
            app.bindingadapters.ViewBindings.setVisible(this.titleText, showTicketOwnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, ticketTypeString);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateTextString);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, valueOfTicketString);
        }
    }

    @Override
    public final void onIndexClick(int sourceId , android.view.View callbackArg_0) {
        // Root (1) and status icon (3) both call the transaction's closeDialog. A null transaction
        // or a null function leaves the click without effect.
        switch(sourceId) {
            case 3: {
                br.com.velrerix.presentation.event.model.EventTransactionListModel transactionList = mTransaction;
                if (transactionList != null) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> closeDialog = transactionList.getCloseDialog();
                    if (closeDialog != null) {
                        closeDialog.invoke();
                    }
                }
                break;
            }
            case 1: {
                br.com.velrerix.presentation.event.model.EventTransactionListModel transactionList = mTransaction;
                if (transactionList != null) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> closeDialog = transactionList.getCloseDialog();
                    if (closeDialog != null) {
                        closeDialog.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Each setter stores its value, sets its bit and notifies with the id setVariable uses: 11 for
     * the ticket, 10 for the transaction, 12 for the position.
     */
    public void setTicket(br.com.velrerix.presentation.event.model.EventTicketModel value) {
        this.mTicket = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setTransaction(br.com.velrerix.presentation.event.model.EventTransactionListModel value) {
        this.mTransaction = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setPosition(java.lang.Integer value) {
        this.mPosition = value;
        synchronized(this) {
            // A position-only change sets 0x8. That passes 0x1d but fails 0x12 and 0x14, so only
            // the formatted string is redone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (11 == variableId) {
            setTicket((br.com.velrerix.presentation.event.model.EventTicketModel) variable);
        } else if (10 == variableId) {
            setTransaction((br.com.velrerix.presentation.event.model.EventTransactionListModel) variable);
        } else if (12 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            return false;
        }
        return true;
    }
}
