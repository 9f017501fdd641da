/*
 * Binds a layout holding an app bar and a toolbar to view fields, with no variables and no
 * observed values. The first constructor lets mapBindings walk the inflated tree into a two-slot
 * array, and the second casts those slots into fields. Each later rebind only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ViewIds;

public class AppBarBinding2 extends AppToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by its view id and placed in slot 1; slot 0 holds the root app bar.
        sViewsWithIds.put(ViewIds.toolbar, 1);
    }
    // views
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @SuppressWarnings("UnusedDeclaration")
    public long mDirtyFlags = -1;

    public AppBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        // Clears the binding tag that marked this view while the tree was being mapped.
        this.appBarLayout.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 is the only flag here; executeBindings resets it to zero, after which
                // hasPendingBindings returns false.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
