/*
 * Shows a payment-success screen. The title and description take string resource ids from the
 * components of the UI value held in the view model's selected-option field, and two buttons send
 * clicks to the view model. Each click listener is an IndexClickListener carrying an id that
 * routes back to onIndexClick, which picks the view model call by that id. Dirty bits from the
 * field, the view model and a full invalidation decide which parts executeBindings redoes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ViewBindings;
import app.listeners.IndexClickListener;

import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.donation.DonationSuccessUIComponents;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;

import donation2.DonationSuccessUI;

public class PaymentSuccessBinding3 extends PaymentBinding6 implements IndexClickListener.IndexClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;
    // Dirty bits: 0x1 UI state field, 0x2 view model, 0x4 click listeners
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is the only view found by id. mapBindings fills slots 0 to 4 from the root and
        // the layout's binding tags, giving the 6 slots requested.
        sViewsWithIds.put(ViewIds.viewPaymentSuccess, 5);
    }

    public PaymentSuccessBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PaymentSuccessBinding3(DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // The 1 is the count of local field ids; id 0 is the selected-option field registered in
        // executeBindings.
        super(bindingComponent, root, 1, (MaterialButton) bindings[4], (TextView) bindings[2],
                (TextView) bindings[1], (MaterialButton) bindings[3], (LinearLayout) bindings[5]);
        this.button.setTag(null);
        this.description.setTag(null);
        this.title.setTag(null);
        this.secondaryButton.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexClickListener(this, 2);
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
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
            // Only the listener bit is set, but 4 falls inside mask 7, so a full invalidation also
            // recomputes the texts.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUiField((ObservableField<DonationSuccessUI>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUiField(ObservableField<DonationSuccessUI> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only fieldId 0 is accepted; any other id returns false and causes no rebind.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentViewModel viewModel = this.viewModel;

        DonationSuccessUI valueDonationSuccessUI = null;
        DonationSuccessUIComponents components = null;
        int componentsTitleResourceInt = 0;
        int componentsSubtitleResourceInt = 0;

        // For example, setViewModel alone leaves dirtyFlags at 0x2. Since 0x2 & 7 is non-zero, the
        // field is re-registered and the texts are recomputed. Since 0x2 & 4 is 0, the listeners
        // are left as they are.
        if ((dirtyFlags & 7) != 0) {
            ObservableField<DonationSuccessUI> uiValue = null;
            if (viewModel != null) {
                uiValue = viewModel.getSelectedOption();
            }
            // Re-registering on each pass moves the observer to the current view model's field, or
            // removes it when there is no view model.
            updateRegistration(0, uiValue);

            if (uiValue != null) {
                valueDonationSuccessUI = uiValue.get();
            }
            if (valueDonationSuccessUI != null) {
                components = valueDonationSuccessUI.getDonationSuccessUIComponents();
            }

            // If the view model, the field value or the components are missing, both resource ids
            // stay 0, and 0 is what setTextRes receives.
            if (components != null) {
                componentsTitleResourceInt = components.getTitleResource();
                componentsSubtitleResourceInt = components.getSubtitleResource();
            }
        }
        // The listeners never change, so they are set only at construction or after invalidateAll.
        if ((dirtyFlags & 4) != 0) {
            this.button.setOnClickListener(mCallback2);
            this.secondaryButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 7) != 0) {
            ViewBindings.setTextRes(this.description, componentsSubtitleResourceInt);
            ViewBindings.setTextRes(this.title, componentsTitleResourceInt);
        }
    }

    @Override
    public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        PaymentViewModel viewModel = null;

        // Id 2 (the primary button) calls resetValueSubmitted and id 1 (the secondary button)
        // calls resetPayment. A null view model or any other id does nothing.
        switch (sourceId) {
            case 2: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resetValueSubmitted();
                }
                break;
            }
            case 1: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resetPayment();
                }
                break;
            }
        }
    }

}
