/*
 * Binds a donation options screen to a DonationViewModel. The amount LiveData drives a formatted
 * label, and the recurrence period and payment type LiveData drive the card group and the
 * payment-type label; two buttons send a payment-type choice back to the view model. Changes
 * arrive through setViewModel or onFieldChange, which set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose bits are set. Bit 0x1 is the amount, 0x2 the period, 0x4 the payment type, 0x10 the
 * view model and 0x20 a full refresh from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.velrerix.ViewIds;
import br.com.velrerix.R.drawable;
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.donation.PaymentTypeUI;
import br.com.velrerix.presentation.donation.options.DonationBindingAdapters;
import br.com.velrerix.presentation.donation.options.DonationViewModel;
import br.com.velrerix.presentation.donation.options.RecurrencePeriod;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.bindingadapters.TextBindingAdapters;
import app.bindingadapters.ViewBindings;
import app.listeners.IndexClickListener;

public class DonationOptionsBinding2 extends DonationOptionsFragmentBinding implements IndexClickListener.IndexClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Both click listeners route to onIndexClick with their own index, 2 for this one and 1 for
     * the credit-card one, so a single method handles both buttons.
     */
    public final View.OnClickListener billetClickListener;
    public final View.OnClickListener creditCardClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any bind runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // Maps layout view ids to slots 9 to 36 of the bindings array. Slots 0 to 8 hold views
        // found through binding tags instead, and the constructor clears those tags with
        // setTag(null).
        viewsWithIds.put(ViewIds.rootScrollView, 9);
        viewsWithIds.put(ViewIds.rootLayout, 10);
        viewsWithIds.put(ViewIds.backButton, 11);
        viewsWithIds.put(ViewIds.donationValueLabel, 12);
        viewsWithIds.put(ViewIds.recurrenceGroup, 13);
        viewsWithIds.put(ViewIds.paymentTimeLabel, 14);
        viewsWithIds.put(ViewIds.recurrenceRadioGroup, 15);
        viewsWithIds.put(ViewIds.uniqueRadioButton, 16);
        viewsWithIds.put(ViewIds.monthlyRadioButton, 17);
        viewsWithIds.put(ViewIds.recurrenceDayGroup, 18);
        viewsWithIds.put(ViewIds.recurrenceDayLabel, 19);
        viewsWithIds.put(ViewIds.recurrenceDayRadioGroup, 20);
        viewsWithIds.put(ViewIds.recurrenceFirstDayRadioButton, 21);
        viewsWithIds.put(ViewIds.recurrenceSecondDayRadioButton, 22);
        viewsWithIds.put(ViewIds.recurrenceThirdDayRadioButton, 23);
        viewsWithIds.put(ViewIds.recurrenceFourthDayRadioButton, 24);
        viewsWithIds.put(ViewIds.paymentMethodLabel, 25);
        viewsWithIds.put(ViewIds.paymentMethodGroup, 26);
        viewsWithIds.put(ViewIds.horizontalDivider, 27);
        viewsWithIds.put(ViewIds.billetViewGroup, 28);
        viewsWithIds.put(ViewIds.additionalInformationLabel, 29);
        viewsWithIds.put(ViewIds.creditCardViewGroup, 30);
        viewsWithIds.put(ViewIds.selectCardLabel, 31);
        viewsWithIds.put(ViewIds.creditCardRecyclerView, 32);
        viewsWithIds.put(ViewIds.installmentsLabel, 33);
        viewsWithIds.put(ViewIds.installmentsTxtInputLayout, 34);
        viewsWithIds.put(ViewIds.installmentesAutocompleteTxtView, 35);
        viewsWithIds.put(ViewIds.finishPaymentButton, 36);
    }

    public DonationOptionsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 37 as the view count, one slot for each index 0 to 36 that the other constructor
        // casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, includes, viewsWithIds));
    }

    public DonationOptionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching the three LiveData
        // registrations 0 to 2 made in executeBindings. Each cast must match the view type at that
        // slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 3
                , (TextView) bindings[29]
                , (ImageView) bindings[11]
                , (MaterialButton) bindings[5]
                , (Group) bindings[28]
                , (TextInputEditText) bindings[7]
                , (TextInputLayout) bindings[6]
                , (MaterialButton) bindings[4]
                , (PowerfulRecyclerView) bindings[32]
                , (Group) bindings[30]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (MaterialButton) bindings[36]
                , (Barrier) bindings[27]
                , (AutoCompleteTextView) bindings[35]
                , (TextView) bindings[33]
                , (TextInputLayout) bindings[34]
                , (Group) bindings[8]
                , (RadioButton) bindings[17]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[26]
                , (TextView) bindings[25]
                , (TextView) bindings[14]
                , (Group) bindings[18]
                , (TextView) bindings[19]
                , (RadioGroup) bindings[20]
                , (RadioButton) bindings[21]
                , (RadioButton) bindings[24]
                , (Group) bindings[13]
                , (RadioGroup) bindings[15]
                , (RadioButton) bindings[22]
                , (RadioButton) bindings[23]
                , (ConstraintLayout) bindings[10]
                , (NestedScrollView) bindings[9]
                , (TextView) bindings[31]
                , (RadioButton) bindings[16]
        );
        this.buttonDetail.setTag(null);
        this.inputAmount.setTag(null);
        this.inputAmountLabel.setTag(null);
        this.next.setTag(null);
        this.recurrenceText.setTag(null);
        this.singleText.setTag(null);
        this.textPayment.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPaymentCreditCardLabel.setTag(null);
        setRootTag(root);
        // listeners
        billetClickListener = new IndexClickListener(this, 2);
        creditCardClickListener = new IndexClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets the listeners, the icons and
        // all values.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that every writer uses, so a bit set on another
        // thread is seen here.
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
            // 0x20 alone is enough for a full refresh because every mask tested in executeBindings
            // (0x20, 0x37, 0x31, 0x34) includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateLiveDataRegistration: 0 is the amount, 1
        // the recurrence period and 2 the payment type. A true return means a dirty bit was set
        // and a rebind is wanted.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelValue(((MutableLiveData) object), fieldId);
            }
            case 1: {
                return onChangeViewModelPeriod(((MutableLiveData) object), fieldId);
            }
            case 2: {
                return onChangeViewModelPaymentType(((MutableLiveData) object), fieldId);
            }
        }
        return false;
    }
    @Override
    public final void onIndexClick(int color, @NonNull View view) {
        // The index comes from the IndexClickListener that fired. 1 is wired to next and selects
        // CREDIT_CARD, and 2 is wired to buttonDetail and selects BILLET; any other index does
        // nothing.
        switch (color) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                DonationViewModel viewModel = this.viewModel;
                // (viewModel) != (null)
                boolean viewModelJavaLangObjectNull = false;

                // A click that arrives before setViewModel, or after the view model is set to
                // null, is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectPaymentType(PaymentTypeUI.CREDIT_CARD);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                DonationViewModel viewModel = this.viewModel;
                // (viewModel) != (null)
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectPaymentType(PaymentTypeUI.BILLET);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is handled here, the same id setViewModel reports to property
        // listeners; any other id returns false, meaning nothing was applied.
        if (21 == variableId) {
            setViewModel((DonationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DonationViewModel viewModel) {
        // The field is assigned before the dirty bit is set, so the rebind it triggers reads the
        // new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in masks 0x37, 0x31 and 0x34. A new view model therefore re-reads and
            // re-registers all three LiveData and refreshes the amount label, the card group and
            // the payment label.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public final boolean onChangeViewModelValue(MutableLiveData ViewModelValue, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, marks the amount dirty (0x1). Other ids
        // return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as onChangeViewModelValue, here for the recurrence period and bit 0x2.
     */
    public final boolean onChangeViewModelPeriod(MutableLiveData ViewModelPeriod, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule again, for the payment type and bit 0x4.
     */
    public final boolean onChangeViewModelPaymentType(MutableLiveData ViewModelPaymentType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // the bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        DonationViewModel viewModel = this.viewModel;
        // Example: after invalidateAll, dirtyFlags is 0x20, so this block picks both icon
        // resources and the listener block below applies them. On later passes without 0x20 the
        // icons stay 0, but they are not applied.
        long listenerDirtyFlags = 0x20L & dirtyFlags;
        int billetIcon;
        int creditCardIcon;
        if (listenerDirtyFlags != 0) {
            billetIcon = drawable.ic_payment_billet;
            creditCardIcon = drawable.ic_menu_card;
        } else {
            billetIcon = 0;
            creditCardIcon = 0;
        }
        // 0x37 covers the view model, the full refresh and the three LiveData bits. If any of them
        // is set, all three LiveData are fetched and re-registered, even when only one changed.
        // Example: only the period changes (0x2), so this mask is hit but 0x31 and 0x34 are not,
        // and only setCardGroup runs.
        long viewModelDirtyFlags = 0x37L & dirtyFlags;
        RecurrencePeriod viewModelPeriodValue;
        PaymentTypeUI viewModelPaymentTypeValue;
        String viewModelValueString;
        if (viewModelDirtyFlags != 0) {
            LiveData viewModelValue;
            LiveData viewModelPeriod;
            LiveData viewModelPaymentType;
            if (viewModel != null) {
                viewModelValue = viewModel.getValue();
                viewModelPeriod = viewModel.getRecurrencePeriod();
                viewModelPaymentType = viewModel.getPaymentType();
            } else {
                viewModelPaymentType = null;
                viewModelValue = null;
                viewModelPeriod = null;
            }
            // Registering under the fixed ids 0 to 2 replaces whatever LiveData was observed
            // before under the same id. That is how onFieldChange learns which value changed.
            updateLiveDataRegistration(0, viewModelValue);
            updateLiveDataRegistration(1, viewModelPeriod);
            updateLiveDataRegistration(2, viewModelPaymentType);
            // A missing view model or LiveData leaves the amount at 0.0. safeUnbox also turns a
            // null Double into 0.0, so the label shows zero instead of failing.
            double viewModelValueValue = 0.0;
            if (viewModelValue != null) {
                // The value is read and unboxed, and the label below is formatted from it.
                viewModelValueValue = ViewDataBinding.safeUnbox((Double) viewModelValue.getValue());
            }
            viewModelPeriodValue = viewModelPeriod != null ? (RecurrencePeriod) viewModelPeriod.getValue() : null;
            if (viewModelPaymentType != null) {
                viewModelPaymentTypeValue = (PaymentTypeUI) viewModelPaymentType.getValue();
            } else {
                viewModelPaymentTypeValue = null;
            }
            // Example: a value of 12.5 becomes "R$12.50". String.format without a locale uses the
            // default locale, so the decimal separator can be a comma. The string is built only
            // when the amount, view model or full-refresh bit is set.
            viewModelValueString = (dirtyFlags & 0x31L) != 0 ? String.format("R$%.2f", Double.valueOf(viewModelValueValue)) : null;
        } else {
            viewModelPaymentTypeValue = null;
            viewModelPeriodValue = null;
            viewModelValueString = null;
        }
        if (listenerDirtyFlags != 0) {

            // The billet listener goes on buttonDetail and the credit-card listener on next. Both
            // are set only on a full refresh, since they read the view model at click time.
            this.buttonDetail.setOnClickListener(billetClickListener);
            ViewBindings.setIconRes(this.buttonDetail, billetIcon);
            // The mask and the enabled state are constants, so they are applied once per full
            // refresh.
            ViewBindings.setCpfMask(this.inputAmount, true);
            DonationBindingAdapters.setInputLayoutEnabled(this.inputAmountLabel, true);
            this.next.setOnClickListener(creditCardClickListener);
            ViewBindings.setIconRes(this.next, creditCardIcon);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // recurrenceText is always cleared to null, while singleText gets the formatted
            // amount.
            TextBindingAdapters.setText(this.recurrenceText, null);
            TextBindingAdapters.setText(this.singleText, viewModelValueString);
        }
        if (viewModelDirtyFlags != 0) {

            // The 0 passed here is a constant. The group state is recomputed from both the payment
            // type and the period whenever any bit in 0x37 is set.
            DonationBindingAdapters.setCardGroup(this.textPayment, 0, viewModelPaymentTypeValue, viewModelPeriodValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Only the payment type feeds this label, so it updates under 0x34 and not on amount
            // or period changes.
            DonationBindingAdapters.setPaymentTypeLabel(this.textPaymentCreditCardLabel, viewModelPaymentTypeValue);
        }
    }
}
