/*
 * Shows or hides the parts of a payment screen according to the UiState held in a LiveData from
 * the view model. setViewModel, invalidateAll and value changes of that LiveData set dirty bits.
 * executeBindings re-reads the LiveData, registers it as observed field 1, and sets the visibility
 * of the options layout, error title, included loading view and status layout. The included
 * view_load binding shares this binding's lifecycle owner, invalidation and pending state, and it
 * is run at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.ViewBindings;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;
import app.search.state.UiState;

import com.google.android.material.button.MaterialButton;

public class PaymentBinding8  extends BasePaymentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are eight view slots. Slot 1, the LinearLayout passed last to the superclass,
        // contains the view_load include, which mapBindings turns into the binding at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_load"},
            new int[] {4},
            new int[] {br.com.velrerix.R.layout.view_load});
        // These three views are found by id and fill slots 5, 6 and 7: the options title, the
        // error title and the error action button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.R.id.txtOptionsTitle, 5);
        sViewsWithIds.put(br.com.velrerix.R.id.txtErrorTitle, 6);
        sViewsWithIds.put(br.com.velrerix.R.id.btnErrorAction, 7);
    }

    // one bit per field or variable that still has to be bound
    public long mDirtyFlags = -1L;
    /**
     * This constructor will create the view binding from the given root, but also mapping the necessary views.
     * Some views have to be mapped in order to update them or use them in the listener for interaction.
     * @param bindingComponent
     * @param root
     */
    public PaymentBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PaymentBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observed local field count: field 0 is the included loading binding and
        // field 1 is the status LiveData.
        super(
                bindingComponent,
                root,
                2,
                (MaterialButton) bindings[7],
                (LinearLayout) bindings[0],
                (RecyclerView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (ConstraintLayout) bindings[3],
                (LoadingFooterBinding) bindings[4],
                (LinearLayout) bindings[1]
        );
        // initialize components
        this.optionsButton.setTag(null);
        this.optionsLayout.setTag(null);
        this.errorTitle.setTag(null);
        // Container / Binding / Binding Listener setup
        setContainedBinding(this.loadBinding);
        this.statusLayout.setTag(null);
        setRootTag(root);
        // runs a binding pass
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when the included loading binding still has work, even if this mask is
        // zero.
        if (loadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 marks a full pass. The included binding is invalidated too, so both redraw
                // together.
                mDirtyFlags = 8L;
        }
        loadBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change on field 0 sets bit 1, and a value change of the LiveData on field 1 sets bit
        // 2.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadView((LoadingFooterBinding) object, fieldId);
            case 1 :
                return onChangeViewStatus((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadView(LoadingFooterBinding loadView, int fieldId) {
        // Any fieldId other than 0 is ignored and reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    public final boolean onChangeViewStatus(androidx.lifecycle.MutableLiveData viewStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Forwarded so the included binding observes its LiveData with the same owner; data
        // binding does not observe LiveData without an owner.
        super.setLifecycleOwner(owner);
        loadBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 26 is the view model variable; any other id returns false.
        if (26 == variableId) {
            setViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PaymentViewModel object) {
        this.mViewModel = object;
        synchronized (this) {
            // Bit 4 makes the next pass fetch the LiveData again from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // localize variables for thread safety
        long dirtyFlags = 0;
        // viewModel.viewStatus.getValue()
        UiState viewModelViewStatus = null;
        // status layout is visible while processing or processed
        boolean statusLayoutVisible = false;
        // viewModel.viewStatus
        LiveData<?> viewModelViewStatus1 = null;
        // viewModel.viewStatus is UiState.Processed
        boolean viewModelViewStatusIsUiStateProcessed = false;
        // viewModel.viewStatus is UiState.Processing
        boolean viewModelViewStatusIsUiStateProcessing = false;
        // viewModel.viewStatus is UiState.Error
        boolean viewModelViewStatusIsUiStateError = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentViewModel viewModel = mViewModel;

        // Mask 14 is bits 2, 4 and 8: a status value change, a new view model or a full pass. Bit
        // 1 alone skips this block, and only the included binding is run.
        if ((dirtyFlags & 14L) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewStatus
                    viewModelViewStatus1 = viewModel.getDonationResultLive();
                }
            // Registering the LiveData from getDonationResultLive as field 1 makes its later value
            // changes arrive through onFieldChange. Passing null when there is no view model
            // clears that observation.
            updateLiveDataRegistration(1, viewModelViewStatus1);

            if (viewModelViewStatus1 != null) {
                // read viewModel.viewStatus.getValue()
                viewModelViewStatus = (UiState) viewModelViewStatus1.getValue();
            }

            // A null value, from a missing view model or an unset LiveData, fails all three
            // checks, so every status view below is hidden.
            viewModelViewStatusIsUiStateError = (viewModelViewStatus) instanceof UiState.Error;
            viewModelViewStatusIsUiStateProcessing = (viewModelViewStatus) instanceof UiState.Processing;
            viewModelViewStatusIsUiStateProcessed = (viewModelViewStatus) instanceof UiState.Processed;

            if ((dirtyFlags & 14L) != 0) {
                if (viewModelViewStatusIsUiStateProcessed) {
                        dirtyFlags |= 32L;
                }
                else {
                        dirtyFlags |= 16L;
                }
            }
        }
        // Example: Processing hides the options layout and error title and shows the loading view
        // and status layout. Processed shows the options and status layouts. Error shows only the
        // error title, with the status layout hidden.
        if ((dirtyFlags & 14L) != 0) {
                // read viewModel.viewStatus is UiState.Processed ? true : viewModel.viewStatus is UiState.Processing
                statusLayoutVisible = viewModelViewStatusIsUiStateProcessed ? true : viewModelViewStatusIsUiStateProcessing;
        }
        if ((dirtyFlags & 14L) != 0) {
            ViewBindings.setVisible(this.optionsLayout, viewModelViewStatusIsUiStateProcessed);
            ViewBindings.setVisible(this.errorTitle, viewModelViewStatusIsUiStateError);
            ViewBindings.setVisible(this.loadBinding.getRoot(), viewModelViewStatusIsUiStateProcessing);
            ViewBindings.setVisible(this.statusLayout, statusLayoutVisible);
        }
        // Runs the included binding's own pending pass after this one, whether or not any bit
        // above was set.
        executeBindingsOn(loadBinding);
    }
}
