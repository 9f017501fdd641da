/*
 * Concrete binding for a profile home layout made of a constraint layout root and a fragment
 * container, with no variables or observables. Dirty flags are the only state: the constructor and
 * invalidateAll set bit 1, and executeBindings just clears the flags. As a result,
 * hasPendingBindings is true only until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.ViewIds;

public class ProfileHomeFragmentBinding extends FragmentContainerBinding7 {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout root;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container has no binding tag and is found by id into slot 1.
        sViewsWithIds.put(ViewIds.profile_home_fragment_container, 1);
    }

    public ProfileHomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ProfileHomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots; the container from slot 1 goes to the superclass, while
        // the root from slot 0 stays here.
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[1]);
        mDirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int dirtyFlagID) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
