/*
 * Binds the payment amount form to a PaymentViewModel: the amount input with its hint and error, a
 * tax info summary, an icon, a separator, a subtitle and a send button. Each observable the view
 * model exposes is registered under a local field id from 0 to 5, and a change to it sets the
 * matching bit from 0x1 to 0x20 in mDirtyFlags. Bit 0x40 marks a new view model and 0x80 a full
 * rebind. executeBindings takes a snapshot of these bits, reads only the values whose masks match,
 * and then applies them to the views. Typed text flows back through valueChangeListener into the
 * money input field, and clicks go through IndexClickListener into onIndexClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingadapters.TextBindingAdapters;
import app.bindingadapters.ViewBindings;
import app.listeners.IndexClickListener;

import br.com.velrerix.domain.model.currency.Currency;
import br.com.velrerix.domain.model.donation.DonationType;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFormState;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PaymentBinding2 extends PaymentBinding implements IndexClickListener.IndexClickCallback  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // There are no includes. Slots 0 to 9 hold bound views found by tag, and the two views
        // with ids fill slots 10 and 11, for 12 slots.
        sViewsWithIds.put(br.com.velrerix.ViewIds.payment_select_value_content, 10);
        sViewsWithIds.put(br.com.velrerix.ViewIds.payment_select_value_label, 11);
    }
    public final AppCompatImageView mboundView3;
    public final View mboundView4;
    /**
     * The click listeners are created once in the constructor and attached only on a full rebind.
     * Because they read mViewModel at click time, a later setViewModel does not need to reattach
     * them.
     */
    public final View.OnClickListener mCallback56;
    public final View.OnClickListener mCallback57;
    // Writes the text typed into the amount input back into the view model
    public InverseBindingListener valueChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the edit text's current text in the money input field; if there is no view
            // model or no field, the typed text is dropped. The store fires the field's change,
            // which sets bit 0x4 and triggers a rebind of the text.
            String valueViewModelValue = TextBindingAdapters.getText(paymentWebViewValue);
            PaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField viewModelValueGetValue = viewModel.getMoneyInput();
                if (viewModelValueGetValue != null) {
                    viewModelValueGetValue.set(valueViewModelValue);
                }
            }
        }
    };

    public PaymentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PaymentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local observable fields, with ids 0 to 5 matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[0], (View) bindings[1], (TextView) bindings[8], (ConstraintLayout) bindings[10], (MaterialButton) bindings[9], (TextInputEditText) bindings[7], (TextInputLayout) bindings[6], (TextView) bindings[11], (TextView) bindings[5], (LinearLayout) bindings[2]);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.paymentRoot.setTag(null);
        this.paymentSeparator.setTag(null);
        this.paymentSubTitle.setTag(null);
        this.paymentWebViewSend.setTag(null);
        this.paymentWebViewValue.setTag(null);
        this.paymentWebViewValueInputLayout.setTag(null);
        this.paymentWebViewValueTaxInfoDescription.setTag(null);
        this.paymentWebViewValueTaxInfoLayout.setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first pass attaches them to
        // the icon and the send button. Index 2 drives confirmValue and index 1 drives
        // showLoadOptionsStep.
        mCallback56 = new IndexClickListener(this, 2);
        mCallback57 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 marks a full rebind, and every mask tested in executeBindings includes it.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask except 0x80. A new view model therefore rereads and
            // reapplies all values but does not reattach the listeners or the text watcher.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field ids follow the registration calls in executeBindings: 0 is the formatted
                // total, 1 the form state's donation type, 2 the money input, 3 and 4 the hint
                // args and hint message, and 5 the billet warning flag.
                return onChangeSelectedType((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeValueStatus((LiveData) object, fieldId);
            case 2 :
                return onChangeValueField((ObservableField) object, fieldId);
            case 3 :
                return onChangeDonationType((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeMinimumValue((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelectedType(androidx.lifecycle.MutableLiveData viewModelSelectedType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeValueStatus(LiveData viewModelValueStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeValueField(ObservableField viewModelValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeDonationType(androidx.lifecycle.MutableLiveData viewModelDonationType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeMinimumValue(androidx.lifecycle.MutableLiveData viewModelMinimumValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeEnabled(androidx.lifecycle.MutableLiveData viewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive during the
            // pass set new bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentViewModel viewModel = mViewModel;
        String amountLayoutHint;
        Currency viewModelSelectedTypeCurrency;
        String viewModelValueGet;
        String paymentFormStateDonationTypeName;
        boolean iconVisible;
        boolean summaryVisible;
        boolean dividerVisible;
        String[] viewModelErrorArgs;
        Integer viewModelErrorRes;
        boolean viewModelEnabledValue;
        boolean iconHiddenViewVisible;
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: a formatted total update sets 0x1. Only the 0xc1 checks match, so only the
            // input layout hint is recomputed and set.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData viewModelMinimumValue;
                if (viewModel != null) {
                    viewModelMinimumValue = viewModel.getFormattedTotal();
                } else {
                    viewModelMinimumValue = null;
                }
                updateLiveDataRegistration(0, viewModelMinimumValue);
                String viewModelMinimumValueString = viewModelMinimumValue != null ? (String) viewModelMinimumValue.getValue() : null;
                // The hint is the minimum-value resource string formatted with the current total.
                // Without a view model, the total passed in is null.
                amountLayoutHint = String.format(paymentWebViewValueInputLayout.getResources()
                        .getString(br.com.velrerix.StringResources.donation_payment_donation_value_minimum), viewModelMinimumValueString);
            } else {
                amountLayoutHint = null;
            }
            // viewModelFlags is nonzero only for a new view model or a full rebind. The currency
            // and the option-based visibility flags are read only in that case.
            long viewModelFlags = dirtyFlags & 0xc0L;
            if (viewModelFlags != 0) {
                DonationType viewModelDonationType;
                if (viewModel != null) {
                    viewModelDonationType = viewModel.getSelectedDonationType();
                } else {
                    viewModelDonationType = null;
                }
                if (viewModelDonationType != null) {
                    viewModelSelectedTypeCurrency = viewModelDonationType.getCurrency();
                } else {
                    viewModelSelectedTypeCurrency = null;
                }
            } else {
                viewModelSelectedTypeCurrency = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField viewModelValue;
                if (viewModel != null) {
                    viewModelValue = viewModel.getMoneyInput();
                } else {
                    viewModelValue = null;
                }
                // The money input is registered under id 2, so any edit, including text written
                // back by valueChangeListener, sets bit 0x4.
                updateRegistration(2, viewModelValue);
                if (viewModelValue != null) {
                    viewModelValueGet = (String) viewModelValue.get();
                } else {
                    viewModelValueGet = null;
                }
            } else {
                viewModelValueGet = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                PaymentFormState paymentFormState;
                if (viewModel != null) {
                    paymentFormState = viewModel.getParamsLiveValue();
                } else {
                    paymentFormState = null;
                }
                LiveData paymentFormStateDonationType;
                if (paymentFormState != null) {
                    paymentFormStateDonationType = paymentFormState.getDonationTypeLiveData();
                } else {
                    paymentFormStateDonationType = null;
                }
                // This donation type LiveData belongs to the form state, not to the view model. It
                // is registered again on each pass so that a new form state is the one observed.
                updateLiveDataRegistration(1, paymentFormStateDonationType);
                DonationType viewModelDonationType1;
                if (paymentFormStateDonationType != null) {
                    viewModelDonationType1 = (DonationType) paymentFormStateDonationType.getValue();
                } else {
                    viewModelDonationType1 = null;
                }
                paymentFormStateDonationTypeName = viewModelDonationType1 != null ? viewModelDonationType1.getName() : null;
                // These visibility values are applied only under 0xc0, and any bit in 0xc0 also
                // matches 0xc2. So they are always computed whenever they are applied.
                if (viewModelFlags != 0) {
                    if (paymentFormState != null) {
                        iconVisible = paymentFormState.isOptionFiveEnabled();
                        summaryVisible = paymentFormState.isOptionFourEnabled();
                        dividerVisible = paymentFormState.isOptionThreeEnabled();
                    } else {
                        iconVisible = false;
                        dividerVisible = false;
                        summaryVisible = false;
                    }
                    // The placeholder view is shown exactly when the icon is hidden.
                    iconHiddenViewVisible = !iconVisible;
                } else {
                    iconVisible = false;
                    dividerVisible = false;
                    summaryVisible = false;
                    iconHiddenViewVisible = false;
                }
            } else {
                iconVisible = false;
                dividerVisible = false;
                paymentFormStateDonationTypeName = null;
                summaryVisible = false;
                iconHiddenViewVisible = false;
            }
            if ((dirtyFlags & 0xd8L) != 0) {
                LiveData viewModelErrorArgsData;
                LiveData viewModelErrorResData;
                if (viewModel != null) {
                    viewModelErrorArgsData = viewModel.getHintArgs();
                    viewModelErrorResData = viewModel.getHintMessage();
                } else {
                    viewModelErrorArgsData = null;
                    viewModelErrorResData = null;
                }
                // The args and message are observed under ids 3 and 4, which set bits 0x8 and
                // 0x10; both values feed setErrorResWithArgs.
                updateLiveDataRegistration(3, viewModelErrorArgsData);
                updateLiveDataRegistration(4, viewModelErrorResData);
                viewModelErrorArgs = viewModelErrorArgsData != null ? (String[]) viewModelErrorArgsData.getValue() : null;
                if (viewModelErrorResData != null) {
                    viewModelErrorRes = (Integer) viewModelErrorResData.getValue();
                } else {
                    viewModelErrorRes = null;
                }
            } else {
                viewModelErrorArgs = null;
                viewModelErrorRes = null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData viewModelEnabled;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.getBilletWarningVisible();
                } else {
                    viewModelEnabled = null;
                }
                updateLiveDataRegistration(5, viewModelEnabled);
                // safeUnbox turns a missing or null value into false, which hides the subtitle.
                viewModelEnabledValue = safeUnbox(viewModelEnabled != null ? (Boolean) viewModelEnabled.getValue() : null);
            } else {
                viewModelEnabledValue = false;
            }
        } else {
            // When no bit is set, none of the blocks below run, so these defaults are never
            // applied to views.
            viewModelEnabledValue = false;
            viewModelErrorArgs = null;
            amountLayoutHint = null;
            iconVisible = false;
            viewModelSelectedTypeCurrency = null;
            viewModelValueGet = null;
            dividerVisible = false;
            paymentFormStateDonationTypeName = null;
            summaryVisible = false;
            viewModelErrorRes = null;
            iconHiddenViewVisible = false;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Click listeners and the text watcher are attached only on a full rebind, which the
            // constructor triggers once.
            this.mboundView3.setOnClickListener(mCallback57);
            this.paymentWebViewSend.setOnClickListener(mCallback56);
            TextBindingAdapters.setTextWatcher(this.paymentWebViewValue, null, null, null, valueChangeListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindings.setVisible(this.mboundView3, iconVisible);
            ViewBindings.setVisible(this.mboundView4, iconHiddenViewVisible);
            ViewBindings.setVisible(this.paymentSeparator, dividerVisible);
            // The money mask follows the currency of the selected donation type, so it is
            // refreshed only with a new view model or a full rebind.
            ViewBindings.setMoneyMask(this.paymentWebViewValue, true, null, viewModelSelectedTypeCurrency, false);
            ViewBindings.setVisible(this.paymentWebViewValueTaxInfoLayout, summaryVisible);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewBindings.setVisible(this.paymentSubTitle, viewModelEnabledValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // This also runs on bit 0x4, so text written back by valueChangeListener is set on the
            // input again.
            TextBindingAdapters.setText(this.paymentWebViewValue, viewModelValueGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.paymentWebViewValueInputLayout.setHint(amountLayoutHint);
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            ViewBindings.setErrorResWithArgs(this.paymentWebViewValueInputLayout, viewModelErrorRes, viewModelErrorArgs);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextBindingAdapters.setText(this.paymentWebViewValueTaxInfoDescription, paymentFormStateDonationTypeName);
        }
    }

    // Click source 1 is the icon, click source 2 is the pay button
    @Override
    public final void onIndexClick(int sourceId, View callbackView) {
        // Ids other than 1 and 2 are ignored, and a click when there is no view model does
        // nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            PaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.confirmValue();
            }
            return;
        }
        PaymentViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.showLoadOptionsStep();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
