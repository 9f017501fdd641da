/*
 * Exposes a screen made of a root ConstraintLayout, an included toolbar layout and three views
 * found by id as fields of its ProfileFlowBinding parent. The static tables tell mapBindings where
 * each view goes in a five-slot array: the root at 0, the toolbar include at 1 and the id-only
 * views at 2 to 4. Invalidation, pending checks, lifecycle ownership and execution are each
 * forwarded to the toolbar binding, which keeps it in step with this binding's rebind cycle.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.presentation.profile.flow.ProfileFlowStepElements;
import br.com.velrerix.presentation.profile.flow.ProfileFlowViewModel;

public class ProfileFlowBinding2 extends ProfileFlowBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts toolbarIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the five slots that mapBindings fills for this layout.
        toolbarIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root, at index 0, includes toolbar_default, and that child binding is stored at
        // bindings[1].
        toolbarIncludes.setIncludes(0, 
            new String[] {"toolbar_default"},
            new int[] {1},
            new int[] {br.com.velrerix.LayoutIds.toolbar_default});
        // These views have an id but no binding expression; each number is the view's slot in the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.ViewIds.flow_steps, 2);
        sViewsWithIds.put(br.com.velrerix.ViewIds.profile_flow_step_elements, 3);
        sViewsWithIds.put(br.com.velrerix.ViewIds.profile_flow_fragment_container, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout2;
    // bit 0 is the toolbar binding, 0x4 a full rebind
    public long mDirtyFlags = -1L;

    public ProfileFlowBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, toolbarIncludes, sViewsWithIds));
    }
    public ProfileFlowBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local field slots, so slot 0 is the only one
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (FragmentContainerView) bindings[4]
            , (ProfileFlowStepElements) bindings[3]
            , (ToolbarBinding) bindings[1]
            );
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.rootLayout2.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because a full rebind covers any bit set earlier.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarState((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarState(ToolbarBinding ViewModelToolbarState, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable ProfileFlowViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change that arrives during its
            // execution is kept for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 26 is the only variable id this binding accepts; for any other id nothing is stored and
        // false is returned.
        if (26 == variableId) {
            setViewModel((ProfileFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
