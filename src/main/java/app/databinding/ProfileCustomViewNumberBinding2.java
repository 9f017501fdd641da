/*
 * Binds the phone number step of a profile form to a PhoneProfileStep view model, two-way for the
 * number field. The root includes a title, a warning footer and a checkbox sub-binding.
 * executeBindings reads the view model, passes the label, warning and checkbox data into those
 * includes, shows or hides the last two, and sets the edit text from the observable phone number.
 * Typing flows back through numberWatcher into that same ObservableField, whose change marks the
 * field dirty again. Dirty bits: 0x1 and 0x2 for slots 0 and 1, 0x4 for the phone number, 0x8 for
 * the view model, and 0x10 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.bindingadapters.ViewBindings;
import br.com.velrerix.R;
import app.profile.phone.PhoneProfileStep;
import profile3.ProfileStepCheckboxItem;
import profile3.ProfileStepWarningItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfileCustomViewNumberBinding2 extends ProfileCustomViewNumberBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ViewModelBinding checkboxLayout;
    public final ConstraintLayout mboundView0;
    // Writes the edited phone number back into the view model.
    public InverseBindingListener numberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneNumberGet = TextViewBindingAdapter.getTextString(ProfileCustomViewNumberBinding2.this.textInputEditText);
            PhoneProfileStep viewModel = ProfileCustomViewNumberBinding2.this.mViewModel;
            // If the view model or its phone field is null, the typed text is dropped rather than
            // stored.
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelPhoneNumber = viewModel.getPhoneNumber();
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumber.set((java.lang.String)phoneNumberGet);
                }
            }
        }
    };
    /**
     * The constructor's invalidateAll overwrites this with 0x10, so the -1 never reaches
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // Eight slots: 0 is the root, 1 the number input, 2 to 4 the three included layouts listed
        // below, and 5 to 7 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"profile_custom_view_layout_title", "profile_custom_view_warning", "profile_custom_view_checkbox"}
            , new int[] {2, 3, 4}
            , new int[] {R.layout.profile_custom_view_layout_title, R.layout.profile_custom_view_warning, R.layout.profile_custom_view_checkbox});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_custom_view_number_content, 5);
        sViewsWithIds.put(R.id.profile_custom_view_number_ccp, 6);
        sViewsWithIds.put(R.id.profile_custom_view_number_input_layout, 7);
    }

    public ProfileCustomViewNumberBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ProfileCustomViewNumberBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots onFieldChange handles (0 to 2); the casts take views
        // and includes from the slots mapped above.
        super(bindingComponent, root, 3
            , (com.hbb20.CountryCodePicker) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (TextItemBinding) bindings[2]
            , (ProfileItemBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkboxLayout = (ViewModelBinding) bindings[4];
        // setContainedBinding links each include to this binding, so this binding drives their
        // rebinds.
        setContainedBinding(this.checkboxLayout);
        this.textInputEditText.setTag(null);
        setContainedBinding(this.titleLayout);
        setContainedBinding(this.includedFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the full-invalidation bit is enough, since every mask tested in
                // executeBindings contains 0x10; the includes are invalidated as well because they
                // keep their own flags.
                mDirtyFlags = 0x10L;
        }
        titleLayout.invalidateAll();
        includedFooter.invalidateAll();
        checkboxLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each include; any one with pending work makes this
        // return true.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (checkboxLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PhoneProfileStep ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside both 0x18 and 0x1c, so a new view model refreshes the includes and
            // the number text but does not reinstall the watcher.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
        checkboxLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleState((TextItemBinding) object, fieldId);
            case 1 :
                return onChangeWarningState((ProfileItemBinding) object, fieldId);
            case 2 :
                return onChangeNumberField((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleState(TextItemBinding TitleState, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWarningState(ProfileItemBinding WarningState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumberField(ObservableField<java.lang.String> NumberField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive during binding set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumberGet = null;
        ProfileStepCheckboxItem viewModelCheckboxItem = null;
        ProfileStepWarningItem viewModelWarningItem = null;
        boolean viewModelCheckboxItemVisible = false;
        PhoneProfileStep viewModel = mViewModel;
        java.lang.String viewModelLabelText = null;
        boolean viewModelWarningItemVisible = false;
        ObservableField<java.lang.String> viewModelPhoneNumber = null;
        // Example: after typing, only 0x4 is set, so this block runs but the inner 0x18 block is
        // skipped, and only the phone text is read again and set.
        if ((dirtyFlags & 0x1cL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelCheckboxItem = viewModel.getAddressData();
                    viewModelWarningItem = viewModel.getDocumentData();
                    viewModelLabelText = viewModel.getLabelText();
                }
                // the checkbox and the warning are shown only when the view model has them
                viewModelCheckboxItemVisible = (viewModelCheckboxItem) != (null);
                viewModelWarningItemVisible = (viewModelWarningItem) != (null);
            }
            if (viewModel != null) {
                viewModelPhoneNumber = viewModel.getPhoneNumber();
            }
            // Slot 2 is registered again on every pass, so a replaced ObservableField is tracked
            // and the old one dropped; a null view model unregisters it.
            updateRegistration(2, viewModelPhoneNumber);
            viewModelPhoneNumberGet = ((viewModelPhoneNumber) != null) ? viewModelPhoneNumber.get() : null;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindings.setVisible(this.checkboxLayout.getRoot(), viewModelCheckboxItemVisible);
            this.checkboxLayout.setViewModel(viewModelCheckboxItem);
            this.titleLayout.setLabel(viewModelLabelText);
            ViewBindings.setVisible(this.includedFooter.getRoot(), viewModelWarningItemVisible);
            this.includedFooter.setItem(viewModelWarningItem);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // echoing the typed value back does not loop through numberWatcher.
            TextViewBindingAdapter.setText(this.textInputEditText, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is installed only on a full invalidation, which the constructor
            // triggers, so it is attached once and not on every view model change.
            TextViewBindingAdapter.setTextWatcher(this.textInputEditText, null, null, null, numberWatcher);
        }
        // Includes bind after their variables were set above, so they apply the new values in this
        // same pass.
        executeBindingsOn(titleLayout);
        executeBindingsOn(includedFooter);
        executeBindingsOn(checkboxLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted; other ids return false and change nothing.
        if (26 == variableId) {
            setViewModel((PhoneProfileStep) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
