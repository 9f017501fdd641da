/*
 * Binds a payment form section where the user picks a document type and types the matching number,
 * keeping two-way sync between the view model state and two text inputs. executeBindings reads a
 * nested state object from the view model's donation form state LiveData. From that state it reads
 * the document type, the document number map, the selected payment method and the per-field error
 * resources, each observed at its own local id. Radio clicks come back through onIndexClick to set
 * the document type, and typed text flows back through two InverseBindingListeners into the number
 * map. The section is shown only when the selected method equals the paymentMethod variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ViewBindings;
import app.listeners.IndexClickListener;
import app.payment.PaymentViewModel2;
import br.com.velrerix.ViewIds;
import br.com.velrerix.domain.model.paymentnew.PaymentInfoFields;
import br.com.velrerix.domain.model.paymentnew.PaymentMethod;
import br.com.velrerix.presentation.donation.options.DocumentInputBindings;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFormState;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;
import br.com.velrerix.presentation.paymentnew.model.payment_logic.PaymentDocumentType;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.EnumMap;
import java.util.Map;

/**
 * Implements IndexClickCallback so both radio buttons can share one listener type, told apart by
 * an index.
 */
public class PaymentnewPaymentCoreAdditionalInfoBinding extends PaymentFormBinding implements IndexClickListener.IndexClickCallback {

    /**
     * No layouts are included, so there are no include slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the label in slot 8 has an id without binding expressions; slots 0 to 7 are bound views
     * found by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.payment_fragment_billet_info_label, 8);
    }

    /**
     * Pending work bits, laid out in the flag mapping at the end; the constructor's invalidateAll
     * replaces the initial -1 with bit 7.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener cpfClickListener;
    public final View.OnClickListener cnpjClickListener;

    public PaymentnewPaymentCoreAdditionalInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PaymentnewPaymentCoreAdditionalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable ids, 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (LinearLayoutCompat) bindings[0]
            , (TextView) bindings[8]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[2]
            , (RadioGroup) bindings[1]
            , (TextInputEditText) bindings[7]
            , (TextInputLayout) bindings[6]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[4]
            );
        this.container.setTag(null);
        this.radioOne.setTag(null);
        this.radioTwo.setTag(null);
        this.radioGroup.setTag(null);
        this.inputOne.setTag(null);
        this.inputOneLayout.setTag(null);
        this.inputTwo.setTag(null);
        this.inputTwoLayout.setTag(null);
        setRootTag(root);
        // Index 1 routes to the CPF case of onIndexClick and index 2 to the CNPJ case; the first
        // full pass attaches these listeners to the radio buttons.
        this.cpfClickListener = new IndexClickListener(this, 1);
        this.cnpjClickListener = new IndexClickListener(this, 2);
        invalidateAll();
    }

    public static void putCnpjValue(Map map, Object key, Object value) {
        // Called from the CNPJ text listener with the number map held by the state's
        // ObservableField; putCpfValue below does the same for CPF.
        ViewDataBinding.setTo(map, key, value);
    }

    public static void putCpfValue(Map map, Object key, Object value) {
        ViewDataBinding.setTo(map, key, value);
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own flags decide.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 7 alone satisfies every mask in executeBindings, including 0x80, which attaches
            // the click listeners and text watchers.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the registration calls in executeBindings: 0 document
        // type, 1 document numbers, 2 form state, 3 selected method, 4 field errors.
        switch (localFieldId) {
            case 0 :
                return onChangeDocumentTypeLiveData((LiveData) object, fieldId);
            case 1 :
                return onChangeObservableFieldDocuments((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeSelectedPaymentMethod((LiveData) object, fieldId);
            case 4 :
                return onChangeFieldErrors((LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData ViewModelState, int fieldId) {
        // Only fieldId 0, the change that a LiveData observer reports, marks the bit. Any other id
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeObservableFieldDocuments(ObservableField ViewModelStateDocuments, int fieldId) {
        // For the ObservableField, a set() notifies with id 0, which marks bit 1 and reloads both
        // inputs.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldErrors(LiveData ViewModelStateFieldErrors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDocumentTypeLiveData(LiveData ViewModelDocumentTypeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectedPaymentMethod(LiveData SelectedPaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so changes that arrive during the pass
            // set new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentMethod paymentMethod = this.mPaymentMethod;
        PaymentViewModel viewModel = this.mViewModel;
        // Cached because the same mask guards both reading the selected method and setting the
        // container's visibility. 0xec covers bits 2, 3, 5, 6 and 7, so a new paymentMethod (bit
        // 5) redoes the comparison alone.
        long dirtyFlagsAnd0xecl = dirtyFlags & 0xecL;
        boolean documentTypeIsCpf = false;
        boolean documentTypeIsCnpj = false;
        String cnpjValue = null;
        String cpfValue = null;
        boolean selectedPaymentMethodEqualsPaymentMethod = false;
        Integer cnpjErrorRes = null;
        Integer cpfErrorRes = null;
        boolean personTypeAllowed = false;

        // 0xff matches any bit. Every branch below needs the current state value, so that value is
        // read and registered at slot 2 first.
        if ((dirtyFlags & 0xffL) != 0) {
            LiveData viewModelState = null;
            if (viewModel != null) {
                viewModelState = viewModel.getDonationFormState();
            }
            // The nested LiveData are fetched from this state value. A new state (bit 2) therefore
            // falls into every inner mask and moves each nested observer onto the new object's
            // fields.
            updateLiveDataRegistration(2, viewModelState);
            PaymentViewModel2 viewModelStateGetValue = null;
            if (viewModelState != null) {
                viewModelStateGetValue = (PaymentViewModel2) viewModelState.getValue();
            }

            // 0xc5 is the document type bit 0 plus the state, view model and full bits 2, 6 and 7.
            if ((dirtyFlags & 0xc5L) != 0) {
                LiveData documentTypeLiveData = null;
                if (viewModelStateGetValue != null) {
                    documentTypeLiveData = viewModelStateGetValue.getDocumentType();
                }
                updateLiveDataRegistration(0, documentTypeLiveData);
                PaymentDocumentType documentType = null;
                if (documentTypeLiveData != null) {
                    documentType = (PaymentDocumentType) documentTypeLiveData.getValue();
                }
                // A null type leaves both flags false, so neither radio button is checked and both
                // inputs are hidden.
                documentTypeIsCpf = documentType == PaymentDocumentType.CPF;
                documentTypeIsCnpj = documentType == PaymentDocumentType.CNPJ;
            }

            if ((dirtyFlags & 0xc6L) != 0) {
                ObservableField documentNumbers = null;
                if (viewModelStateGetValue != null) {
                    documentNumbers = viewModelStateGetValue.getDocumentNumbers();
                }
                // updateRegistration is used, not the LiveData variant, because the document
                // numbers are held in an ObservableField.
                updateRegistration(1, documentNumbers);
                Map documentNumbersMap = null;
                if (documentNumbers != null) {
                    documentNumbersMap = (Map) documentNumbers.get();
                }
                // With no map both numbers stay null, and the 0xc6 block below then passes null to
                // both inputs.
                if (documentNumbersMap != null) {
                    cpfValue = (String) documentNumbersMap.get(PaymentDocumentType.CPF);
                    cnpjValue = (String) documentNumbersMap.get(PaymentDocumentType.CNPJ);
                }
            }

            if (dirtyFlagsAnd0xecl != 0) {
                LiveData selectedPaymentMethod = null;
                if (viewModelStateGetValue != null) {
                    selectedPaymentMethod = viewModelStateGetValue.getSelectedMethod();
                }
                updateLiveDataRegistration(3, selectedPaymentMethod);
                PaymentMethod selectedPaymentMethodGetValue = null;
                if (selectedPaymentMethod != null) {
                    selectedPaymentMethodGetValue = (PaymentMethod) selectedPaymentMethod.getValue();
                }
                // Reference comparison: with no selection and no paymentMethod, null == null is
                // true and the container is shown.
                selectedPaymentMethodEqualsPaymentMethod = (selectedPaymentMethodGetValue) == (paymentMethod);
            }

            // 0xd4 adds the field error bit 4 to the state, view model and full bits.
            if ((dirtyFlags & 0xd4L) != 0) {
                LiveData fieldErrors = null;
                if (viewModelStateGetValue != null) {
                    fieldErrors = viewModelStateGetValue.getFieldErrorsLive();
                }
                updateLiveDataRegistration(4, fieldErrors);
                EnumMap errorMap = null;
                if (fieldErrors != null) {
                    errorMap = (EnumMap) fieldErrors.getValue();
                }
                // Entries are error resource ids keyed by PaymentInfoFields; a missing entry
                // leaves null for that input.
                if (errorMap != null) {
                    cnpjErrorRes = (Integer) errorMap.get(PaymentInfoFields.CNPJ);
                    cpfErrorRes = (Integer) errorMap.get(PaymentInfoFields.CPF);
                }
            }

            // The params are read as a plain value and not observed, so later changes to them show
            // only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {
                PaymentFormState formState = null;
                if (viewModel != null) {
                    formState = viewModel.getParamsLiveValue();
                }
                if (formState != null) {
                    personTypeAllowed = formState.isLegalPersonAllowed();
                }
            }
        }

        if (dirtyFlagsAnd0xecl != 0) {
            ViewBindings.setVisible(this.container, selectedPaymentMethodEqualsPaymentMethod);
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            // radioOne stands for CNPJ and radioTwo for CPF, matching the inputs and click
            // listeners attached below.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioOne, documentTypeIsCnpj);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioTwo, documentTypeIsCpf);
            ViewBindings.setVisible(this.inputOneLayout, documentTypeIsCnpj);
            ViewBindings.setVisible(this.inputTwoLayout, documentTypeIsCpf);
        }
        // Listeners and watchers are attached only on a full pass. Each setTextWatcher fills only
        // the text-changed slot, so every edit calls the inverse listener that copies the text
        // back into the number map.
        if ((dirtyFlags & 0x80L) != 0) {
            this.radioOne.setOnClickListener(cnpjClickListener);
            this.radioTwo.setOnClickListener(cpfClickListener);

            DocumentInputBindings.setDocumentType(this.inputOne, PaymentDocumentType.CNPJ);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputOne, null, null, null, cnpjInputOneandroidTextAttrInputOne);
            DocumentInputBindings.setDocumentType(this.inputTwo, PaymentDocumentType.CPF);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputTwo, null, null, null, cpfInputTwoandroidTextAttrInputTwo);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindings.setVisible(this.radioGroup, personTypeAllowed);
        }
        if ((dirtyFlags & 0xc6L) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
            // echoing back text the user just typed does not reset the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputOne, cnpjValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTwo, cpfValue);
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            // Both errors are set whenever either may have changed, and a null id is passed to
            // setErrorRes as it is.
            ViewBindings.setErrorRes(this.inputOneLayout, cnpjErrorRes);
            ViewBindings.setErrorRes(this.inputTwoLayout, cpfErrorRes);
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int sourceId, View callbackArg) {
        // Both cases walk from the view model to the form state LiveData and its current value,
        // and do nothing if any link is null. Case 2 comes from the CNPJ radio and case 1 from the
        // CPF radio.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                PaymentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveData viewModelState = viewModel.getDonationFormState();
                    if (viewModelState != null) {
                        PaymentViewModel2 viewModelStateGetValue = (PaymentViewModel2) viewModelState.getValue();
                        if (viewModelStateGetValue != null) {
                            viewModelStateGetValue.setDocumentType(PaymentDocumentType.CNPJ);
                        }
                    }
                }

                break;
            }
            case 1: {
                // localize variables for thread safety
                PaymentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveData viewModelState = viewModel.getDonationFormState();
                    if (viewModelState != null) {
                        PaymentViewModel2 viewModelStateGetValue = (PaymentViewModel2) viewModelState.getValue();
                        if (viewModelStateGetValue != null) {
                            viewModelStateGetValue.setDocumentType(PaymentDocumentType.CPF);
                        }
                    }
                }

                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener cnpjInputOneandroidTextAttrInputOne = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read before the null checks, so it reflects the view even when nothing
            // ends up stored.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputOne);
            // localize variables for thread safety
            PaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData viewModelState = viewModel.getDonationFormState();
                if (viewModelState != null) {
                    PaymentViewModel2 viewModelGetStateGetValue = (PaymentViewModel2) viewModelState.getValue();
                    if (viewModelGetStateGetValue != null) {
                        ObservableField viewModelGetStateGetValueDocumentNumbers = viewModelGetStateGetValue.getDocumentNumbers();
                        if (viewModelGetStateGetValueDocumentNumbers != null) {
                            // viewModel.getDonationFormState().getValue().getDocumentNumbers().put(CNPJ, callbackArg_0)
                            putCnpjValue((Map) viewModelGetStateGetValueDocumentNumbers.get(), PaymentDocumentType.CNPJ, callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same flow as the CNPJ listener, but for inputTwo and the CPF key; the map is changed in
     * place and set() is never called.
     */
    public InverseBindingListener cpfInputTwoandroidTextAttrInputTwo = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputTwo);
            // localize variables for thread safety
            PaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData viewModelState = viewModel.getDonationFormState();
                if (viewModelState != null) {
                    PaymentViewModel2 viewModelGetStateGetValue = (PaymentViewModel2) viewModelState.getValue();
                    if (viewModelGetStateGetValue != null) {
                        ObservableField viewModelGetStateGetValueDocumentNumbers = viewModelGetStateGetValue.getDocumentNumbers();
                        if (viewModelGetStateGetValueDocumentNumbers != null) {
                            // viewModel.getDonationFormState().getValue().getDocumentNumbers().put(CPF, callbackArg_0)
                            putCpfValue((Map) viewModelGetStateGetValueDocumentNumbers.get(), PaymentDocumentType.CPF, callbackArg_0);
                        }
                    }
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the paymentMethod id and 26 the viewModel id, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        boolean variableSet = true;
        if (15 == variableId) {
            setPaymentMethod((PaymentMethod) variable);
        } else if (26 == variableId) {
            setViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentMethod(PaymentMethod PaymentMethod) {
        // Besides the state re-read that any bit causes, bit 5 falls only in the 0xec mask, so
        // just the container visibility is recomputed.
        this.mPaymentMethod = PaymentMethod;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(PaymentViewModel ViewModel) {
        // Bit 6 is in every mask, so a new view model re-reads the state and all nested values,
        // moves each observer and recomputes personTypeAllowed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): ViewModel.state.value.documentType
        flag 1 (0x2L): ViewModel.state.value.documentNumbers
        flag 2 (0x4L): ViewModel.state
        flag 3 (0x8L): ViewModel.state.value.selectedPaymentMethod
        flag 4 (0x10L): ViewModel.state.value.fieldErrors
        flag 5 (0x20L): paymentMethod
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
