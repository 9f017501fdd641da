/*
 * Concrete binding for a small group component made of a linear root, a title text and a recycler
 * view, with no variables or observables. The constructor maps the views and calls invalidateAll,
 * which sets bit 1. executeBindings only clears the flags, so the one effect of a pass is that
 * hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ViewIds;

public class SmallGroupExclusiveComponentBinding extends SmallGroupTagBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout root;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and the recycler view have no binding tags, so both are found by id into slots
        // 1 and 2.
        sViewsWithIds.put(ViewIds.small_group_exclusive_component_title, 1);
        sViewsWithIds.put(ViewIds.small_group_exclusive_component_recycler_view, 2);
    }

    public SmallGroupExclusiveComponentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SmallGroupExclusiveComponentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots. The recycler view from slot 2 and the title from slot 1
        // go to the superclass; the root from slot 0 stays here.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]);
        mDirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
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
    public boolean onFieldChange(int elementId, Object object, int dirtyFlagId) {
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
