/*
 * Binds a transmission item layout that has no variables and no observed data. The constructors
 * build a seven-slot array in which slot 0 is the ConstraintLayout root and slots 1 to 6 come from
 * the id table, and they pass every slot to the superclass. The dirty flags only record whether a
 * bind is due; executeBindings sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

public class LiveHomeTransmissionItemBinding2 extends LiveHomeTransmissionItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Every non-root view is reached by id, filling slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.txtDay, 1);
        sViewsWithIds.put(ViewIds.txtMonth, 2);
        sViewsWithIds.put(ViewIds.txtTitle, 3);
        sViewsWithIds.put(ViewIds.txtSubtitle, 4);
        sViewsWithIds.put(ViewIds.live_home_transmission_item_small_groups_component, 5);
        sViewsWithIds.put(ViewIds.gdlEnd, 6);
    }

    public LiveHomeTransmissionItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LiveHomeTransmissionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[6]
            , (SmallGroupTagComponent) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the root's layout tag, which was used only to locate it.
        this.rootLayout.setTag(null);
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
            // One bit is enough because nothing is ever recomputed.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // There is nothing to set; clearing the flags ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    /**
     * Holds all ones until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
