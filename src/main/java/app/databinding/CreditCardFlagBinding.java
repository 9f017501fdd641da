/*
 * Binds one payment card row. The CreditCardItem supplies the masked number, a brand with label
 * and image resources, and a MutableLiveData selection shown by a radio button. The setter, the
 * selection observer and invalidateAll set bits in mDirtyFlags. executeBindings swaps those bits
 * out under the lock and updates only the affected views. Selection flows both ways: the LiveData
 * drives the radio button, and checkedListener writes the button's state back into the same
 * LiveData. Clicks on the card and on the check icon reach onIndexClick with source ids 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import br.com.velrerix.presentation.paymentnew.model.CreditCardFlagModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

import kotlin.jvm.functions.Function1;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ViewBindings;
import app.payment.CreditCardItem;
import app.payment.model.CreditCard;

public class CreditCardFlagBinding extends PaymentNewCreditCardItemBinding implements app.listeners.IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings fills all six slots, 0 to 5, from the layout alone.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // listeners
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback10;

    public CreditCardFlagBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CreditCardFlagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is reserved for the selection LiveData, which executeBindings
        // registers at index 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (MaterialCardView) bindings[0]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (MaterialRadioButton) bindings[1]
            );
        this.cardNumber.setTag(null);
        this.card.setTag(null);
        this.brandIcon.setTag(null);
        this.holderName.setTag(null);
        this.checkIcon.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new app.listeners.IndexClickListener(this, 1);
        mCallback10 = new app.listeners.IndexClickListener(this, 2);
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
            // 0x4 is the first-pass bit that attaches the listeners. It is also part of every read
            // mask, so it forces all values to be read.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelChecked(MutableLiveData<Boolean> ViewModelChecked, int fieldId) {
        // Field id 0 means the LiveData value changed. It sets 0x1 so that only the radio button
        // is refreshed, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10, the id setPaymentCreditCard notifies, is accepted. Other ids return false
        // and leave the item alone.
        if (10 == variableId) {
            setPaymentCreditCard((CreditCardItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentCreditCard(CreditCardItem PaymentCreditCard) {
        // Setting the item marks 0x2, which rereads the text, the brand and the selection on the
        // next pass.
        this.item = PaymentCreditCard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String paymentCreditCardDescription = null;
        CreditCardItem paymentCreditCard = item;
        MutableLiveData<Boolean> viewModelChecked = null;
        CreditCardFlagModel paymentCreditCardFlag = null;
        int paymentCreditCardFlagLabelResId = 0;
        boolean viewModelCheckedValue = false;
        int paymentCreditCardFlagImageResId = 0;

        // 0x7 covers every bit, so the selection is reread after any change. 0x6 limits the text
        // and brand reads to an item change or the first pass.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (paymentCreditCard != null) {
                    // read paymentCreditCard.flag
                    paymentCreditCardFlag = paymentCreditCard.getBrand();
                    // read paymentCreditCard.description
                    paymentCreditCardDescription = paymentCreditCard.getMaskedNumber();
                }

                // A null item or brand leaves both resource ids at 0 and the number null. Those
                // values are still passed to the views below.
                if (paymentCreditCardFlag != null) {
                    // read paymentCreditCard.flag.labelResId
                    paymentCreditCardFlagLabelResId = paymentCreditCardFlag.getLabelResId();
                    // read paymentCreditCard.flag.imageResId
                    paymentCreditCardFlagImageResId = paymentCreditCardFlag.getImageResId();
                }
            }

                // Slot 0 is registered again on every pass, so the observer moves to the new
                // item's LiveData when the item is replaced. A null item unregisters it.
                if (paymentCreditCard != null) {
                    // read paymentCreditCard.checked
                    viewModelChecked = paymentCreditCard.getSelected();
                }
            updateLiveDataRegistration(0, viewModelChecked);

            // A null LiveData or a null value unboxes to false, which leaves the button unchecked.
            viewModelCheckedValue = ViewDataBinding.safeUnbox(viewModelChecked != null ? viewModelChecked.getValue() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.cardNumber, paymentCreditCardDescription);
            ViewBindings.setDrawableRes(this.brandIcon, paymentCreditCardFlagImageResId);
            // The holder name view shows the brand's label resource.
            ViewBindings.setTextRes(this.holderName, paymentCreditCardFlagLabelResId);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Both click listeners forward to onIndexClick with their own source id.
            this.card.setOnClickListener(mCallback9);
            this.checkIcon.setOnClickListener(mCallback10);
            // Installed once. The listener reads item when it fires, so it follows
            // later item changes without being reattached.
            CompoundButtonBindingAdapter.setListeners(this.radioButton, null, checkedListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs whenever any bit is set. setChecked only changes the button when the value
            // differs, so the write-back from checkedListener that returns through the observer
            // does not start a loop.
            CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelCheckedValue);
        }
    }

    @Override
    public final void onIndexClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                boolean paymentCreditCardJavaLangObjectNull = false;
                CreditCardItem paymentCreditCard = item;
                boolean paymentCreditCardClickActionJavaLangObjectNull = false;
                Function1 paymentCreditCardClickAction = null;
                CreditCard paymentCreditCardC = null;
                boolean paymentCreditCardCJavaLangObjectNull = false;

                paymentCreditCardJavaLangObjectNull = (paymentCreditCard) != (null);
                if (paymentCreditCardJavaLangObjectNull) {
                    // A card click runs the item's getOnSelect callback.
                    paymentCreditCardClickAction = paymentCreditCard.getOnSelect();
                    paymentCreditCardClickActionJavaLangObjectNull = (paymentCreditCardClickAction) != (null);
                    if (paymentCreditCardClickActionJavaLangObjectNull) {
                        paymentCreditCardC = paymentCreditCard.getCard();
                        paymentCreditCardCJavaLangObjectNull = (paymentCreditCardC) != (null);
                        if (paymentCreditCardCJavaLangObjectNull) {
                            paymentCreditCardClickAction.invoke(paymentCreditCardC.getId());
                        }
                    }
                }
                break;
            }
            case 2: {
                boolean paymentCreditCardJavaLangObjectNull = false;
                CreditCardItem paymentCreditCard = item;
                boolean paymentCreditCardShowCardClickActionJavaLangObjectNull = false;
                Function1 paymentCreditCardShowCardClickAction = null;
                CreditCard paymentCreditCardC = null;
                boolean paymentCreditCardCJavaLangObjectNull = false;

                paymentCreditCardJavaLangObjectNull = (paymentCreditCard) != (null);
                if (paymentCreditCardJavaLangObjectNull) {
                    // A check icon click runs the item's getOnRemove callback instead.
                    paymentCreditCardShowCardClickAction = paymentCreditCard.getOnRemove();
                    paymentCreditCardShowCardClickActionJavaLangObjectNull = (paymentCreditCardShowCardClickAction) != (null);
                    if (paymentCreditCardShowCardClickActionJavaLangObjectNull) {
                        paymentCreditCardC = paymentCreditCard.getCard();
                        paymentCreditCardCJavaLangObjectNull = (paymentCreditCardC) != (null);
                        if (paymentCreditCardCJavaLangObjectNull) {
                            paymentCreditCardShowCardClickAction.invoke(paymentCreditCardC.getId());
                        }
                    }
                }
                break;
            }
        }
    }
    // writes the radio button state back to paymentCreditCard.checked
    public InverseBindingListener checkedListener = new InverseBindingListener(){

        @Override
        public void onChange() {
            // Reads item at the moment the button changes. With a null item or a null LiveData,
            // the new state is dropped.
            boolean newValue = radioButton.isChecked();
            CreditCardItem paymentCreditCard = item;
            if(paymentCreditCard!=null) {
                MutableLiveData<Boolean> paymentCreditCardChecked = paymentCreditCard.getSelected();
                if(paymentCreditCardChecked != null) {
                    paymentCreditCardChecked.setValue(newValue);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentCreditCard.checked
        flag 1 (0x2L): paymentCreditCard
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
