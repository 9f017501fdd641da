/*
 * Binds a bottom sheet with a close icon and two buttons to an EventTicketPurchaseViewModel. Each
 * of the three clickables gets its own IndexClickListener with a distinct index, and onIndexClick
 * routes that index to the matching view model method. No value is observed. The only view work is
 * attaching the three listeners on a full invalidation, and the view model is read when a click
 * happens. The title, content text and two dividers carry ids without expressions and are mapped
 * only so the superclass holds fields for them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EventTicketPurchaseBottomSheetBinding extends CreateAccountBottomSheetBinding  implements app.listeners.IndexClickListener.IndexClickCallback {


    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static{
        // This layout has no included layouts.
        sIncludes = null;
        // Uses slots 4 to 7. With root 0, close 1, positive 2 and negative 3, that makes the 8
        // entries passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.R.id.bottom_sheet_dialog_title, 4);
        sViewsWithIds.put(br.com.velrerix.R.id.divider, 5);
        sViewsWithIds.put(br.com.velrerix.R.id.bottom_sheet_dialog_content_text, 6);
        sViewsWithIds.put(br.com.velrerix.R.id.divider2, 7);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback5;

    public EventTicketPurchaseBottomSheetBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public EventTicketPurchaseBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false. The casts follow
        // the parent's parameter order: close is slot 1, the positive button 2, the negative
        // button 3, and the title and content text are 4 and 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.close.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new app.listeners.IndexClickListener(this, 1);
        mCallback3 = new app.listeners.IndexClickListener(this, 2);
        mCallback5 = new app.listeners.IndexClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and the only bit executeBindings tests.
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
    public void setPurchaseViewModel(@Nullable br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel PurchaseViewModel) {
        this.mPurchaseViewModel = PurchaseViewModel;
        synchronized(this) {
            // Sets bit 0x1 and requests a rebind. That pass does no view work, because the click
            // handlers read mPurchaseViewModel themselves.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached only on a full invalidation. For example, after
        // setPurchaseViewModel alone, 0x1 & 0x2 is 0 and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.close.setOnClickListener(mCallback4);
            this.positiveButton.setOnClickListener(mCallback3);
            this.negativeButton.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the index given to each IndexClickListener above
        if (sourceId != 1) {
            // Any id other than 1, 2 or 3 returns without action. Each branch reads the view model
            // fresh and ignores the click when it is null.
            if (sourceId != 2) {
                if (sourceId != 3) {
                    return;
                }
                br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel purchaseViewModel = mPurchaseViewModel;
                if (purchaseViewModel != null) {
                    purchaseViewModel.onThirdButtonClick();
                }
                return;
            }
            br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel purchaseViewModel = mPurchaseViewModel;
            if (purchaseViewModel != null) {
                purchaseViewModel.onSecondButtonClick();
            }
            return;
        }
        br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel purchaseViewModel = mPurchaseViewModel;
        if (purchaseViewModel != null) {
            purchaseViewModel.onFirstButtonClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 26 is taken. Any other id reports false and stores nothing.
        boolean variableSet = true;
        if (26 == variableId) {
            setPurchaseViewModel((br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
