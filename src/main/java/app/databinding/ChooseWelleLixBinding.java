/*
 * Binds a search screen layout that has no binding variables. A CoordinatorLayout root, a back
 * image, a search text field and a RecyclerView are looked up through mapBindings and passed to
 * SearchListBinding, and the root is also kept in mRoot. A binding pass only clears the dirty
 * flag, so the only pending state is the one invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ChooseWelleLixBinding extends SearchListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 come from view ids, and slot 0 is the root, which mapBindings finds by its tag;
     * that is why the array size passed below is 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(br.com.velrerix.ViewIds.choose_tertiary_group_img_back, 1);
        sViewsWithIds.put(br.com.velrerix.ViewIds.choose_tertiary_group_edt_search, 2);
        sViewsWithIds.put(br.com.velrerix.ViewIds.choose_tertiary_group_prv_churches, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    public final CoordinatorLayout mRoot;

    public ChooseWelleLixBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ChooseWelleLixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.mRoot = (CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, and setRootTag then attaches this
        // binding to the root view.
        this.mRoot.setTag(null);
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and nothing is stored because the layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
