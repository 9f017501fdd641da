/*
 * Binds the dashboard screen, which has a coordinator root, a scroll view, a recycler view and
 * four included layouts: toolbar, loading, error and empty. The class has no variables of its own.
 * Its work is to pass invalidation, pending-binding checks and execution on to those four nested
 * bindings. When a nested binding reports a change, it records which one in mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;

public class DashboardBinding extends ScrollListBinding  {

    /**
     * The include table and the id table together decide where mapBindings places each view. Their
     * slot numbers must match the indexes that the three-argument constructor casts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 7 slots are used as follows: the root is at 0, the four included layouts (declared
        // on the root, index 0) are at 1 to 4, and the two id-only views are at 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_default", "view_load", "view_error", "view_empty"},
            new int[] {1, 2, 3, 4},
            new int[] {LayoutIds.toolbar_default, LayoutIds.view_load, LayoutIds.view_error, LayoutIds.view_empty});
        // These views are found by their id only and take no expressions, so they are only handed
        // to the superclass as plain views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dashboard_nsv_content, 5);
        sViewsWithIds.put(ViewIds.dashboard_rcv_content, 6);
    }
    // views
    public final CoordinatorLayout coordinatorLayout;

    public DashboardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and returns a 7-element array filled by slot
        // number. Included layouts come back as their own binding objects, which is why slots 1 to
        // 4 are cast to binding types below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed objects. It matches the localFieldId cases 0 to
        // 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (NestedScrollView) bindings[5]
            , (RecyclerView) bindings[6]
            , (ImageTextLinearBinding) bindings[4]
            , (ButtonImageTextLayoutBinding) bindings[3]
            , (LoadingFooterBinding) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        // Registering each included binding ties it to this parent, so its pending work is run
        // from this binding's passes.
        setContainedBinding(this.viewEmpty);
        setContainedBinding(this.viewError);
        setContainedBinding(this.viewLoad);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag left on the root view once it has been mapped.
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag. Only bit 4 (0x10, the "null" entry) is left
                // set, marking a full rebind, and any earlier change bits are dropped.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        viewLoad.invalidateAll();
        viewError.invalidateAll();
        viewEmpty.invalidateAll();
        // Schedules a pass that will call executeBindings, after each nested binding has been
        // invalidated as well.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each nested binding in turn. The first pending one
            // makes the whole result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (viewLoad.hasPendingBindings()) {
            return true;
        }
        if (viewError.hasPendingBindings()) {
            return true;
        }
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers follow the flag mapping, not the constructor's argument order: 0 is
        // viewLoad, 1 toolbar, 2 viewEmpty and 3 viewError. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoad((LoadingFooterBinding) object, fieldId);
            case 1 :
                return onChangeToolbarDefault((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewEmpty((ImageTextLinearBinding) object, fieldId);
            case 3 :
                return onChangeViewError((ButtonImageTextLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewLoad(LoadingFooterBinding ViewLoad, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the bit and asks for a rebind. Any
        // other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarDefault(ToolbarBinding ToolbarDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewEmpty(ImageTextLinearBinding ViewEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewError(ButtonImageTextLayoutBinding ViewError, int fieldId) {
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
        synchronized(this) {
            // The flags are cleared without being read, because no view here depends on them. Only
            // the nested bindings are executed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(viewLoad);
        executeBindingsOn(viewError);
        executeBindingsOn(viewEmpty);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLoad
        flag 1 (0x2L): toolbarDefault
        flag 2 (0x4L): viewEmpty
        flag 3 (0x8L): viewError
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
