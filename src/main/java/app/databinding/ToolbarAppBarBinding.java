/*
 * Binds an app bar layout that holds a toolbar found by id. It has no variables or observed
 * fields, so a rebind only clears the dirty flag. mapBindings fills two slots, the root app bar in
 * slot 0 and the toolbar in slot 1, and both go to the parent binding's constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import br.com.velrerix.ViewIds;

public class ToolbarAppBarBinding extends AppBarToolbarBinding3  {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsById;
    static {
        viewsById = new SparseIntArray();
        viewsById.put(ViewIds.toolbar, 1);
    }


    /**
     * All bits are set at first. The constructor's invalidateAll replaces them with 1, and
     * executeBindings clears that to zero.
     */
    public long dirtyFlags = -1L;

    public ToolbarAppBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsById));
    }

    public ToolbarAppBarBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (com.google.android.material.appbar.AppBarLayout) bindings[0],
                (androidx.appcompat.widget.Toolbar) bindings[1]);
        // appBar is the parent's field for slot 0; its layout tag is cleared once mapping has used
        // it.
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localFieldId1) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
