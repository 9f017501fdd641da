/*
 * Binds the ticket-selection screen to an EventTicketPurchaseViewModel whose title, items and
 * label are LiveData. executeBindings reads each LiveData from the view model and registers this
 * binding as its observer at local field IDs 0, 1 and 2. It then copies the current values into
 * priceText, the ticket RecyclerView and totalText. When a LiveData emits, onFieldChange maps its
 * local ID to one dirty bit, so only that value is rebound, while replacing the view model sets a
 * bit that rereads all three. Two click listeners call the view model's navigate with NEXT or
 * BACK.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EventTicketPurchaseBinding extends app.databinding.EventTicketPurchaseSelectTicketsBinding
    implements app.listeners.IndexClickListener.IndexClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 6 and 7 come from these view IDs. Slots 0 to 5 hold the root and the views the
        // constructor reads, for 8 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_ticket_purchase_select_tickets_button_container, 6);
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_ticket_purchase_select_tickets_total_view, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;
    // listeners
    public final android.view.View.OnClickListener mConfirmClickListener;
    public final android.view.View.OnClickListener mTitleClickListener;

    public EventTicketPurchaseBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public EventTicketPurchaseBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Three observable fields, one for each LiveData registration slot used in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.titleText.setTag(null);
        this.confirmButton.setTag(null);
        this.ticketsList.setTag(null);
        this.priceText.setTag(null);
        this.totalText.setTag(null);
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        setRootTag(root);
        // listeners
        mConfirmClickListener = new app.listeners.IndexClickListener(this, 1);
        mTitleClickListener = new app.listeners.IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is full invalidation. Every mask in executeBindings includes it, so the
                // first pass reads and binds everything.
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
    public void setViewModel(@Nullable br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in all three LiveData masks, so a new view model makes the next pass
            // re-register and reread the title, items and label.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local IDs must match the updateLiveDataRegistration slots: 0 for title, 1 for
        // items and 2 for label. A mismatch would set the wrong dirty bit and rebind the wrong
        // view.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItems(androidx.lifecycle.LiveData ViewModelItems, int fieldId) {
        // Field ID 0 is the whole-object change a LiveData emission reports. It sets the items bit
        // 0x2, and any other field ID returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // localize variables for thread safety
        java.lang.String viewModelTitleGetValue = null;
        // These locals default to null, so a missing view model or LiveData binds null into the
        // views.
        java.util.List viewModelItems = null;
        br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel viewModel = mViewModel;
        java.lang.String viewModelLabelGetValue = null;
        androidx.lifecycle.LiveData viewModelItems1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLabel1 = null;


        // 0x1f is the union of all five bits. The outer test skips every read when no relevant bit
        // is set.
        if ((dirtyFlags & 0x1fL) != 0) {


                    // 0x19 combines title 0x1, view model 0x8 and full invalidation 0x10. For
                    // example, a title emission leaves flags of 0x1: this block runs, the 0x1a and
                    // 0x1c blocks do not, and only priceText is rewritten.
                    if ((dirtyFlags & 0x19L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.getTitle()
                                viewModelTitle = viewModel.getTitle();
                            }
                            // Registering even a null LiveData replaces whatever was observed at
                            // slot 0. As a result, an earlier view model's title no longer drives
                            // this binding.
                            updateLiveDataRegistration(0, viewModelTitle);


                            if (viewModelTitle != null) {
                                // read viewModel.getTitle().getValue()
                                viewModelTitleGetValue = viewModelTitle.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x1aL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.getItems()
                                viewModelItems1 = viewModel.getItems();
                            }
                            // Slot 1 observes the items. Its emissions arrive as localFieldId 1
                            // and set bit 0x2.
                            updateLiveDataRegistration(1, viewModelItems1);


                            if (viewModelItems1 != null) {
                                // read viewModel.getItems().getValue()
                                viewModelItems = (java.util.List) viewModelItems1.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.getLabel()
                                viewModelLabel1 = viewModel.getLabel();
                            }
                            // Slot 2 observes the label, and its emissions set bit 0x4.
                            updateLiveDataRegistration(2, viewModelLabel1);


                            if (viewModelLabel1 != null) {
                                // read viewModel.getLabel().getValue()
                                viewModelLabelGetValue = viewModelLabel1.getValue();
                            }
                    }
        }
        // Listeners are set only on full invalidation, because they read mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.titleText.setOnClickListener(mTitleClickListener);
            this.confirmButton.setOnClickListener(mConfirmClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            app.bindingadapters.RecyclerViewBindings.bindItems(this.ticketsList, viewModelItems);
        }
        // The title value is written into priceText, and the label into totalText in the next
        // block.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewModelLabelGetValue);
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local before the null test. With no view model the
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel viewModel = mViewModel;
                // viewModel.navigate(br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseNavigationOptions.NEXT)
                br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseNavigationOptions navigationNext = br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseNavigationOptions.NEXT;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigate(navigationNext);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel viewModel_1 = mViewModel;
                // viewModel.navigate(br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseNavigationOptions.BACK)
                br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseNavigationOptions navigationBack = null;



                navigationBack = br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseNavigationOptions.BACK;

                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {




                    viewModel_1.navigate(navigationBack);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.label
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ID 26 is accepted, the same ID that setViewModel notifies. Any other ID returns
        // false.
        if (26 == variableId) {
            setViewModel((br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
