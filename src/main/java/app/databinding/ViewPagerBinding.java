/*
 * Attaches a constraint layout root and a ViewPager2 found by id to this binding and its parent.
 * There are no variables or observed values, so a rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ViewIds;

public class ViewPagerBinding extends EventTicketDetailViewPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The pager goes to slot 1 by id; slot 0 holds the root, which is stored in the field
        // pager2.
        sViewsWithIds.put(ViewIds.pager, 1);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout pager2;
    @SuppressWarnings("UnusedDeclaration")
    public long mDirtyFlags = -1;

    public ViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; the pager from slot 1 is handed to the parent constructor.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.pager2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag after the field is set.
        this.pager2.setTag(null);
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
                // Setting bit 0x1 makes hasPendingBindings true until executeBindings zeroes the
                // flags.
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
