/*
 * Binds a layout with a ConstraintLayout root and one FragmentContainerView, which is found by id
 * and stored in slot 1 of a two-slot array. There are no variables or observed fields. So
 * dirtyFlags only ever holds -1, then 0x1 from invalidateAll, then 0 after executeBindings, and
 * executeBindings has nothing to set beyond clearing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class DownloadHomeFragmentBinding extends SingleFragmentContainerBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * -1 marks the binding as pending until invalidateAll in the constructor replaces it with 0x1.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(br.com.velrerix.ViewIds.download_home_fragment, 1);
    }

    public DownloadHomeFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
            this.dirtyFlags = 0L;
        }
    }

    public DownloadHomeFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, view, 0, (FragmentContainerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
