/*
 * Binds the donation options layout to a view model, observes one LiveData from it, and pushes
 * values into the title and the money-masked amount input. Setting the view model, or a change in
 * the observed LiveData, sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and refreshes the observation before it updates views. Flag bits:
 * 0x1 LiveData changed, 0x2 view model replaced, 0x4 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import br.com.velrerix.ViewIds;

public class DonationOptionsBinding3 extends DonationBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.selectValueLabel, 3);
        sViewsWithIds.put(ViewIds.valueTxtInputLayout, 4);
        sViewsWithIds.put(ViewIds.continueButton, 5);
    }
    @SuppressWarnings("UnusedDeclaration")
    public long mDirtyFlags = -1;

    public DonationOptionsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots: the root and tagged views by their tag index, and the three
        // views listed in sViewsWithIds at slots 3 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DonationOptionsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the view model's unlock-status
        // LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.titleView.setTag(null);
        this.optionsLayout.setTag(null);
        this.amountInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 21 is the view model; any other id is refused by returning false.
        if (21 == variableId) {
            setViewModel((br.com.velrerix.presentation.donation.options.DonationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(br.com.velrerix.presentation.donation.options.DonationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    private boolean onValueChanged(androidx.lifecycle.MutableLiveData ViewModelValue, int fieldId) {
        // Only field id 0, a change to the LiveData's value, marks bit 0x1; other field ids leave
        // the binding clean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onValueChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the same lock the setters use, so a change that
            // arrives during the view updates sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelValue = null;
        br.com.velrerix.presentation.donation.options.DonationViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    viewModelValue = viewModel.getUnlockStatus();
                }
                // Slot 0 is re-registered on each pass so the observer follows the current view
                // model's LiveData, and null drops the old observation. Example: replacing the
                // view model sets 0x2; 0x2 & 0x7 is nonzero, so the new model's LiveData gets
                // observed.
                updateLiveDataRegistration(0, viewModelValue);


                if (viewModelValue != null) {
                    viewModelValue.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            app.bindingadapters.TextBindingAdapters.setText(this.titleView, null);
            app.bindingadapters.ViewBindings.setMoneyMask(this.amountInput, true, null, null, false);
        }
    }
}
