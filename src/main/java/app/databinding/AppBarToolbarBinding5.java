/*
 * Binding for a layout whose root is an app bar holding a toolbar. It has no variables and
 * observes nothing, so the dirty flag only records whether the first bind has run. mapBindings
 * fills a two-slot array, with the app bar root in slot 0 and the toolbar in slot 1. The second
 * constructor passes the toolbar to the superclass, keeps the app bar, and then schedules the
 * first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarToolbarBinding5 extends ToolbarBinding4 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1l;

    public AppBarToolbarBinding5(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // The count 2 sizes the array: slot 0 for the root plus one id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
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
            mDirtyFlags = 1l;
        }
        requestRebind();
    }


    public AppBarToolbarBinding5(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Toolbar) bindings[1]
        );
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root view.
        this.appBar.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first executeBindings pass is
        // scheduled.
        invalidateAll();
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

    static {
        // Puts the toolbar in slot 1, which the second constructor casts to Toolbar.
        VIEWS_WITH_IDS.put(br.com.velrerix.ViewIds.toolbar, 1);
    }

    public final AppBarLayout appBar;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
