/*
 * Binds a materials screen, made of a root CoordinatorLayout, a choices LinearLayout that includes
 * a toolbar layout, a category filter view and a recycler view, and passes refresh work on to the
 * included toolbar binding. invalidateAll, hasPendingBindings and executeBindings each also act on
 * the toolbar, so it refreshes whenever this binding does. The toolbar uses local slot 0, and a
 * change it reports with fieldId 0 sets bit 0x1.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MaterialsListBinding extends
        app.databinding.CategoryRecyclerBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 5 slots; setIncludes records that the view at index 1 includes one layout,
        // toolbar_default, whose binding is stored at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"toolbar_default"}
            , new int[] {2}
            , new int[] {br.com.velrerix.LayoutIds.toolbar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        // The filter and recycler are found by id at indices 3 and 4; the root and choices
        // container come from tags at 0 and 1.
        sViewsWithIds.put(br.com.velrerix.ViewIds.cbvFilter, 3);
        sViewsWithIds.put(br.com.velrerix.ViewIds.rcvMaterials, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout choicesContainer;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // Dirty flags
    public long mDirtyFlags = -1L;

    public MaterialsListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MaterialsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable slot, used by the toolbar at slot 0 as handled in onFieldChange.
        super(bindingComponent, root, 1
            , (br.com.velrerix.presentation.base.components.CategoryButtonView) bindings[3]
            , (br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView) bindings[4]
            , (app.databinding.ToolbarBinding) bindings[2]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.choicesContainer = (android.widget.LinearLayout) bindings[1];
        this.choicesContainer.setTag(null);
        // Makes this binding the toolbar's parent, so rebind requests from the toolbar are routed
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well keeps a full refresh complete, so the toolbar is not
        // left with stale values.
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
        // Pending work inside the toolbar counts as pending work here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(app.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks this binding dirty; other ids return false.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After this binding's own flags are cleared, the toolbar's bindings run through
        // executeBindingsOn.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
