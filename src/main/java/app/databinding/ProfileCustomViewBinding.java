/*
 * Binds a profile step that shows a list of choices: a NestedScrollView root holding a container
 * with a RecyclerView and two included layouts, a title and a description. The constructor maps
 * five view slots, passes the list and both included bindings to ProfileCustomViewChoicesBinding,
 * and marks all work dirty. setViewModel and the choices LiveData set bits in mDirtyFlags.
 * executeBindings snapshots those bits and re-reads from ProfileStepChoices only the values whose
 * bits are set. It pushes them into the list and the included bindings, then runs those bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.RecyclerViewBindings;
import br.com.velrerix.LayoutIds;
import profile.step.ProfileStepChoices;

import java.util.List;

public class ProfileCustomViewBinding extends ProfileCustomViewChoicesBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final NestedScrollView scrollView;
    public long mDirtyFlags;

    static {
        // Slot 1 (the container) hosts two includes whose bindings occupy slots 3 and 4. Slot 0 is
        // the scroll view and slot 2 the list, and with no id table every slot is found from
        // layout tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"profile_custom_view_layout_title", "profile_custom_view_layout_description"}, new int[]{3, 4}, new int[]{LayoutIds.profile_custom_view_layout_title, LayoutIds.profile_custom_view_layout_description});
        sViewsWithIds = null;
    }

    public ProfileCustomViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ProfileCustomViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids 0 to 2 cover the two included bindings and the choices LiveData,
        // matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[2]
                , (TextItemBinding) bindings[3]
                , (ReactionItemBinding) bindings[4]
        );
        // Starts fully dirty, then invalidateAll narrows it to 16, the bit that executeBindings
        // treats as a rebind of everything.
        this.mDirtyFlags = -1L;
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.emptyBinding);
        setContainedBinding(this.errorBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 lies inside both masks used by executeBindings (0x1c and 0x18), so one pass
            // refreshes the list and both included texts.
            mDirtyFlags = 16;
        }
        emptyBinding.invalidateAll();
        errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirstModel((TextItemBinding) object, fieldId);
            case 1:
                return onChangeSecondModel((ReactionItemBinding) object, fieldId);
            case 2:
                return onChangeLiveDataState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner to the included bindings lets their own LiveData observations follow
        // the same lifecycle; without an owner, LiveData changes are not observed.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable ProfileStepChoices ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 also falls in both masks, so a new model rebinds the choices list as well as
            // the alternate and step keys.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public final boolean onChangeFirstModel(TextItemBinding FirstModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSecondModel(ReactionItemBinding SecondModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLiveDataState(androidx.lifecycle.MutableLiveData LiveDataState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 is only in mask 0x1c. When the choices LiveData emits, only the list is
                // rebound and the keys are not re-read.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAlternateKey = null;
        ProfileStepChoices viewModel = this.viewModel;
        List viewModelChoices = null;
        java.lang.String viewModelStepKey = null;

        // 0x1c is 0x4 plus 0x8 plus 0x10. Example: a dirty value of 0x4 gives 0x4 & 0x1c = 0x4, so
        // the choices are read. It also gives 0x4 & 0x18 = 0, so the keys block below is skipped.
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData viewModelChoices1 = null;

            if (viewModel != null) {
                // read viewModel.getChoices()
                viewModelChoices1 = viewModel.getChoices();
            }
            // Registers the current LiveData under field id 2, replacing any earlier one. With a
            // null model it passes null, so no LiveData is observed and the list receives null.
            updateLiveDataRegistration(2, viewModelChoices1);

            // read viewModel.getChoices().getValue()
            viewModelChoices = viewModelChoices1 != null ? (List) viewModelChoices1.getValue() : null;

        }
        if ((dirtyFlags & 0x18L) != 0) {

            if (viewModel != null) {
                // read viewModel.getAlternateKey()
                viewModelAlternateKey = viewModel.getAlternateKey();
                // read viewModel.getStepKey()
                viewModelStepKey = viewModel.getStepKey();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            RecyclerViewBindings.bindItems(this.recyclerView, viewModelChoices);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.emptyBinding.setLabel(viewModelAlternateKey);
            this.errorBinding.setText(viewModelStepKey);
        }
        // The included bindings run on every pass, even when none of this binding's bits were set,
        // so their own pending changes are still applied.
        ViewDataBinding.executeBindingsOn(this.emptyBinding);
        ViewDataBinding.executeBindingsOn(this.errorBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((ProfileStepChoices) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
