/*
 * Binds a place-of-birth profile step: an editable auto-complete field plus three included layouts
 * for the title, a warning and a checkbox. setViewModel() marks bit 8, and executeBindings() then
 * pushes the address item, document item and alternate key into the included bindings, shows the
 * warning and checkbox includes only when their item exists, and copies the view model's
 * selectedState into the text field. Edits typed by the user flow back through textAttrChanged
 * into selectedState, which is observed in field slot 1, so its changes set bit 2 and refresh the
 * field. The included bindings are invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.bindingadapters.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.profile.flow.custom_views.place_of_birth.ProfileStepPlaceOfBirthViewModel;
import profile3.ProfileStepCheckboxItem;
import profile3.ProfileStepWarningItem;

import com.google.android.material.textfield.TextInputLayout;

public class ProfilePlaceOfBirthBinding2 extends ProfilePlaceOfBirthBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Included checkbox binding from slot 4, held here because the base constructor receives only
     * the title and warning includes.
     */
    public final ViewModelBinding checkboxBinding;
    /**
     * Inverse-binding listener attached as the text watcher on full-refresh passes; it writes the
     * field's current text back into selectedState.
     */
    public InverseBindingListener textAttrChanged;
    public long dirtyFlags;

    static {
        // Six binding slots, with three includes under the root (index 0): the title, warning and
        // checkbox layouts go to slots 2, 3 and 4 in that order.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[] {"profile_custom_view_layout_title", "profile_custom_view_warning", "profile_custom_view_checkbox"}, new int[] {2, 3, 4}, new int[] {LayoutIds.profile_custom_view_layout_title, LayoutIds.profile_custom_view_warning, LayoutIds.profile_custom_view_checkbox});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.profile_custom_view_nationality_input_layout, 5);
    }

    public ProfilePlaceOfBirthBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public ProfilePlaceOfBirthBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 3 gives three observable slots, matching onFieldChange: 0 is the
        // checkbox binding, 1 is selectedState and 2 is the title binding.
        super(bindingComponent, view, 3, (AutoCompleteTextView) bindings[1], (TextInputLayout) bindings[5], (TextItemBinding) bindings[2], (ProfileItemBinding) bindings[3]);
        this.textAttrChanged = new InverseBindingListener() { // from class: app.databinding.ProfilePlaceOfBirthBinding2.1
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(ProfilePlaceOfBirthBinding2.this.autoCompleteTextView);
                ProfileStepPlaceOfBirthViewModel profileStepPlaceOfBirthViewModel = ProfilePlaceOfBirthBinding2.this.viewModel;
                // With no view model or no selectedState, the edit stays only in the view.
                if (profileStepPlaceOfBirthViewModel != null) {
                    ObservableField<String> selectedState = profileStepPlaceOfBirthViewModel.getSelectedState();
                    if (selectedState != null) {
                        selectedState.set(text);
                    }
                }
            }
        };
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ViewModelBinding viewModelBinding = (ViewModelBinding) bindings[4];
        this.checkboxBinding = viewModelBinding;
        // setContainedBinding links each include to this binding, so their rebind requests are
        // routed through this one.
        setContainedBinding(viewModelBinding);
        this.autoCompleteTextView.setTag(null);
        setContainedBinding(this.titleBinding);
        setContainedBinding(this.warningBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observed slot; each handler reacts only to fieldId 0 and returns true so
        // the framework schedules a rebind, while an unknown slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeIncludedTitleBinding((TextItemBinding) object, fieldId);
            }
            return onChangeNationalityField((ObservableField) object, fieldId);
        }
        return onChangeIncludedCheckboxBinding((ProfileItemBinding) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings receive the same owner, so any LiveData they observe follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
        this.warningBinding.setLifecycleOwner(lifecycleOwner);
        this.checkboxBinding.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeIncludedCheckboxBinding(ProfileItemBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bits 1 (checkbox) and 4 (title) start a pass, but no local mask below tests them;
            // such a pass only runs the included bindings at its end.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeIncludedTitleBinding(TextItemBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeNationalityField(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // app.databinding.ProfilePlaceOfBirthBinding
    public void setViewModel(ProfileStepPlaceOfBirthViewModel profileStepPlaceOfBirthViewModel) {
        this.viewModel = profileStepPlaceOfBirthViewModel;
        synchronized (this) {
            // Bit 8 is in both masks 24 and 26, so a new view model refreshes the includes and the
            // text but does not re-attach the text watcher.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        String label;
        ProfileStepCheckboxItem profileStepCheckboxItem;
        ProfileStepWarningItem profileStepWarningItem;
        String alternateKey;
        boolean hasCheckboxItem;
        boolean checkboxVisible;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileStepPlaceOfBirthViewModel profileStepPlaceOfBirthViewModel = this.viewModel;
        boolean warningVisible = true;
        String selectedText = null;
        // Mask 26 covers selectedState changes (2), a new view model (8) and a full refresh (16);
        // mask 24 drops bit 2, so a change of selectedState alone skips the item lookups.
        if ((flags & 26) != 0) {
            if ((flags & 24) != 0) {
                if (profileStepPlaceOfBirthViewModel != null) {
                    profileStepCheckboxItem = profileStepPlaceOfBirthViewModel.getAddressData();
                    profileStepWarningItem = profileStepPlaceOfBirthViewModel.getDocumentData();
                    alternateKey = profileStepPlaceOfBirthViewModel.getAlternateKey();
                } else {
                    profileStepCheckboxItem = null;
                    profileStepWarningItem = null;
                    alternateKey = null;
                }
                if (profileStepCheckboxItem != null) {
                    // warningVisible is still true at this point, so the checkbox is shown exactly
                    // when an address item exists.
                    hasCheckboxItem = warningVisible;
                } else {
                    hasCheckboxItem = false;
                }
                if (profileStepWarningItem == null) {
                    warningVisible = false;
                }
                checkboxVisible = hasCheckboxItem;
            } else {
                profileStepCheckboxItem = null;
                profileStepWarningItem = null;
                alternateKey = null;
                checkboxVisible = false;
                warningVisible = false;
            }
            ObservableField<String> selectedState = profileStepPlaceOfBirthViewModel != null ? profileStepPlaceOfBirthViewModel.getSelectedState() : null;
            // Registering slot 1 on every such pass moves the observer to the current view model's
            // selectedState.
            updateRegistration(1, selectedState);
            if (selectedState != null) {
                selectedText = selectedState.get();
                label = alternateKey;
            } else {
                label = alternateKey;
            }
        } else {
            label = null;
            profileStepCheckboxItem = null;
            profileStepWarningItem = null;
            checkboxVisible = false;
            warningVisible = false;
        }
        // Example: a new view model with an address item but no document item gives flags 8, so
        // the checkbox include is shown, the warning include is hidden, and the title label is set
        // to the alternate key.
        if ((24 & flags) != 0) {
            ViewBindings.setVisible(this.checkboxBinding.getRoot(), checkboxVisible);
            this.checkboxBinding.setViewModel(profileStepCheckboxItem);
            this.titleBinding.setLabel(label);
            ViewBindings.setVisible(this.warningBinding.getRoot(), warningVisible);
            this.warningBinding.setItem(profileStepWarningItem);
        }
        if ((flags & 26) != 0) {
            TextViewBindingAdapter.setText(this.autoCompleteTextView, selectedText);
        }
        // Bit 16 is only set by invalidateAll(), so the watcher is attached on the first pass and
        // after each full refresh rather than on every update.
        if ((flags & 16) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.autoCompleteTextView, null, null, null, this.textAttrChanged);
        }
        // The included bindings run at the end of every pass, whatever bits were set, so values
        // pushed into them above are applied within this same pass.
        ViewDataBinding.executeBindingsOn(this.titleBinding);
        ViewDataBinding.executeBindingsOn(this.warningBinding);
        ViewDataBinding.executeBindingsOn(this.checkboxBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts as pending for this binding.
        return this.titleBinding.hasPendingBindings() || this.warningBinding.hasPendingBindings() || this.checkboxBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh sets only bit 16, which lies in every mask tested in
            // executeBindings().
            this.dirtyFlags = 16L;
        }
        this.titleBinding.invalidateAll();
        this.warningBinding.invalidateAll();
        this.checkboxBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((ProfileStepPlaceOfBirthViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
