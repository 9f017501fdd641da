/*
 * Hosts seven included payment-step layouts inside a ViewFlipper and hands one PaymentViewModel to
 * six of them. Setting the view model sets bit 0x80. executeBindings then passes it to every
 * include except loading and runs each include's pending bindings. Invalidation, pending-binding
 * checks and the lifecycle owner are passed on to all seven includes. A change reported by an
 * include sets only its own bit (0x1 to 0x40), while executeBindings tests only the 0x180 mask
 * before running the children.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PaymentNewBinding extends PaymentBinding3  {


    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static{
        // Sized 9: root 0, ViewFlipper 1 and the seven includes in slots 2 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The includes hang under view index 1, the ViewFlipper. The name, slot and layout arrays
        // are read in parallel; for example, the loading layout is entry four and goes to slot 5.
        sIncludes.setIncludes(1,
            new String[] {
                "paymentnew_donation_options_fragment",
                "paymentnew_payment_donation_value_fragment",
                "paymentnew_payment_core_fragment",
                "paymentnew_loading_fragment",
                "paymentnew_billet_success_fragment",
                "paymentnew_pix_success_fragment",
                "paymentnew_credit_card_success_fragment"},
            new int[] {
                (int) 2,
                (int) 3,
                (int) 4,
                (int) 5,
                (int) 6,
                (int) 7,
                (int) 8},
            new int[] {
                 (int) br.com.velrerix.R.layout.paymentnew_donation_options_fragment,
                 (int) br.com.velrerix.R.layout.paymentnew_payment_donation_value_fragment,
                 (int) br.com.velrerix.R.layout.paymentnew_payment_core_fragment,
                 (int) br.com.velrerix.R.layout.paymentnew_loading_fragment,
                 (int) br.com.velrerix.R.layout.paymentnew_billet_success_fragment,
                 (int) br.com.velrerix.R.layout.paymentnew_pix_success_fragment,
                 (int) br.com.velrerix.R.layout.paymentnew_credit_card_success_fragment});
        // No views are mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public PaymentNewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PaymentNewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 observed fields are the seven includes, local ids 0 to 6 in onFieldChange. The
        // casts follow the parent's parameter order: donation options 2, donation value 3, billet
        // success 6, core 4, card success 8, loading 5 and pix success 7.
        super(bindingComponent, root, 7
            , (BasePaymentBinding) bindings[2]
            , (PaymentBinding) bindings[3]
            , (PaymentBinding5) bindings[6]
            , (PaymentFragmentBinding) bindings[4]
            , (PaymentBinding6) bindings[8]
            , (EmptyLayoutBinding) bindings[5]
            , (PaymentBinding4) bindings[7]
            , (android.widget.ViewFlipper) bindings[1]
            );
        // Registers each include as a child of this binding.
        setContainedBinding(this.donationOptions);
        setContainedBinding(this.donationValue);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.billetSuccess);
        setContainedBinding(this.paymentCore);
        setContainedBinding(this.creditCardSuccess);
        setContainedBinding(this.loading);
        setContainedBinding(this.pixSuccess);
        // Clears the tag mapBindings used to find the flipper.
        this.viewFlipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-invalidation bit. It lies inside the 0x180 mask, so a full
                // pass hands the view model to the includes again.
                mDirtyFlags = 0x100L;
        }
        // Each include keeps its own dirty state, so all seven are invalidated one by one.
        donationOptions.invalidateAll();
        donationValue.invalidateAll();
        paymentCore.invalidateAll();
        loading.invalidateAll();
        billetSuccess.invalidateAll();
        pixSuccess.invalidateAll();
        creditCardSuccess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first include that still has work. Each include is checked after this
        // binding's own bits.
        if (donationOptions.hasPendingBindings()) {
            return true;
        }
        if (donationValue.hasPendingBindings()) {
            return true;
        }
        if (paymentCore.hasPendingBindings()) {
            return true;
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        if (billetSuccess.hasPendingBindings()) {
            return true;
        }
        if (pixSuccess.hasPendingBindings()) {
            return true;
        }
        if (creditCardSuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 26 is taken. Any other id reports false and stores nothing.
        if (26 == variableId) {
            setPaymentViewModel((br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentViewModel(@Nullable br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel PaymentViewModel) {
        this.mPaymentViewModel = PaymentViewModel;
        synchronized(this) {
            // Bit 0x80 is half of the 0x180 mask, so the next pass gives the new view model,
            // possibly null, to six includes.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 6 are the includes in the order the parent registers them. Each handler
        // sets that include's bit from 0x1 to 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeDonationOptions((BasePaymentBinding) object, fieldId);
            case 1 :
                return onChangeCreditCardSuccess((PaymentBinding6) object, fieldId);
            case 2 :
                return onChangeLoading((EmptyLayoutBinding) object, fieldId);
            case 3 :
                return onChangePaymentCore((PaymentFragmentBinding) object, fieldId);
            case 4 :
                return onChangePixSuccess((PaymentBinding4) object, fieldId);
            case 5 :
                return onChangeBilletSuccess((PaymentBinding5) object, fieldId);
            case 6 :
                return onChangeDonationValue((PaymentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDonationOptions(BasePaymentBinding DonationOptions, int fieldId) {
        // fieldId 0 means the whole include changed. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCreditCardSuccess(PaymentBinding6 CreditCardSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(EmptyLayoutBinding Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePaymentCore(PaymentFragmentBinding PaymentCore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePixSuccess(PaymentBinding4 PixSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBilletSuccess(PaymentBinding5 BilletSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDonationValue(PaymentBinding DonationValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner so any LiveData it binds is observed under this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        donationOptions.setLifecycleOwner(lifecycleOwner);
        donationValue.setLifecycleOwner(lifecycleOwner);
        paymentCore.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
        billetSuccess.setLifecycleOwner(lifecycleOwner);
        pixSuccess.setLifecycleOwner(lifecycleOwner);
        creditCardSuccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change during the pass sets new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // paymentViewModel
        br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel paymentViewModel = mPaymentViewModel;

        // 0x180 is a new view model or a full invalidation. For example, setPaymentViewModel gives
        // 0x80 & 0x180 = 0x80, so six setViewModel calls follow, while a paymentCore change alone
        // (0x8) skips them. The loading include never receives the view model.
        if ((dirtyFlags & 0x180L) != 0) {
            this.donationOptions.setViewModel(paymentViewModel);
            this.donationValue.setViewModel(paymentViewModel);
            this.billetSuccess.setViewModel(paymentViewModel);
            this.paymentCore.setViewModel(paymentViewModel);
            this.creditCardSuccess.setViewModel(paymentViewModel);
            this.pixSuccess.setViewModel(paymentViewModel);
        }
        // The children run after receiving the view model, so they bind with it in the same pass.
        executeBindingsOn(donationOptions);
        executeBindingsOn(donationValue);
        executeBindingsOn(paymentCore);
        executeBindingsOn(loading);
        executeBindingsOn(billetSuccess);
        executeBindingsOn(pixSuccess);
        executeBindingsOn(creditCardSuccess);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): donationOptions
        flag 1 (0x2L): creditCardSuccess
        flag 2 (0x4L): loading
        flag 3 (0x8L): paymentCore
        flag 4 (0x10L): pixSuccess
        flag 5 (0x20L): billetSuccess
        flag 6 (0x40L): donationValue
        flag 7 (0x80L): paymentViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
