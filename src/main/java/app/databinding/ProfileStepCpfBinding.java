/*
 * Keeps a form of six text inputs, their error layouts and three included layouts in sync with a
 * ProfileStepCpfViewModel in both directions. executeBindings registers each ObservableField or
 * LiveData it reads in a local slot. A change in slot k sets dirty bit 1<<k through onFieldChange,
 * and the next executeBindings pass snapshots and clears the flags, then refreshes only the views
 * whose masks match. Typed text goes back through the InverseBindingListeners into the same
 * fields, and the IndexTextWatcher callbacks clear the matching error in the view model. A
 * checkbox value from getAddressData decides which inputs are shown.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import br.com.velrerix.presentation.profile.flow.custom_views.cpf.ProfileStepCpfViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ViewBindings;
import app.listeners.IndexTextWatcher;
import profile3.ProfileStepCheckboxItem;
import profile3.ProfileStepWarningItem;

/**
 * Implements the index callback so that one method, onIndexTextChanged, serves every
 * IndexTextWatcher created in the constructor.
 */
public class ProfileStepCpfBinding extends ProfileCustomViewCpfBinding implements IndexTextWatcher.IndexTextCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 21 slots of the bindings array: the root, twelve bound views, three
        // includes and five id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The three included layouts go to bindings[13], [14] and [15], which the constructor
        // casts to TextItemBinding, ReactionItemBinding and ProfileItemBinding.
        sIncludes.setIncludes(0, 
            new String[] {"profile_custom_view_layout_title", "profile_custom_view_layout_description", "profile_custom_view_warning"},
            new int[] {13, 14, 15},
            new int[] {br.com.velrerix.LayoutIds.profile_custom_view_layout_title,
                br.com.velrerix.LayoutIds.profile_custom_view_layout_description,
                br.com.velrerix.LayoutIds.profile_custom_view_warning});
        // Views from slot 16 to 20 are found by id only and never get a setTag(null) or a binding
        // expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.ViewIds.profile_custom_view_content, 16);
        sViewsWithIds.put(br.com.velrerix.ViewIds.profile_custom_view_country_selection, 17);
        sViewsWithIds.put(br.com.velrerix.ViewIds.profile_custom_view_country_cpp, 18);
        sViewsWithIds.put(br.com.velrerix.ViewIds.profile_custom_view_cpf_container, 19);
        sViewsWithIds.put(br.com.velrerix.ViewIds.profile_custom_view_rg_district_input_layout, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final TextViewBindingAdapter.OnTextChanged callbackOne;
    /**
     * Built in the constructor and attached by executeBindings only on a full rebind, each paired
     * with one input.
     */
    public final TextViewBindingAdapter.OnTextChanged callbackTwo;
    public final TextViewBindingAdapter.OnTextChanged callbackThree;
    public final TextViewBindingAdapter.OnTextChanged callbackFour;
    public final TextViewBindingAdapter.OnTextChanged callbackFive;
    // Inverse Binding Event Handlers: each writes the edited text back into its view model field
    public InverseBindingListener cpfInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text at event time, so what is written back is always the input's current
            // content.
            String text = TextViewBindingAdapter.getTextString(ProfileStepCpfBinding.this.cpfInput);
            // The view model is read when the event fires, so after setViewModel the edits go to
            // the new model; with no view model the edit is dropped.
            ProfileStepCpfViewModel viewModel = ProfileStepCpfBinding.this.mViewModel;
            if (viewModel != null) {
                // A null field also drops the edit. Setting the field fires onFieldChange for slot
                // 1, and the rebind that follows calls TextViewBindingAdapter.setText, which
                // leaves the view untouched when the text is equal, so the round trip stops there.
                ObservableField field = viewModel.getCpfDocumentField();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    public InverseBindingListener nameInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ProfileStepCpfBinding.this.nameInput);
            ProfileStepCpfViewModel viewModel = ProfileStepCpfBinding.this.mViewModel;
            if (viewModel != null) {
                // nameInput writes to getInternationalSecondField, the field executeBindings reads
                // back into nameInput through slot 11.
                ObservableField field = viewModel.getInternationalSecondField();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    public InverseBindingListener emailInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ProfileStepCpfBinding.this.emailInput);
            ProfileStepCpfViewModel viewModel = ProfileStepCpfBinding.this.mViewModel;
            if (viewModel != null) {
                // emailInput writes to getInternationalFirstField, which slot 10 reads back into
                // emailInput.
                ObservableField field = viewModel.getInternationalFirstField();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    public InverseBindingListener phoneInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ProfileStepCpfBinding.this.phoneInput);
            ProfileStepCpfViewModel viewModel = ProfileStepCpfBinding.this.mViewModel;
            if (viewModel != null) {
                // phoneInput writes to getCpfFourthField, which slot 0 reads back into phoneInput.
                ObservableField field = viewModel.getCpfFourthField();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    public InverseBindingListener birthInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ProfileStepCpfBinding.this.birthInput);
            ProfileStepCpfViewModel viewModel = ProfileStepCpfBinding.this.mViewModel;
            if (viewModel != null) {
                // birthInput writes to getCpfSecondField, which slot 4 reads back into birthInput.
                ObservableField field = viewModel.getCpfSecondField();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    public InverseBindingListener genderDropdownTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ProfileStepCpfBinding.this.genderDropdown);
            ProfileStepCpfViewModel viewModel = ProfileStepCpfBinding.this.mViewModel;
            if (viewModel != null) {
                // genderDropdown writes to getCpfThirdField, which slot 15 reads back into
                // genderDropdown.
                ObservableField field = viewModel.getCpfThirdField();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    // one bit per observed field; 0x10000 is the view model, 0x20000 a full rebind
    public long mDirtyFlags = -1L;

    /**
     * Lets mapBindings walk the inflated root and fill the 21-slot array described by the static
     * tables.
     */
    public ProfileStepCpfBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ProfileStepCpfBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of local observer slots, matching cases 0 to 15 in onFieldChange;
        // each argument is picked from the bindings array by the index the static tables gave it.
        super(bindingComponent, root, 16
            , (android.widget.LinearLayout) bindings[16]
            , (com.hbb20.CountryCodePicker) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (ReactionItemBinding) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (TextItemBinding) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (ProfileItemBinding) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find each bound view; the id-only views had no
        // such tag.
        this.mboundView0.setTag(null);
        this.cpfInput.setTag(null);
        // Each include is registered as a contained child binding, so this binding forwards
        // invalidation, pending checks, lifecycle owner and execution to it.
        setContainedBinding(this.phoneSection);
        this.cpfLayout.setTag(null);
        setContainedBinding(this.includedBlock);
        this.nameInput.setTag(null);
        this.nameLayout.setTag(null);
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        this.phoneInput.setTag(null);
        this.birthInput.setTag(null);
        this.genderContainer.setTag(null);
        this.genderLayout.setTag(null);
        this.genderDropdown.setTag(null);
        this.stateLayout.setTag(null);
        setContainedBinding(this.includedStatus);
        setRootTag(root);
        // listeners
        callbackOne = new IndexTextWatcher(this, 1);
        // Each watcher gets this binding as its callback and a number that onIndexTextChanged
        // switches on: 1 clears the CPF error, 5 the RG-dispatcher error, 2 the first-field error,
        // 3 the second-field error and 4 the RG error.
        callbackTwo = new IndexTextWatcher(this, 5);
        callbackThree = new IndexTextWatcher(this, 2);
        callbackFour = new IndexTextWatcher(this, 3);
        callbackFive = new IndexTextWatcher(this, 4);
        // Sets the full-rebind bit, so the first executeBindings pass attaches the watchers and
        // reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing: every mask tested in executeBindings
                // includes 0x20000.
                mDirtyFlags = 0x20000L;
        }
        // Children are invalidated too, so their own views are redrawn with the values this
        // binding pushes into them.
        includedBlock.invalidateAll();
        phoneSection.invalidateAll();
        includedStatus.invalidateAll();
        // Schedules executeBindings; nothing is drawn synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each included binding in turn, and the first with
            // work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBlock.hasPendingBindings()) {
            return true;
        }
        if (phoneSection.hasPendingBindings()) {
            return true;
        }
        if (includedStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProfileStepCpfViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10000 is part of every mask in executeBindings, so a new view model makes the next
            // pass re-read and re-register every slot. updateRegistration with a different object
            // drops the observer on the old model's field.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding that variable 26 changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 26 is the only variable id accepted; any other id returns false and leaves the view
        // model unchanged.
        if (26 == variableId) {
            setViewModel((ProfileStepCpfViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings. Each handler sets bit 1<<slot only when
        // fieldId is 0, the id that ObservableField and LiveData changes arrive with. A true
        // result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCpfText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBirthDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCpfState((ProfileItemBinding) object, fieldId);
            case 3 :
                return onChangeCountryCppTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeCpfField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRgTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeCountryCodeState((ReactionItemBinding) object, fieldId);
            case 7 :
                return onChangeStepTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeStepDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeCpfTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeRgField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeBirthDateField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeCityTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeCountryState((TextItemBinding) object, fieldId);
            case 14 :
                return onChangeCountryField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeDistrictField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is filled by updateRegistration(0, getCpfFourthField()), so bit 0x1 makes the next
     * pass copy that field into phoneInput.
     */
    public final boolean onChangeCpfText(androidx.databinding.ObservableField<java.lang.String> ViewModelCpfText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getCpfDocumentField, so bit 0x2 refreshes cpfInput's text.
     */
    public final boolean onChangeBirthDateText(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCpfState(ProfileItemBinding ViewModelCpfState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getFirstFieldError, so bit 0x8 refreshes the error on emailLayout.
     */
    public final boolean onChangeCountryCppTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCountryCppTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getCpfSecondField, so bit 0x10 refreshes birthInput's text.
     */
    public final boolean onChangeCpfField(androidx.databinding.ObservableField<java.lang.String> ViewModelCpfField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getCpfError, so bit 0x20 refreshes the error on cpfLayout.
     */
    public final boolean onChangeRgTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRgTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCountryCodeState(ReactionItemBinding ViewModelCountryCodeState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getRgError, so bit 0x80 refreshes the error on stateLayout.
     */
    public final boolean onChangeStepTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStepTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds getAltStepKey, so bit 0x100 updates the label of includedBlock.
     */
    public final boolean onChangeStepDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStepDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds getInternationalFirstField, so bit 0x400 refreshes emailInput's text.
     */
    public final boolean onChangeRgField(androidx.databinding.ObservableField<java.lang.String> ViewModelRgField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds getSecondFieldError, so bit 0x200 refreshes the error on nameLayout.
     */
    public final boolean onChangeCpfTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCpfTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds getInternationalSecondField, so bit 0x800 refreshes nameInput's text.
     */
    public final boolean onChangeBirthDateField(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthDateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds getRgDispatcherError, so bit 0x1000 refreshes the error on genderLayout.
     */
    public final boolean onChangeCityTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCityTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCountryState(TextItemBinding ViewModelCountryState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds the checkbox's checked field, so bit 0x4000 re-runs the visibility block for
     * the inputs and the warning.
     */
    private boolean onChangeCountryField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCountryField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds getCpfThirdField, so bit 0x8000 refreshes genderDropdown's text.
     */
    public final boolean onChangeDistrictField(androidx.databinding.ObservableField<java.lang.String> ViewModelDistrictField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, which lets their LiveData bindings observe
        // with it.
        includedBlock.setLifecycleOwner(lifecycleOwner);
        phoneSection.setLifecycleOwner(lifecycleOwner);
        includedStatus.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only sourceId is used; the text and the three positions are ignored. Any edit to a watched
     * input clears that input's error in the view model.
     */
    @Override
    public final void onIndexTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel
        ProfileStepCpfViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model the event is ignored, so typing before setViewModel clears nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
	            // An id outside 1 to 5 matches no case and does nothing; genderDropdown has no
	            // watcher, so editing it clears no error.
	            switch (sourceId) {
		            // Watcher 1 sits on cpfInput, whose layout shows getCpfError.
		            case 1: {
			            // viewModel.clearError(viewModel.getCpfError())
			            viewModel.clearError(viewModel.getCpfError());
			            break;
		            }
		            // Watcher 2 sits on emailInput, whose layout shows getFirstFieldError.
		            case 2: {
			            // viewModel.clearError(viewModel.getFirstFieldError())
			            viewModel.clearError(viewModel.getFirstFieldError());
			            break;
		            }
		            // Watcher 3 sits on nameInput, whose layout shows getSecondFieldError.
		            case 3: {
			            // viewModel.clearError(viewModel.getSecondFieldError())
			            viewModel.clearError(viewModel.getSecondFieldError());
			            break;
		            }
		            // Watcher 4 sits on phoneInput; getRgError is shown on stateLayout.
		            case 4: {
			            // viewModel.clearError(viewModel.getRgError())
			            viewModel.clearError(viewModel.getRgError());
			            break;
		            }
		            // Watcher 5 sits on birthInput; getRgDispatcherError is shown on genderLayout.
		            case 5: {
			            // viewModel.clearError(viewModel.getRgDispatcherError())
			            viewModel.clearError(viewModel.getRgDispatcherError());
			            break;
		            }
	            } //switch
        }
    }

    /**
     * Reads the view model once and runs in two phases: first each dirty value is fetched and its
     * slot re-registered, then each view whose mask matches is updated. Finally the included
     * bindings are executed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a field change during this pass sets fresh
            // bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProfileStepCpfViewModel viewModel = mViewModel;
        Integer cpfError;
        Integer firstFieldError;
        ProfileStepWarningItem warningItem;
        boolean checked;
        String title;
        String cpf;
        String firstField;
        Integer rgError;
        Integer secondFieldError;
        String secondField;
        int hasWarningItem;
        String description;
        boolean notChecked;
        String rgDistrict;
        Integer rgDispatcherError;
        String rgDispatcher;
        String rg;
        // 0x3dfbb is the union of every bit tested in this block, including the view-model and
        // full-rebind bits; with none set, the else branch only fills defaults. Example: if only
        // 0x2 is set, checkboxFlags is 0, only the 0x30002 block reads cpf, and only setText on
        // cpfInput runs below.
        if ((dirtyFlags & 0x3dfbbL) != 0L) {
            // 0x4000 (checked field), 0x10000 (view model) and 0x20000 (full rebind) are the bits
            // that can change what is visible.
            long checkboxFlags = dirtyFlags & 0x34000L;
            if (checkboxFlags != 0L) {
                ProfileStepCheckboxItem checkboxItem;
                if (viewModel != null) {
                    // The warning item is read here but not observed, so it changes only when the
                    // view model is set again or all bindings are invalidated.
                    checkboxItem = viewModel.getAddressData();
                    warningItem = viewModel.getDocumentData();
                } else {
                    checkboxItem = null;
                    warningItem = null;
                }
                ObservableField checkedField;
                if (checkboxItem != null) {
                    checkedField = checkboxItem.getChecked();
                } else {
                    checkedField = null;
                }
                // A null field still goes to updateRegistration, which empties slot 14 instead of
                // leaving an observer on an old field.
                updateRegistration(14, checkedField);
                if (warningItem != null) {
                    hasWarningItem = 1;
                } else {
                    hasWarningItem = 0;
                }
                if (checkboxFlags != 0L) {
                    // Bit 0x80000 records that a warning item exists and is tested after this
                    // block; 0x40000 records that it is absent. Both bits live only in the local
                    // copy.
                    if (hasWarningItem != 0) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // safeUnbox turns a null field or value into false, so a missing checkbox counts
                // as unchecked.
                checked = ViewDataBinding.safeUnbox(checkedField != null ? (Boolean) checkedField.get() : null);
                notChecked = ViewDataBinding.safeUnbox(!checked);
            } else {
                // Without a checkbox-related bit these defaults are never read, since the
                // visibility block below is also guarded by checkboxFlags.
                checked = false;
                warningItem = null;
                notChecked = false;
                hasWarningItem = 0;
            }
            // Each block below follows the same pattern: fetch the source from the view model,
            // re-register it in its slot (null clears the slot), then read its current value, or
            // null when it is missing.
            if ((dirtyFlags & 0x30001L) != 0L) {
                ObservableField textField;
                if (viewModel != null) {
                    textField = viewModel.getCpfFourthField();
                } else {
                    textField = null;
                }
                updateRegistration(0, textField);
                if (textField != null) {
                    rg = (String) textField.get();
                } else {
                    rg = null;
                }
            } else {
                rg = null;
            }
            if ((dirtyFlags & 0x30002L) != 0L) {
                ObservableField textField;
                if (viewModel != null) {
                    textField = viewModel.getCpfDocumentField();
                } else {
                    textField = null;
                }
                updateRegistration(1, textField);
                if (textField != null) {
                    cpf = (String) textField.get();
                } else {
                    cpf = null;
                }
            } else {
                cpf = null;
            }
            // LiveData sources use updateLiveDataRegistration, which observes with the lifecycle
            // owner set on this binding.
            if ((dirtyFlags & 0x30008L) != 0L) {
                LiveData errorData;
                if (viewModel != null) {
                    errorData = viewModel.getFirstFieldError();
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(3, errorData);
                if (errorData != null) {
                    firstFieldError = (Integer) errorData.getValue();
                } else {
                    firstFieldError = null;
                }
            } else {
                firstFieldError = null;
            }
            if ((dirtyFlags & 0x30010L) != 0L) {
                ObservableField textField;
                if (viewModel != null) {
                    textField = viewModel.getCpfSecondField();
                } else {
                    textField = null;
                }
                updateRegistration(4, textField);
                if (textField != null) {
                    rgDispatcher = (String) textField.get();
                } else {
                    rgDispatcher = null;
                }
            } else {
                rgDispatcher = null;
            }
            if ((dirtyFlags & 0x30020L) != 0L) {
                LiveData errorData;
                if (viewModel != null) {
                    errorData = viewModel.getCpfError();
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(5, errorData);
                if (errorData != null) {
                    cpfError = (Integer) errorData.getValue();
                } else {
                    cpfError = null;
                }
            } else {
                cpfError = null;
            }
            // The step key is read only on a new view model or a full rebind and is not observed.
            description = (dirtyFlags & 0x30000L) != 0L && viewModel != null ? viewModel.getStepKey() : null;
            if ((dirtyFlags & 0x30080L) != 0L) {
                LiveData errorData;
                if (viewModel != null) {
                    errorData = viewModel.getRgError();
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(7, errorData);
                if (errorData != null) {
                    rgError = (Integer) errorData.getValue();
                } else {
                    rgError = null;
                }
            } else {
                rgError = null;
            }
            // The label comes from LiveData getValue, so it is null until the LiveData has a
            // value.
            if ((dirtyFlags & 0x30100L) != 0L) {
                LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.getAltStepKey();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(8, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x30200L) != 0L) {
                LiveData errorData;
                if (viewModel != null) {
                    errorData = viewModel.getSecondFieldError();
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(9, errorData);
                if (errorData != null) {
                    secondFieldError = (Integer) errorData.getValue();
                } else {
                    secondFieldError = null;
                }
            } else {
                secondFieldError = null;
            }
            if ((dirtyFlags & 0x30400L) != 0L) {
                ObservableField textField;
                if (viewModel != null) {
                    textField = viewModel.getInternationalFirstField();
                } else {
                    textField = null;
                }
                updateRegistration(10, textField);
                if (textField != null) {
                    firstField = (String) textField.get();
                } else {
                    firstField = null;
                }
            } else {
                firstField = null;
            }
            if ((dirtyFlags & 0x30800L) != 0L) {
                ObservableField textField;
                if (viewModel != null) {
                    textField = viewModel.getInternationalSecondField();
                } else {
                    textField = null;
                }
                updateRegistration(11, textField);
                if (textField != null) {
                    secondField = (String) textField.get();
                } else {
                    secondField = null;
                }
            } else {
                secondField = null;
            }
            if ((dirtyFlags & 0x31000L) != 0L) {
                LiveData errorData;
                if (viewModel != null) {
                    errorData = viewModel.getRgDispatcherError();
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(12, errorData);
                if (errorData != null) {
                    rgDispatcherError = (Integer) errorData.getValue();
                } else {
                    rgDispatcherError = null;
                }
            } else {
                rgDispatcherError = null;
            }
            if ((dirtyFlags & 0x38000L) != 0L) {
                ObservableField textField;
                if (viewModel != null) {
                    textField = viewModel.getCpfThirdField();
                } else {
                    textField = null;
                }
                updateRegistration(15, textField);
                if (textField != null) {
                    rgDistrict = (String) textField.get();
                } else {
                    rgDistrict = null;
                }
            } else {
                rgDistrict = null;
            }
        } else {
            title = null;
            secondField = null;
            secondFieldError = null;
            firstField = null;
            rgDispatcherError = null;
            rgDistrict = null;
            rg = null;
            rgDispatcher = null;
            cpf = null;
            description = null;
            checked = false;
            warningItem = null;
            firstFieldError = null;
            notChecked = false;
            cpfError = null;
            hasWarningItem = 0;
            rgError = null;
        }
        // A warning is wanted only when an item exists (bit 0x80000) and the checkbox is
        // unchecked.
        boolean showWarning = (dirtyFlags & 0x80000L) != 0L ? !checked : false;
        long checkboxFlags = dirtyFlags & 0x34000L;
        boolean warningVisible;
        if (checkboxFlags != 0L) {
            // Example: warning item present and checked false gives true; checked true gives
            // false; no warning item gives false whatever checked is.
            warningVisible = hasWarningItem == 0 ? false : showWarning;
        } else {
            warningVisible = false;
        }
        // Each setter below runs only when one of its source bits, the view-model bit or the
        // full-rebind bit is set.
        if ((dirtyFlags & 0x30002L) != 0L) {
            TextViewBindingAdapter.setText(this.cpfInput, cpf);
        }
        if ((dirtyFlags & 0x20000L) != 0L) {
            // Watchers are attached only on a full rebind; each TextWatcher both calls its index
            // callback and fires the inverse listener that writes text back.
            TextViewBindingAdapter.setTextWatcher(this.cpfInput, null, callbackOne, null, cpfInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, callbackFour, null, nameInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, callbackThree, null, emailInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, callbackFive, null, phoneInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.birthInput, null, callbackTwo, null, birthInputTextAttrChanged);
            // genderDropdown gets only the write-back listener, with no index callback.
            TextViewBindingAdapter.setTextWatcher(this.genderDropdown, null, null, null, genderDropdownTextAttrChanged);
        }
        if ((dirtyFlags & 0x30000L) != 0L) {
            // Values are pushed into the included bindings, which draw them when executeBindingsOn
            // runs at the end.
            this.phoneSection.setText(description);
            this.includedStatus.setItem(warningItem);
        }
        if ((dirtyFlags & 0x30020L) != 0L) {
            ViewBindings.setErrorRes(this.cpfLayout, cpfError);
        }
        // A checked box shows nameLayout and emailLayout and hides cpfLayout, genderContainer and
        // stateLayout; an unchecked one does the opposite. Example: checked true gives notChecked
        // false, so cpfLayout hides and nameLayout shows.
        if (checkboxFlags != 0L) {
            ViewBindings.setVisible(this.cpfLayout, notChecked);
            ViewBindings.setVisible(this.nameLayout, checked);
            ViewBindings.setVisible(this.emailLayout, checked);
            ViewBindings.setVisible(this.genderContainer, notChecked);
            ViewBindings.setVisible(this.stateLayout, notChecked);
            // The warning include is shown only when warningVisible holds, otherwise it is hidden.
            ViewBindings.setVisible(this.includedStatus.getRoot(), warningVisible);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            this.includedBlock.setLabel(title);
        }
        if ((dirtyFlags & 0x30800L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, secondField);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            ViewBindings.setErrorRes(this.nameLayout, secondFieldError);
        }
        if ((dirtyFlags & 0x30400L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, firstField);
        }
        if ((dirtyFlags & 0x30008L) != 0L) {
            ViewBindings.setErrorRes(this.emailLayout, firstFieldError);
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, rg);
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            TextViewBindingAdapter.setText(this.birthInput, rgDispatcher);
        }
        if ((dirtyFlags & 0x31000L) != 0L) {
            ViewBindings.setErrorRes(this.genderLayout, rgDispatcherError);
        }
        if ((dirtyFlags & 0x38000L) != 0L) {
            TextViewBindingAdapter.setText(this.genderDropdown, rgDistrict);
        }
        if ((dirtyFlags & 0x30080L) != 0L) {
            ViewBindings.setErrorRes(this.stateLayout, rgError);
        }
        // Children run after their variables were set above, so they draw the values from this
        // pass.
        ViewDataBinding.executeBindingsOn(this.includedBlock);
        ViewDataBinding.executeBindingsOn(this.phoneSection);
        ViewDataBinding.executeBindingsOn(this.includedStatus);
    }
}
