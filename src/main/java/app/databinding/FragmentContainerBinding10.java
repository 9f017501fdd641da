/*
 * Binds a layout whose root ConstraintLayout holds an included toolbar layout and a fragment
 * container view. The static block tells mapBindings that slot 1 is the included toolbar binding
 * and slot 2 is the fragment_container view, and the constructor passes those slots to the
 * superclass. This binding updates no views of its own. Invalidation, pending-work checks and
 * rebinds are all forwarded to the toolbar binding, and its own dirty flags only schedule those
 * rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;

public class FragmentContainerBinding10 extends MigrateFacebookAccountActivityBinding  {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdsByResource;
    // views
    public final ConstraintLayout rootLayout;

    public FragmentContainerBinding10(DataBindingComponent bindingComponent, View root) {
        // Three slots are used: 0 is the root, 1 is the toolbar include and 2 is the fragment
        // container, matching the static tables below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsByResource));
    }
    public FragmentContainerBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of registration slots, which is the single slot 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (FragmentContainerView) bindings[2]
            , (ToolbarBinding4) bindings[1]
            );
        rootLayout = ((ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        setContainedBinding(this.migrateForm);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full refresh replaces any bits already set.
                mDirtyFlags = 0x2L;
        }
        migrateForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (migrateForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarState((ToolbarBinding4) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeToolbarState(ToolbarBinding4 ToolbarState, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks 0x1; other ids return false and
        // request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view here reads the flags, so the whole pass is clearing them and running the
            // toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(migrateForm);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): migrateForm
        flag 1 (0x2L): null
    flag mapping end*/

    static {
        includedLayouts =
            new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(
            0,
            new String[] {"toolbar_with_space_start"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_with_space_start});
        viewIdsByResource =
            new SparseIntArray();
        viewIdsByResource.put(ViewIds.fragment_container, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
