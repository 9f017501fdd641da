/*
 * Binds the form in this layout to LiveDetailAcceptJesusViewModel in both directions. Each of the
 * model's six LiveData values gets an observation slot and a dirty bit: formatted birthday, name,
 * email, phone, error flags and error messages. A change sets the bit, and executeBindings
 * re-reads only the covered values and writes text, error-enabled states and error messages into
 * the inputs and their layouts. Three inverse listeners copy edited phone, email and name text
 * back into the model's MutableLiveData. An included loading layout is held as a child binding;
 * its invalidation, pending state, lifecycle owner and binding passes follow this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bindingadapters.ViewBindings;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.live.detail.acceptjesus.LiveDetailAcceptJesusModel;
import br.com.velrerix.presentation.live.detail.acceptjesus.LiveDetailAcceptJesusViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import java.util.EnumMap;

public class LiveDetailAcceptJesusBinding extends LiveDetailAcceptJesusFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the size of the bindings array: the root frame at 0, tagged views 1 to 9, the
        // include at 10 and id-only views at 11 to 20. setIncludes(0, ...) says the view at index
        // 0 holds the include, whose binding goes into slot 10 using layout view_load.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"view_load"},
            new int[] {10},
            new int[] {LayoutIds.view_load});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.live_detail_accept_jesus_scroll_view, 11);
        sViewsWithIds.put(ViewIds.live_detail_accept_jesus_title, 12);
        sViewsWithIds.put(ViewIds.live_detail_accept_jesus_use_my_data, 13);
        sViewsWithIds.put(ViewIds.live_detail_accept_jesus_ccp_cellphone, 14);
        sViewsWithIds.put(ViewIds.live_detail_accept_jesus_send, 15);
        sViewsWithIds.put(ViewIds.live_detail_accept_jesus_feedback, 16);
        sViewsWithIds.put(ViewIds.live_detail_accept_jesus_feedback_image, 17);
        sViewsWithIds.put(ViewIds.live_detail_accept_jesus_feedback_title, 18);
        sViewsWithIds.put(ViewIds.live_detail_accept_jesus_feedback_main_action, 19);
        sViewsWithIds.put(ViewIds.live_detail_accept_jesus_feedback_secondary_action, 20);
    }
    // Inverse Binding Event Handlers: push edited text back into the model
    public InverseBindingListener cellphoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when phoneInput's text changes. It copies the text into the model's phone
            // LiveData and does nothing if the view model, its model or that LiveData is null. The
            // write marks slot 6 dirty, and the next pass writes the same text back, which
            // TextViewBindingAdapter.setText skips when the contents are unchanged, so typing does
            // not loop.
            String cellphoneText = TextViewBindingAdapter.getTextString(phoneInput);
            // mViewModel is read at each change, so a view model set later is used without
            // re-adding the listener.
            LiveDetailAcceptJesusViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveDetailAcceptJesusModel viewModelModel = viewModel.getModel();
                if (viewModelModel != null) {
                    MutableLiveData<String> viewModelModelCellphone = viewModelModel.getPhone();
                    if (viewModelModelCellphone != null) {
                        viewModelModelCellphone.setValue(cellphoneText);
                    }
                }
            }
        }
    };
    /**
     * Same path as the phone listener, from emailInput into the model's email LiveData, which is
     * observed at slot 5 (bit 0x20).
     */
    public InverseBindingListener emailTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailText = TextViewBindingAdapter.getTextString(emailInput);
            LiveDetailAcceptJesusViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveDetailAcceptJesusModel viewModelModel = viewModel.getModel();
                if (viewModelModel != null) {
                    MutableLiveData<String> viewModelModelEmail = viewModelModel.getEmail();
                    if (viewModelModelEmail != null) {
                        viewModelModelEmail.setValue(emailText);
                    }
                }
            }
        }
    };
    /**
     * Same path, from nameInput into the model's name LiveData, which is observed at slot 3 (bit
     * 0x8).
     */
    public InverseBindingListener nameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameText = TextViewBindingAdapter.getTextString(nameInput);
            LiveDetailAcceptJesusViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveDetailAcceptJesusModel viewModelModel = viewModel.getModel();
                if (viewModelModel != null) {
                    MutableLiveData<String> viewModelModelName = viewModelModel.getName();
                    if (viewModelModelName != null) {
                        viewModelModelName.setValue(nameText);
                    }
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LiveDetailAcceptJesusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public LiveDetailAcceptJesusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observation slots, 0 to 6, used by updateLiveDataRegistration and
        // switched on in onFieldChange.
        super(bindingComponent, root, 7
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (CountryCodePicker) bindings[14]
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[7]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (ConstraintLayout) bindings[16]
            , (AppCompatImageView) bindings[17]
            , (MaterialButton) bindings[19]
            , (MaterialButton) bindings[20]
            , (TextView) bindings[18]
            , (MaterialCheckBox) bindings[9]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            , (ScrollView) bindings[11]
            , (MaterialButton) bindings[15]
            , (TextView) bindings[12]
            , (MaterialCheckBox) bindings[13]
            , (FrameLayout) bindings[0]
            , (LoadingFooterBinding) bindings[10]
            );
        // These views were found through their layout tags, which are cleared once the views are
        // held in fields.
        this.passwordInput.setTag(null);
        this.passwordLayout.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneLayout.setTag(null);
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        this.checkBox.setTag(null);
        this.nameInput.setTag(null);
        this.nameLayout.setTag(null);
        this.frame.setTag(null);
        // Registers the included loading binding as a child of this one.
        setContainedBinding(this.loading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 birthday, 0x2 loading binding, 0x4 error flags, 0x8 name, 0x10 error
            // messages, 0x20 email, 0x40 phone, 0x80 view model set, 0x100 everything. At the end
            // of the constructor this replaces the all-ones start value with only 0x100.
            mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated too, so a full refresh reaches the loading layout as
        // well.
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding's pass
        // runs it through executeBindingsOn.
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Each handler sets that
        // slot's bit only when fieldId is 0, and returns true so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeBirthday((LiveData<?>) object, fieldId);
            case 1 :
                return onChangeLoadingFooter((LoadingFooterBinding) object, fieldId);
            case 2 :
                return onChangeErrorFlags((MutableLiveData<?>) object, fieldId);
            case 3 :
                return onChangeName((MutableLiveData<?>) object, fieldId);
            case 4 :
                return onChangeErrorMessages((MutableLiveData<?>) object, fieldId);
            case 5 :
                return onChangeEmail((MutableLiveData<?>) object, fieldId);
            case 6 :
                return onChangeCellphone((MutableLiveData<?>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoadingFooter(LoadingFooterBinding loadingFooterBinding, int fieldId) {
        // Bit 0x2 appears in no mask in executeBindings. The included binding is brought up to
        // date instead by executeBindingsOn at the end of every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBirthday(LiveData<?> birthdayData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCellphone(MutableLiveData<?> cellphoneData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmail(MutableLiveData<?> emailData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorMessages(MutableLiveData<?> errorMessagesData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorFlags(MutableLiveData<?> errorFlagsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeName(MutableLiveData<?> nameData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData used by the included layout is observed under the same lifecycle
        // as this binding's.
        loading.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(LiveDetailAcceptJesusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every per-value mask, so a new view model re-reads all six values and
            // moves each observation slot to the new model's LiveData.
            mDirtyFlags |= 0x80L;
        }
        // Property id 26 is the id that setVariable routes to this setter.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared in one locked step, so changes made during the pass set bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveDetailAcceptJesusViewModel viewModel = mViewModel;
        String viewModelModelBirthdayValue = null;
        // The defaults below are never written to views when a block is skipped. Each view update
        // is guarded by the same mask as the block that computes its value.
        boolean birthdayErrorEnabled = false;
        boolean cellphoneErrorEnabled = false;
        boolean nameErrorEnabled = false;
        boolean emailErrorEnabled = false;
        String viewModelModelNameValue = null;
        Integer nameErrorRes = null;
        Integer birthdayErrorRes = null;
        Integer cellphoneErrorRes = null;
        Integer emailErrorRes = null;
        String viewModelModelEmailValue = null;
        String viewModelModelCellphoneValue = null;

        // 0x1fd is every bit except 0x2, so any model-related change or a full invalidate first
        // resolves viewModel.model. With no view model it stays null, and every value below stays
        // null or false.
        if ((dirtyFlags & 0x1fdL) != 0) {

            LiveDetailAcceptJesusModel viewModelModel = null;
            if (viewModel != null) {
                // read viewModel.model
                viewModelModel = viewModel.getModel();
            }

            // Example: a birthday change sets 0x1. 0x1 & 0x181 is nonzero, so only this block and
            // its setText run, while each other mask ANDed with 0x1 gives 0.
            if ((dirtyFlags & 0x181L) != 0) {
                    LiveData<?> viewModelModelBirthday = null;
                    if (viewModelModel != null) {
                        // read viewModel.model.birthday
                        viewModelModelBirthday = viewModelModel.getFormattedBirthday();
                    }
                    // Binding slot 0 to this LiveData drops the observation of any earlier one,
                    // and a null LiveData leaves the slot unobserved.
                    updateLiveDataRegistration(0, viewModelModelBirthday);


                    if (viewModelModelBirthday != null) {
                        // read viewModel.model.birthday.getValue()
                        viewModelModelBirthdayValue = (String) viewModelModelBirthday.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    LiveData<?> viewModelModelErrorFlags = null;
                    if (viewModelModel != null) {
                        // read viewModel.model.errorFlags
                        viewModelModelErrorFlags = viewModelModel.getErrorFlags();
                    }
                    updateLiveDataRegistration(2, viewModelModelErrorFlags);

                    // The flags map holds a Boolean per FieldType. A missing map or key gives
                    // null, and safeUnbox turns null into false. Example: a map holding only
                    // NAME=true enables the error on nameLayout and disables it on the other three
                    // layouts.
                    EnumMap<?, ?> errorFlags = null;
                    if (viewModelModelErrorFlags != null) {
                        errorFlags = (EnumMap<?, ?>) viewModelModelErrorFlags.getValue();
                    }
                    Boolean birthdayFlag = null;
                    Boolean cellphoneFlag = null;
                    Boolean nameFlag = null;
                    Boolean emailFlag = null;
                    if (errorFlags != null) {
                        birthdayFlag = (Boolean) errorFlags.get(LiveDetailAcceptJesusModel.FieldType.BIRTHDAY);
                        cellphoneFlag = (Boolean) errorFlags.get(LiveDetailAcceptJesusModel.FieldType.CELLPHONE);
                        nameFlag = (Boolean) errorFlags.get(LiveDetailAcceptJesusModel.FieldType.NAME);
                        emailFlag = (Boolean) errorFlags.get(LiveDetailAcceptJesusModel.FieldType.EMAIL);
                    }


                    birthdayErrorEnabled = ViewDataBinding.safeUnbox(birthdayFlag);
                    cellphoneErrorEnabled = ViewDataBinding.safeUnbox(cellphoneFlag);
                    nameErrorEnabled = ViewDataBinding.safeUnbox(nameFlag);
                    emailErrorEnabled = ViewDataBinding.safeUnbox(emailFlag);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    LiveData<?> viewModelModelName = null;
                    if (viewModelModel != null) {
                        // read viewModel.model.name
                        viewModelModelName = viewModelModel.getName();
                    }
                    updateLiveDataRegistration(3, viewModelModelName);


                    if (viewModelModelName != null) {
                        // read viewModel.model.name.getValue()
                        viewModelModelNameValue = (String) viewModelModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    LiveData<?> viewModelModelErrorMessages = null;
                    if (viewModelModel != null) {
                        // read viewModel.model.errorMessages
                        viewModelModelErrorMessages = viewModelModel.getErrors();
                    }
                    updateLiveDataRegistration(4, viewModelModelErrorMessages);

                    // The message map holds an Integer per FieldType. A missing map or key leaves
                    // that Integer null, and the null is passed to ViewBindings.setErrorRes
                    // unchanged.
                    EnumMap<?, ?> errorMessages = null;
                    if (viewModelModelErrorMessages != null) {
                        errorMessages = (EnumMap<?, ?>) viewModelModelErrorMessages.getValue();
                    }
                    if (errorMessages != null) {
                        nameErrorRes = (Integer) errorMessages.get(LiveDetailAcceptJesusModel.FieldType.NAME);
                        birthdayErrorRes = (Integer) errorMessages.get(LiveDetailAcceptJesusModel.FieldType.BIRTHDAY);
                        cellphoneErrorRes = (Integer) errorMessages.get(LiveDetailAcceptJesusModel.FieldType.CELLPHONE);
                        emailErrorRes = (Integer) errorMessages.get(LiveDetailAcceptJesusModel.FieldType.EMAIL);
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    LiveData<?> viewModelModelEmail = null;
                    if (viewModelModel != null) {
                        // read viewModel.model.email
                        viewModelModelEmail = viewModelModel.getEmail();
                    }
                    updateLiveDataRegistration(5, viewModelModelEmail);


                    if (viewModelModelEmail != null) {
                        // read viewModel.model.email.getValue()
                        viewModelModelEmailValue = (String) viewModelModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    LiveData<?> viewModelModelCellphone = null;
                    if (viewModelModel != null) {
                        // read viewModel.model.cellphone
                        viewModelModelCellphone = viewModelModel.getPhone();
                    }
                    updateLiveDataRegistration(6, viewModelModelCellphone);


                    if (viewModelModelCellphone != null) {
                        // read viewModel.model.cellphone.getValue()
                        viewModelModelCellphoneValue = (String) viewModelModelCellphone.getValue();
                    }
            }
        }
        // The formatted birthday string goes into passwordInput. passwordLayout also receives the
        // BIRTHDAY error state and message.
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.passwordInput, viewModelModelBirthdayValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.passwordLayout.setErrorEnabled(birthdayErrorEnabled);
            this.phoneLayout.setErrorEnabled(cellphoneErrorEnabled);
            this.emailLayout.setErrorEnabled(emailErrorEnabled);
            this.nameLayout.setErrorEnabled(nameErrorEnabled);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            ViewBindings.setErrorRes(this.passwordLayout, birthdayErrorRes);
            ViewBindings.setErrorRes(this.phoneLayout, cellphoneErrorRes);
            ViewBindings.setErrorRes(this.emailLayout, emailErrorRes);
            ViewBindings.setErrorRes(this.nameLayout, nameErrorRes);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.phoneInput, viewModelModelCellphoneValue);
        }
        // Only a full invalidate attaches the three inverse listeners and passes false to
        // ViewBindings.setEnabledState for checkBox. Later passes leave them in place.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, cellphoneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailTextListener);
            ViewBindings.setEnabledState(this.checkBox, false);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameTextListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.emailInput, viewModelModelEmailValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.nameInput, viewModelModelNameValue);
        }
        // Runs the included loading binding's pending pass after this binding's views are set.
        executeBindingsOn(loading);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 26 is accepted and any other id returns false. A value that is not a
        // LiveDetailAcceptJesusViewModel fails the cast with ClassCastException.
        if (26 == variableId) {
            setViewModel((LiveDetailAcceptJesusViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
