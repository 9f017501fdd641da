/*
 * Drives a payment result screen from a PaymentViewModel. It watches a LiveData success message
 * and an ObservableField holding the selected DonationSuccessUI, and turns them into texts, text
 * resources and visibility on buttons and labels. Setting the view model, or a change in either
 * observable, raises a dirty bit. executeBindings then re-reads only the sources whose bits are
 * set and re-registers observers on the current view model. Three click listeners route button
 * taps to onIndexClick, which calls into the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.listeners.IndexClickListener;
import br.com.velrerix.R;
import br.com.velrerix.presentation.donation.DonationSuccessUIComponents;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;
import donation2.DonationSuccessUI;

import com.google.android.material.button.MaterialButton;

public class PaymentSuccessBinding extends PaymentBinding4 implements IndexClickListener.IndexClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 8 to 11 are found by view id; the constructor clears tags on the other views only.
        sViewsWithIds.put(R.id.viewPaymentSuccess, 8);
        sViewsWithIds.put(R.id.dialog_pix_confirmation_time_txt, 9);
        sViewsWithIds.put(R.id.dialog_pix_info_icon, 10);
        sViewsWithIds.put(R.id.dialog_pix_info_text, 11);
    }
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * One listener per button. The indices given to them below (2, 3, 1) are the same values
     * onIndexClick switches on.
     */
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback10;

    public PaymentSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: index 0 is the CoordinatorLayout and indices 1 to 11 are the views handed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public PaymentSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for the success message LiveData and 1 for
        // the selected-option ObservableField, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (MaterialButton) bindings[4]
            , (AppCompatImageView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (MaterialButton) bindings[6]
            , (LinearLayout) bindings[8]
            );
        this.cancelButton.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.payButton.setTag(null);
        this.titleText.setTag(null);
        this.totalText.setTag(null);
        this.retryButton.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Listeners are built before invalidateAll, so the first executeBindings, triggered by bit
        // 0x8, has them to attach.
        mCallback11 = new IndexClickListener(this, 2);
        mCallback12 = new IndexClickListener(this, 3);
        mCallback10 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone runs every block in executeBindings, because each mask (0xd, 0xe, 0x8)
                // contains it.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 26 is also the id setViewModel announces through notifyPropertyChanged; any other id
        // returns false.
        if (26 == variableId) {
            setViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, 0xd and 0xe, so a new view model makes executeBindings re-read
            // both observables and move the observer registrations to them. Setting null drops
            // both registrations, because the reads then yield null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings and field 1 is the
                // ObservableField; any other id is ignored.
                return onChangeViewModelPaymentSuccessMessage((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelPayment((ObservableField<DonationSuccessUI>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaymentSuccessMessage(androidx.lifecycle.MutableLiveData ViewModelPaymentSuccessMessage, int fieldId) {
        // fieldId 0 means the whole value changed. Returning true makes the base class schedule a
        // rebind; false lets the change pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayment(ObservableField<DonationSuccessUI> ViewModelPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // Every local starts at null, false or 0. With no view model, the views get a null text,
        // hidden amount and pay views, and resource id 0.
        LiveData<String> viewModelPaymentSuccessMessage = null;
        DonationSuccessUIComponents viewModelPaymentSuccessMessageComponents = null;
        int viewModelPaymentSuccessMessageComponentsSubtitleResource = 0;
        String viewModelPaymentBarcodeRaw = null;
        PaymentViewModel viewModel = this.mViewModel;
        boolean isPix = false;
        String textViewModelPaymentSuccessMessageGetValue = null;
        int viewModelPaymentSuccessMessageComponentsTitleResource = 0;
        DonationSuccessUI viewModelPayment = null;
        ObservableField<DonationSuccessUI> viewModelPayment1 = null;

        // Mask 0xd is message (0x1), view model (0x4) or full invalidation (0x8).
        // updateLiveDataRegistration swaps the observer to the current LiveData, or drops it when
        // the LiveData is null. LiveData changes arrive only once a lifecycle owner is set on the
        // binding.
        if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.paymentSuccessMessage
                if (viewModel != null) {
                    viewModelPaymentSuccessMessage = viewModel.getPaymentSuccessMessage();
                }
                updateLiveDataRegistration(0, viewModelPaymentSuccessMessage);
                // read viewModel.paymentSuccessMessage.getValue()
                textViewModelPaymentSuccessMessageGetValue = viewModelPaymentSuccessMessage != null ? viewModelPaymentSuccessMessage.getValue() : null;
        }
        // Mask 0xe is payment (0x2), view model (0x4) or full invalidation (0x8). A new value set
        // on the field gives flags 0x2: 0x2 & 0xd = 0 skips the message block, and 0x2 & 0xe = 0x2
        // runs this one.
        if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.payment
                if (viewModel != null) {
                    viewModelPayment1 = viewModel.getSelectedOption();
                }
                updateRegistration(1, viewModelPayment1);

                // read viewModel.payment.get()
                viewModelPayment = viewModelPayment1 != null ? viewModelPayment1.get() : null;

                // The barcode, the Pix flag and the resource ids all keep their defaults when the
                // field holds null.
                if (viewModelPayment != null) {
                    viewModelPaymentSuccessMessageComponents = viewModelPayment.getDonationSuccessUIComponents();
                    isPix = viewModelPayment.isPix();
                    viewModelPaymentBarcodeRaw = viewModelPayment.getBarcodeRaw();
                }

                if (viewModelPaymentSuccessMessageComponents != null) {
                    viewModelPaymentSuccessMessageComponentsTitleResource = viewModelPaymentSuccessMessageComponents.getTitleResource();
                    viewModelPaymentSuccessMessageComponentsSubtitleResource = viewModelPaymentSuccessMessageComponents.getSubtitleResource();
                }
        }
        // Listeners are attached only on a full invalidation; later rebinds leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancelButton.setOnClickListener(mCallback12);
            this.payButton.setOnClickListener(mCallback10);
            this.retryButton.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The barcode text goes into amountText, and the Pix flag shows or hides amountText
            // and payButton together.
            app.bindingadapters.TextBindingAdapters.setText(this.amountText, viewModelPaymentBarcodeRaw);
            app.bindingadapters.ViewBindings.setVisible(this.amountText, isPix);
            app.bindingadapters.ViewBindings.setVisible(this.payButton, isPix);
            app.bindingadapters.ViewBindings.setTextRes(this.titleText, viewModelPaymentSuccessMessageComponentsTitleResource);
            app.bindingadapters.ViewBindings.setTextRes(this.totalText, viewModelPaymentSuccessMessageComponentsSubtitleResource);
        }
        // dateText is shown only while the success message LiveData holds a non-null value; its
        // text is not set here.
        if ((dirtyFlags & 0xdL) != 0) {
            app.bindingadapters.ViewBindings.setVisible(this.dateText, textViewModelPaymentSuccessMessageGetValue != null);
        }
    }

    @Override
    public final void onIndexClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PaymentViewModel viewModel = this.mViewModel;
        // Case 1 matches the index of the listener on payButton, 2 the one on retryButton and 3
        // the one on cancelButton. Each case does nothing when no view model is set.
        switch (sourceId) {
            case 1:
                if (viewModel != null) {
                    viewModel.refreshSelectedCard();
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.resetPayment();
                }
                break;
            case 3:
                if (viewModel != null) {
                    viewModel.resetValueSubmitted();
                }
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.paymentSuccessMessage
        flag 1 (0x2L): viewModel.payment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
