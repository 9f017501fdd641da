/*
 * Binds a layout whose ViewFlipper holds two included child bindings and passes one
 * DonationViewModel to both children. A change reported by either child sets that child's own
 * dirty bit through onFieldChange. setViewModel sets a third bit, and invalidateAll sets a fourth
 * and also invalidates both children. executeBindings hands the view model to the children only
 * when the view-model bit or the full-invalidation bit is set. It then always runs each child's
 * pending bindings, so a change inside a child rebinds that child without reassigning the model.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DonationBinding extends app.databinding.DonationOptionsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at 0, the flipper at 1, and the two included layouts at 2 and 3.
        // The setIncludes call places both included layouts inside slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_donation_value", "fragment_donation_payment_options"},
            new int[] {2, 3},
            new int[] {br.com.velrerix.LayoutIds.fragment_donation_value,
                br.com.velrerix.LayoutIds.fragment_donation_payment_options});
        sViewsWithIds = null;
    }

    public DonationBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DonationBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two observable fields, local IDs 0 and 1, one for each included binding. onFieldChange
        // dispatches on these IDs.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (app.databinding.DonationBinding2) bindings[2]
            , (app.databinding.DonationOptionsFragmentBinding) bindings[3]
            , (android.widget.ViewFlipper) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Links each child to this binding so that a rebind request from a child is carried out
        // through this binding.
        setContainedBinding(this.optionsLayout);
        setContainedBinding(this.buttonsLayout);
        this.viewFlipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so a full rebind of this layout also redraws them.
        optionsLayout.invalidateAll();
        buttonsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, because executeBindings runs the children's
        // bindings.
        if (optionsLayout.hasPendingBindings()) {
            return true;
        }
        if (buttonsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDonationValue((app.databinding.DonationBinding2) object, fieldId);
            case 1 :
                return onChangeDonationPaymentOptions((app.databinding.DonationOptionsFragmentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDonationValue(app.databinding.DonationBinding2 DonationValue, int fieldId) {
        // Field ID 0 is the whole-object change. Any other field ID is ignored and returns false,
        // so no bit is set for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDonationPaymentOptions(app.databinding.DonationOptionsFragmentBinding DonationPaymentOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((br.com.velrerix.presentation.donation.options.DonationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable br.com.velrerix.presentation.donation.options.DonationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is one of the two bits in the 0xc mask that executeBindings tests before
            // passing the model down.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        br.com.velrerix.presentation.donation.options.DonationViewModel viewModel = mViewModel;
        // Mask 0xc covers the view-model bit 0x4 and full invalidation 0x8. A child-only change,
        // such as flags of 0x1, skips reassigning the model.
        if ((dirtyFlags & 0xcL) != 0) {

            this.optionsLayout.setViewModel(viewModel);
            this.buttonsLayout.setViewModel(viewModel);
        }
        // This runs outside the mask test, so the children flush their own pending bindings on
        // every pass.
        executeBindingsOn(optionsLayout);
        executeBindingsOn(buttonsLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): donationValue
        flag 1 (0x2L): donationPaymentOptions
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
