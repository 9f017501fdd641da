/*
 * Binds a ticket detail row to two models. A ticket model supplies the owner name, whether to show
 * it, and the ticket type, while a transaction list model supplies the event title. Each setter
 * stores its value in a superclass field, sets its own dirty bit and requests a rebind.
 * executeBindings then reads only the model whose bit, or the full-invalidation bit, is set, and
 * writes the matching views. Three click listeners report through onIndexClick by source index,
 * and the handled cases call the transaction model's close-dialog function when both the model and
 * the function are present.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EventTicketDetailBinding extends app.databinding.EventTicketBinding2
    implements app.listeners.IndexClickListener.IndexClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These view IDs fill slots 6 to 8. Slots 0 to 5 are the root and the views the
        // constructor reads directly, so mapBindings is given 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.ViewIds.guideline, 6);
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_ticket_detail_item_qr_code_container, 7);
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_ticket_detail_item_qr_code, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mTicketViewClickListener;
    public final android.view.View.OnClickListener mStatusIconClickListener;
    public final android.view.View.OnClickListener mRootClickListener;

    public EventTicketDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public EventTicketDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the observable field count. Neither model is observed for its own changes, so
        // only the setters trigger rebinds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (br.com.velrerix.presentation.base.components.ticket_view.TicketView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        this.statusIcon.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.ticketView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mTicketViewClickListener = new app.listeners.IndexClickListener(this, 2);
        mStatusIconClickListener = new app.listeners.IndexClickListener(this, 3);
        mRootClickListener = new app.listeners.IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation is bit 0x4. Because 0x4 is in both model masks, the first pass
                // attaches listeners and also reads both models, whether or not they are null.
                mDirtyFlags = 0x4L;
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
        // localize variables for thread safety
        br.com.velrerix.presentation.event.model.EventTicketModel ticketModel = this.ticketModel;
        java.lang.String ticketTypeTicketModelGetTicketType = null;
        boolean ticketModelShowTicketOwnerName = false;
        java.lang.String ticketModelTicketOwnerName = null;
        br.com.velrerix.presentation.event.model.EventTransactionListModel transactionModel1 = this.transactionModel;
        java.lang.String transactionModelEventTitle = null;

        // Mask 0x5 is the ticket-model bit 0x1 plus full invalidation 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                if (ticketModel != null) {
                    // read ticketModel.ticketType
                    ticketTypeTicketModelGetTicketType = ticketModel.getTicketType();
                    // read ticketModel.showTicketOwnerName()
                    ticketModelShowTicketOwnerName = ticketModel.showTicketOwnerName();
                    // read ticketModel.ticketOwnerName
                    ticketModelTicketOwnerName = ticketModel.getTicketOwnerName();
                }
        }
        // Mask 0x6 is the transaction bit 0x2 plus full invalidation 0x4. For example, after
        // setTransactionModel alone, flags of 0x2 skip both 0x5 blocks, so only dateText is
        // rewritten.
        if ((dirtyFlags & 0x6L) != 0) {



                if (transactionModel1 != null) {
                    // read transactionModel.eventTitle
                    transactionModelEventTitle = transactionModel1.getEventTitle();
                }
        }
        // Listeners are set only on full invalidation. They read the transaction model at click
        // time, so a later model change needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.statusIcon.setOnClickListener(mStatusIconClickListener);
            this.ticketView.setOnClickListener(mTicketViewClickListener);
            this.rootLayout.setOnClickListener(mRootClickListener);
        }
        // With a null ticket model, this writes null into titleText and priceText and passes false
        // to setVisible for titleText.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ticketModelTicketOwnerName);
            app.bindingadapters.ViewBindings.setVisible(this.titleText, ticketModelShowTicketOwnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, ticketTypeTicketModelGetTicketType);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // dateText shows the event title taken from the transaction model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, transactionModelEventTitle);
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The root click reads transactionModel once into a local. It calls the close-dialog
            // function only when both the model and the function are non-null, and otherwise
            // ignores the click.
            case 1: {
                // localize variables for thread safety
                // transactionModel != null
                boolean transactionModelJavaLangObjectNull = false;
                // transactionModel
                br.com.velrerix.presentation.event.model.EventTransactionListModel transactionModel = this.transactionModel;



                transactionModelJavaLangObjectNull = (transactionModel) != (null);
                if (transactionModelJavaLangObjectNull) {


                    // transactionModel.getCloseDialog()
                    kotlin.jvm.functions.Function0<kotlin.Unit> transactionModelCloseDialog = transactionModel.getCloseDialog();
                    // transactionModel.getCloseDialog() != null
                    boolean transactionModelCloseDialogJavaLangObjectNull = false;

                    transactionModelCloseDialogJavaLangObjectNull = (transactionModelCloseDialog) != (null);
                    if (transactionModelCloseDialogJavaLangObjectNull) {

                        // invoke transactionModel.getCloseDialog().invoke()
                        transactionModelCloseDialog.invoke();
                    }
                }
                break;
            }
            // The status icon click takes the same close-dialog path as the root click, guarded by
            // null tests on the model and on the function it returns.
            case 3: {
                // localize variables for thread safety
                // transactionModel != null
                boolean transactionModelJavaLangObjectNull = false;
                // transactionModel != null
                boolean transactionModelJavaLangObjectNull_1 = false;
                // transactionModel
                br.com.velrerix.presentation.event.model.EventTransactionListModel transactionModel_1 = transactionModel;
                // transactionModel
                br.com.velrerix.presentation.event.model.EventTransactionListModel transactionModel = this.transactionModel;



                transactionModelJavaLangObjectNull = (transactionModel) != (null);
                if (transactionModelJavaLangObjectNull) {




                    transactionModelJavaLangObjectNull_1 = (transactionModel_1) != (null);
                    if (transactionModelJavaLangObjectNull_1) {

                        // transactionModel.getCloseDialog()
                        kotlin.jvm.functions.Function0<kotlin.Unit> transactionModelCloseDialog = transactionModel.getCloseDialog();
                        // transactionModel.getCloseDialog() != null
                        boolean transactionModelCloseDialogJavaLangObjectNull = false;

                        transactionModelCloseDialogJavaLangObjectNull = (transactionModelCloseDialog) != (null);
                        if (transactionModelCloseDialogJavaLangObjectNull) {

                            // invoke transactionModel.getCloseDialog().invoke()
                            transactionModelCloseDialog.invoke();
                        }
                    }
                }
                break;
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketModel
        flag 1 (0x2L): transactionModel
        flag 2 (0x4L): null
    flag mapping end*/

    public void setTicketModel(br.com.velrerix.presentation.event.model.EventTicketModel value) {
        // Stored in the superclass field that executeBindings reads at the next pass.
        this.ticketModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The ID notified here is the one setVariable maps to this setter.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setTransactionModel(br.com.velrerix.presentation.event.model.EventTransactionListModel value) {
        this.transactionModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The ID notified here is the one setVariable maps to setTransactionModel.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // IDs 11 and 10 route to the ticket and transaction setters. Any other ID returns false
        // and leaves the flags untouched.
        if (11 == variableId) {
            setTicketModel((br.com.velrerix.presentation.event.model.EventTicketModel) variable);
        } else if (10 == variableId) {
            setTransactionModel((br.com.velrerix.presentation.event.model.EventTransactionListModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
