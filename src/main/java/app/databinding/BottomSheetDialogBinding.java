/*
 * Binds a bottom sheet layout with an icon and two buttons to an EventTicketPurchaseViewModel. The
 * constructor collects views from the inflated root into an array, hands them to the superclass,
 * and creates three click listeners that each report back through onIndexClick with a fixed source
 * index. Setters and invalidateAll set dirty bits in mDirtyFlags and request a rebind, and
 * executeBindings later consumes those bits. Only the full-invalidation bit attaches listeners,
 * because the view model is read when a click happens, so replacing it needs no view update.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetDialogBinding extends app.databinding.RegistrationCompleteBottomSheetBinding
    implements app.listeners.IndexClickListener.IndexClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 to 7 are filled from these view IDs. The constructor reads slots 0 to 3 for the
        // root, the icon and the two buttons, so the bindings array needs 8 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.ViewIds.bottom_sheet_dialog_title, 4);
        sViewsWithIds.put(br.com.velrerix.ViewIds.divider, 5);
        sViewsWithIds.put(br.com.velrerix.ViewIds.bottom_sheet_dialog_content_text, 6);
        sViewsWithIds.put(br.com.velrerix.ViewIds.divider2, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mPositiveClickListener;
    public final android.view.View.OnClickListener mNegativeClickListener;
    public final android.view.View.OnClickListener mIconClickListener;

    public BottomSheetDialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 8 is the size of the bindings array, one past the highest slot index, 7, read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public BottomSheetDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Once the views are mapped, their tags are cleared, leaving the tag slot empty on each
        // bound view.
        this.iconImage.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mPositiveClickListener = new app.listeners.IndexClickListener(this, 2);
        mNegativeClickListener = new app.listeners.IndexClickListener(this, 3);
        mIconClickListener = new app.listeners.IndexClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings attaches the three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones initial value. Bit 0x2 alone marks
                // everything stale.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by setViewModel, means a rebind is still due.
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
            // Records the change, but executeBindings never tests this bit. For example, flags of
            // 0x1 fail the 0x2 test there, since clicks read mViewModel at the moment they happen.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the same variable ID that setVariable accepts.
        notifyPropertyChanged(26);
        super.requestRebind();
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
            // Flags are copied and cleared under the lock, so a bit set by another thread during
            // this pass survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only on full invalidation, such as the first pass after
        // construction, when flags are 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.iconImage.setOnClickListener(mIconClickListener);
            this.positiveButton.setOnClickListener(mPositiveClickListener);
            this.negativeButton.setOnClickListener(mNegativeClickListener);
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local, so a concurrent setViewModel cannot swap
        // it between the null test and the call. With a null view model the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onIconClick()
                    viewModel.onIconClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onNegativeButtonClick()
                    viewModel.onNegativeButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onPositiveButtonClick()
                    viewModel.onPositiveButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other ID returns false, which tells the caller this layout has no such variable.
        if (26 == variableId) {
            setViewModel((br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
