/*
 * Binds an EventSessionModel ticket onto a billet item and routes its clicks back into the model.
 * Three dirty bits drive executeBindings: 0x1 when the digits-copied LiveData changes, 0x2 when
 * setTicket runs and 0x4 on invalidateAll. Each pass re-registers the ticket's LiveData in
 * observer slot 0 and shows the status view while its value is true. The billet digits are
 * refreshed only for 0x2 or 0x4. Click listeners with source ids 1, 2 and 3 are attached on the
 * 0x4 pass. onIndexClick sends id 3 to copyCode and ids 1 and 2 to closeDialog.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ViewBindings;
import br.com.velrerix.ViewIds;

public class EventTicketBilletBinding extends EventTicketPurchaseBilletItemBinding implements app.listeners.IndexClickListener.IndexClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Five id-only views are placed in slots 5 to 9 of the ten-slot bindings array.
        sViewsWithIds.put(ViewIds.event_ticket_purchase_with_billet_item_content, 5);
        sViewsWithIds.put(ViewIds.event_ticket_purchase_with_billet_item_title, 6);
        sViewsWithIds.put(ViewIds.event_ticket_purchase_with_billet_item_subtitle, 7);
        sViewsWithIds.put(ViewIds.event_ticket_purchase_with_billet_item_code_content, 8);
        sViewsWithIds.put(ViewIds.event_ticket_purchase_with_billet_item_confirmation_info, 9);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built in the constructor, each listener forwards to onIndexClick with its own source id: 2,
     * 3 and 1 in field order, for the icon, button and root layout.
     */
    public final android.view.View.OnClickListener mCallback13;
    public final android.view.View.OnClickListener mCallback12;
    public final android.view.View.OnClickListener mCallback11;
    // dirty flag
    public long mDirtyFlags = -1L;

    public EventTicketBilletBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public EventTicketBilletBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the digits-copied LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        this.icon.setTag(null);
        this.status.setTag(null);
        this.button.setTag(null);
        this.code.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners, each routed to _internalCallbackOnIndexClick by its source id
        mCallback13 = new app.listeners.IndexClickListener(this, 2);
        mCallback12 = new app.listeners.IndexClickListener(this, 3);
        mCallback11 = new app.listeners.IndexClickListener(this, 1);
        // Runs after the listeners exist; the 0x4 bit it sets is the only one that makes
        // executeBindings attach them.
        invalidateAll();
    }

    /**
     * 0x4 alone also passes the 0x7 and 0x6 checks, so this pass rewrites every view and attaches
     * the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 is the only observed field; changes reported for any other slot are ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCopiedState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * After 0x2 is set, the next pass reads the new ticket's LiveData and registers it in slot 0
     * in place of the old one.
     */
    @Override
    public void setTicket(br.com.velrerix.presentation.event.model.EventSessionModel ticket) {
        this.ticket = ticket;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Only fieldId 0 marks 0x1; returning true lets the base binding schedule a rebind.
     */
    public final boolean onChangeCopiedState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCopiedState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving mid-pass is kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.velrerix.presentation.event.model.EventSessionModel ticketTicket = this.ticket;
        boolean ifTicketNullThenFalseElseViewModelCopiedStateValueBooleanValue = false;
        java.lang.String ticketBilletDigitsView = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null ticket yields null here, and registering null in slot 0 stops observing the
            // previous LiveData.
            androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCopiedState = ((ticketTicket != null) ? (ticketTicket.getDigitsCopied()) : (null));

            updateLiveDataRegistration(0, ViewModelCopiedState);

            // safeUnbox turns a null ticket, null LiveData or null value into false, hiding the
            // status view.
            ifTicketNullThenFalseElseViewModelCopiedStateValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox((ViewModelCopiedState != null) ? ((java.lang.Boolean) ViewModelCopiedState.getValue()) : (null));
            // Digits are read only when the ticket changed or all was invalidated; a pass with
            // only 0x1 leaves the code text as it was.
            if ((dirtyFlags & 0x6L) != 0 && ticketTicket != null) {
                ticketBilletDigitsView = ticketTicket.getBilletDigits();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.icon.setOnClickListener(mCallback13);
            this.button.setOnClickListener(mCallback12);
            this.rootLayout.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindings.setVisible(this.status, ifTicketNullThenFalseElseViewModelCopiedStateValueBooleanValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.code, ticketBilletDigitsView);
        }
    }

    /**
     * The ticket field is read at click time, so a click before setTicket, or with a null
     * function, does nothing; the invoke results go unused.
     */
    @Override
    public final void onIndexClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                if (ticket != null) {
                    final kotlin.jvm.functions.Function0<kotlin.Unit> ticketCloseDialog = ticket.getCloseDialog();
                    if (ticketCloseDialog != null) {
                        final kotlin.Unit ticketCloseDialogInvokeResult = (kotlin.Unit) ticketCloseDialog.invoke();
                    }
                }
                break;
            }
            case 3: {
                if (ticket != null) {
                    final kotlin.jvm.functions.Function0<kotlin.Unit> ticketCopyCode = ticket.getCopyCode();
                    if (ticketCopyCode != null) {
                        final kotlin.Unit ticketCopyCodeInvokeResult = (kotlin.Unit) ticketCopyCode.invoke();
                    }
                }
                break;
            }
            case 1: {
                if (ticket != null) {
                    final kotlin.jvm.functions.Function0<kotlin.Unit> ticketCloseDialog = ticket.getCloseDialog();
                    if (ticketCloseDialog != null) {
                        final kotlin.Unit ticketCloseDialogInvokeResult = (kotlin.Unit) ticketCloseDialog.invoke();
                    }
                }
                break;
            }
        }
    }

    /**
     * Id 10 goes to setTicket and returns true; every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            setTicket((br.com.velrerix.presentation.event.model.EventSessionModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
