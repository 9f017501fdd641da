/*
 * Binds one checkable row: a view model supplies a label, a required flag and an observable
 * checked value, and executeBindings pushes them into a text view and a check box. Changes are
 * tracked in mDirtyFlags: 1 means the checked field changed, 2 means the view model was replaced,
 * and 4 means a full invalidation. setViewModel, the field-change callback and invalidateAll set
 * these bits, and executeBindings clears them under the lock when it starts. The check box also
 * writes back: checkedListener copies user toggles into the same observable field, which then
 * reports a change and triggers another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.bindingadapters.ResourceBindings;
import profile3.ProfileStepCheckboxItem;

public class CheckableItemBinding extends ViewModelBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public InverseBindingListener checkedListener;
    public long mDirtyFlags;
    public final CheckBox checkBox;
    public final LinearLayout root;
    public final TextView text;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CheckableItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array, with the root layout at 0, the check box at 1 and
        // the text at 2, as the other constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field id 0, which executeBindings points at
        // the checked field.
        super(bindingComponent, root, 1);
        checkedListener = new InverseBindingListener() {

            // writes the check box state back into the item's observable field
            @Override
            public void onChange() {
                boolean isChecked = CheckableItemBinding.this.checkBox.isChecked();
                ProfileStepCheckboxItem checkboxItem = CheckableItemBinding.this.mViewModel;
                // With no view model or no checked field, the toggle is stored nowhere and only
                // the check box itself holds the state.
                if (checkboxItem != null) {
                    ObservableField<Boolean> checkedState = checkboxItem.getChecked();
                    if (checkedState != null) {
                        checkedState.set(isChecked);
                    }
                }
            }
        };
        // -1 marks everything dirty until invalidateAll below overwrites it with the
        // full-invalidation bit 4.
        mDirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        checkBox = (CheckBox) bindings[1];
        checkBox.setTag(null);
        text = (TextView) bindings[2];
        text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so other pending bits are replaced. Bit 4 alone still
            // takes every branch of executeBindings, since 4 falls inside masks 7, 6 and 4.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int dirtyFlagId) {
        // Only slot 0, the checked field, is observed. Any other id returns false, so no rebind
        // follows.
        return localFieldId == 0
                && onChangeViewModelField((ObservableField<Boolean>) object, dirtyFlagId);
    }

    @Override
    public void setViewModel(ProfileStepCheckboxItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass reread the label and the required flag as well as the
            // checked field.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public final boolean onChangeViewModelField(ObservableField<Boolean> observable, int dirtyFlagId) {
        // A dirtyFlagId of 0 sets bit 1 and returns true so the caller schedules a rebind; other
        // ids are ignored.
        if (dirtyFlagId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock lets changes made during the pass set fresh bits
            // for the next one.
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProfileStepCheckboxItem checkboxItem = this.mViewModel;
        String label = null;
        boolean isRequired = false;
        boolean isChecked = false;
        ObservableField<Boolean> checkedField = null;
        Boolean checkedValue = null;
        // Example: after a toggle only bit 1 is set, so 1 & 7 is nonzero but 1 & 6 is zero. The
        // checked value is reread while label stays null, which does no harm because the text
        // branch below is skipped too.
        if ((localDirtyFlags & 7L) != 0L) {
            if ((localDirtyFlags & 6L) != 0L
                    && checkboxItem != null) {
                label = checkboxItem.getLabel();
                isRequired = checkboxItem.isRequired();
            }
            if (checkboxItem != null) {
                checkedField = checkboxItem.getChecked();
            }
            // Slot 0 is re-pointed at the current field, so a new view model's field replaces the
            // old one's observation, and a null field leaves nothing observed.
            updateRegistration(0, checkedField);
            if (checkedField != null) {
                checkedValue = checkedField.get();
            }
            // safeUnbox turns a null Boolean into false, so a missing field leaves the box
            // unchecked.
            isChecked = ViewDataBinding.safeUnbox(checkedValue);
        }
        // This branch runs only for bit 2 or 4, so user toggles never touch the enabled state or
        // the text.
        if ((localDirtyFlags & 6L) != 0L) {
            this.checkBox.setEnabled(isRequired);
            ResourceBindings.setTextByName(this.text, label);
        }
        if ((localDirtyFlags & 7L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, isChecked);
        }
        if ((localDirtyFlags & 4L) != 0L) {
            // Only invalidateAll sets bit 4, so the inverse listener is installed on full
            // invalidations, including the one from the constructor.
            CompoundButtonBindingAdapter.setListeners(checkBox, null, checkedListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (10 == variableId) {
            setViewModel((ProfileStepCheckboxItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
