/*
 * Binds a layout whose root is an AppBarLayout holding a Toolbar, and hands the toolbar to the
 * parent class and keeps the root as mboundView0. No variables or observed fields are bound. The
 * dirty flag therefore only tracks one invalidate bit: the constructor's invalidateAll sets it,
 * requestRebind schedules a pass, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ViewIds;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarToolbarBinding4 extends ToolbarBinding3 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Puts the toolbar, looked up by its view id, into slot 1 of the bindings array; slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 1);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    public final AppBarLayout mboundView0;

    public AppBarToolbarBinding4(DataBindingComponent bindingComponent, View view) {
        // mapBindings scans the view tree into an array of 2 slots: the root plus the toolbar.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, sViewsWithIds));
    }

    public AppBarToolbarBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 tells the base class that this binding observes no local fields.
        super(bindingComponent, view, 0,
                (Toolbar) bindings[1]);
        this.mboundView0 = (AppBarLayout) bindings[0];
        // The root's binding tag is cleared once it is mapped; setRootTag then ties the root view
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
        // Accepts every variable id and always reports it as set, although no value is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
