/*
 * Binds a coordinator-layout screen that includes a toolbar layout and holds a fragment container,
 * and has no variables of its own. Its dirty-flag word uses two bits: 0x1 for a change reported by
 * the included toolbar binding and 0x2 for a full invalidation. invalidateAll marks both this
 * binding and the toolbar dirty, then schedules a rebind. executeBindings clears the flags and
 * then runs the toolbar's pending bindings, so the toolbar is refreshed as part of this parent's
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentBinding extends FragmentContainerBinding8 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table covers the three view slots mapped from the layout; the toolbar layout
        // is included under the view in slot 0, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_default"}, new int[]{1}, new int[]{br.com.velrerix.LayoutIds.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        // The fragment container has no binding expression, so it is found by its id and placed in
        // slot 2.
        sViewsWithIds.put(br.com.velrerix.ViewIds.content_fragment, 2);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public ContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's view tree into three slots using the include and id tables, then hands
        // the array to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included toolbar, and onFieldChange
        // routes that id to onChangeIncludedToolbar.
        super(bindingComponent, root, 1
            , (app.databinding.ToolbarBinding) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        // Registers this binding as the toolbar's container, so the toolbar's rebind requests go
        // through this parent.
        setContainedBinding(this.includedLayout);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the layout used for mapping.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; the included toolbar decides only when
            // they are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x2 bit alone already marks everything as
                // stale.
                mDirtyFlags = 2;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedToolbar(app.databinding.ToolbarBinding IncludedToolbar, int fieldId) {
        // Only field id 0 sets bit 0x1; any other field id returns false and requests no rebind.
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
        // The toolbar's own pending bindings run after this binding's flags are cleared.
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, since this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
