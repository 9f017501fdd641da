/*
 * Wraps a FrameLayout root holding one FragmentContainerView, with no observed fields and no
 * variables. The only state is a one-bit dirty flag: invalidateAll sets it and schedules a rebind,
 * and executeBindings just clears it because nothing is bound.
 */
package app.databinding;

import android.view.View;

public class ObvoTroDetailBinding extends app.databinding.FragmentContainerBinding3  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container with id dallatix_series_detail_fragment lands in slot 1 and the root in
        // slot 0, so mapBindings is asked for 2 slots.
        sViewsWithIds.put(br.com.velrerix.R.id.dallatix_series_detail_fragment, 1);
    }
    public final android.widget.FrameLayout root;

    public long mDirtyFlags = -1L;

    public ObvoTroDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ObvoTroDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        // Here this.root is the FrameLayout field, while plain root is the constructor's View
        // argument that setRootTag receives.
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields there is nothing to track, so every change is reported as
        // unhandled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns true for any variable id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
