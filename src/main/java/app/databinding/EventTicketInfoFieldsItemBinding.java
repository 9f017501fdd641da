/*
 * Binds one ticket card to an EventTicketPurchaseModel and routes its two buttons back to that
 * model. Two IndexClickListener instances tagged 1 and 2 call onIndexClick with their index: 1
 * calls fillBuyerInfo and 2 calls autoFill on the current purchase. executeBindings attaches both
 * listeners only when the initial bit 0x2 is set. On a new purchase or that bit, it rereads the
 * model for button visibility, the two texts and their shared visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.event.model.EventTicketPurchaseModel;

/**
 * Implementing the callback lets both click listeners share one dispatch method keyed by index.
 */
public class EventTicketInfoFieldsItemBinding extends app.databinding.EventTicketPurchaseInfoFieldsBinding implements app.listeners.IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_ticket_info_fields_item_constraint_layout, 5);
        sViewsWithIds.put(br.com.velrerix.ViewIds.ll_use_info_container, 6);
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_ticket_info_fields_item_fields_content, 7);
    }
    public final androidx.cardview.widget.CardView mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;

    public EventTicketInfoFieldsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0, bound views at 1 to 4, and id-only views at 5 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public EventTicketInfoFieldsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.buyButton.setTag(null);
        this.priceText.setTag(null);
        this.removeButton.setTag(null);
        this.quantityText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Both listeners are built before invalidateAll so they exist for the first bind pass.
        // Index 2 goes with mCallback2 and index 1 with mCallback1.
        mCallback2 = new app.listeners.IndexClickListener(this, 2);
        mCallback1 = new app.listeners.IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setPurchase(EventTicketPurchaseModel Purchase) {
        this.mPurchase = Purchase;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void onIndexClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the field at click time means a click always acts on the latest purchase. With
        // no purchase the click does nothing, and any index other than 1 or 2 is ignored.
        EventTicketPurchaseModel purchase = this.mPurchase;
        // purchase != null
        boolean purchaseJavaLangObjectNull = false;

        purchaseJavaLangObjectNull = (purchase) != (null);
        if (purchaseJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    purchase.fillBuyerInfo();
                    break;
                }
                case 2: {
                    purchase.autoFill();
                    break;
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when purchase is null: visibility 0 (View.VISIBLE), null texts and
        // both buttons hidden, so the text views stay visible but empty.
        int purchaseTextVisibility = 0;
        java.lang.String purchasePrice = null;
        EventTicketPurchaseModel purchase = this.mPurchase;
        java.lang.String purchaseTitle = null;
        boolean purchaseSecondButtonVisible = false;
        boolean purchaseFirstButtonVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (purchase != null) {
                    // read purchase.isAutoFillable()
                    purchaseFirstButtonVisible = purchase.isAutoFillable();
                    // read purchase.getVisibility()
                    purchaseTextVisibility = purchase.getVisibility();
                    // read purchase.getTypeName()
                    purchaseTitle = purchase.getTypeName();
                    // read purchase.getItemOrderLabel(getRoot().getContext())
                    purchasePrice = purchase.getItemOrderLabel(getRoot().getContext());
                    // read purchase.isManualFillRequired()
                    purchaseSecondButtonVisible = purchase.isManualFillRequired();
                }
        }
        // Only bit 0x2 attaches listeners, so they are set once per full invalidation rather than
        // on each new purchase. buyButton runs autoFill (index 2) and removeButton runs
        // fillBuyerInfo (index 1).
        if ((dirtyFlags & 0x2L) != 0) {
                this.buyButton.setOnClickListener(mCallback2);
                this.removeButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // buyButton follows isAutoFillable and removeButton follows isManualFillRequired,
                // so a model with true and false shows only buyButton. Both texts share
                // getVisibility's value.
                app.bindingadapters.ViewBindings.setVisible(this.buyButton, purchaseFirstButtonVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, purchasePrice);
                this.priceText.setVisibility(purchaseTextVisibility);
                app.bindingadapters.ViewBindings.setVisible(this.removeButton, purchaseSecondButtonVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, purchaseTitle);
                this.quantityText.setVisibility(purchaseTextVisibility);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purchase
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 10 sets the purchase and returns true; any other id returns false with nothing
        // stored.
        if (10 == variableId) {
            setPurchase((br.com.velrerix.presentation.event.model.EventTicketPurchaseModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
