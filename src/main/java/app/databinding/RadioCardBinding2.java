/*
 * Binds a profile choice card. The radio button is checked from the choice's selected LiveData,
 * and the label's text is looked up by name from the choice's label. The LiveData is observed as
 * local field 0, so each emission sets bit 0x1 and schedules a rebind. A new choice sets 0x2 and a
 * full refresh sets 0x4.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RadioCardBinding2 extends ProfileChoiceItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Views come only from binding tags: the card in slot 0, the radio button in slot 1 and the
     * label in slot 2.
     */
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;

    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    // dirty flag
    public long mDirtyFlags = -1L;

    public RadioCardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3
                , includes, viewsWithIds));
    }
    public RadioCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for the selected LiveData.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.radioButton.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setChoice(@Nullable profile.step.ProfileStepChoiceItem Choice) {
        this.mChoice = Choice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 10 is the id that setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Only field id 0, a change of value, marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxLivedataSelectedGetValue = false;
        java.lang.Boolean livedataSelectedGetValue = null;
        java.lang.String choiceLabel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> livedataSelected = null;
        profile.step.ProfileStepChoiceItem choice = this.mChoice;

        if ((dirtyFlags & 0x7L) != 0) {

                // The label is re-read only for a new choice or a full refresh. For example, when
                // selected emits true it sets 0x1. Since 0x1 & 0x7 is non-zero, the radio button
                // is updated, but 0x1 & 0x6 is 0, so the label stays as it was.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (choice != null) {
                        // read choice.label
                        choiceLabel = choice.getLabel();
                    }
                }
                if (choice != null) {
                    // read choice.selected
                    livedataSelected = choice.getSelected();
                }

                // Registering again on every pass moves the observer to the current choice's
                // LiveData. A null choice passes null and drops the old observation.
                updateLiveDataRegistration(0, livedataSelected);


                if (livedataSelected != null) {
                    // read choice.selected.getValue()
                    livedataSelectedGetValue = livedataSelected.getValue();
                }

                // A null choice, LiveData or value becomes false, so the radio button shows as
                // unchecked.
                androidxDatabindingViewDataBindingSafeUnboxLivedataSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(livedataSelectedGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, androidxDatabindingViewDataBindingSafeUnboxLivedataSelectedGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            app.bindingadapters.ResourceBindings.setTextByName(this.label, choiceLabel);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): choice.selected
        flag 1 (0x2L): choice
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setChoice((profile.step.ProfileStepChoiceItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
