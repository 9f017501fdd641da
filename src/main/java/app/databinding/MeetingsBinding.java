/*
 * Binds the meetings list screen: a coordinator root holding a filter button, a recycler list, an
 * empty-state text and an included toolbar. The constructor maps the inflated views into a
 * six-slot array, hands them to CategoryListBinding and marks everything dirty. It binds no
 * variables of its own. It only tracks whether a rebind is pending, and executeBindings forwards
 * the work to the included toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ViewIds;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.components.CategoryButtonView;
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;

public class MeetingsBinding extends CategoryListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout root;
    public long mDirtyFlags;

    static {
        // Slot 1 (the LinearLayout) hosts the toolbar_default include, whose binding lands in slot
        // 2. The id table below fills slots 3 to 5, and slot 0 is the coordinator root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"toolbar_default"}, new int[]{2}, new int[]{LayoutIds.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cbvFilter, 3);
        sViewsWithIds.put(ViewIds.rcvMeetings, 4);
        sViewsWithIds.put(ViewIds.empty_text_view, 5);
    }

    public MeetingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public MeetingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the toolbar binding that onFieldChange
        // watches.
        super(bindingComponent, root, 1
                , (CategoryButtonView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (PowerfulRecyclerView) bindings[4]
                , (CoordinatorLayout) bindings[0]
                , (ToolbarBinding) bindings[2]
        );
        // All bits are set so nothing counts as clean before invalidateAll, just below, replaces
        // the value with 2.
        this.mDirtyFlags = -1L;
        this.root = (LinearLayout) bindings[1];
        this.root.setTag(null);
        this.reportCellMeetingRoot.setTag(null);
        // Registers the toolbar as a child binding so that it is rebound together with this one.
        setContainedBinding(this.appBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the same lock the writers use; the toolbar is
        // queried outside it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarModel((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarModel(ToolbarBinding ToolbarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 marks a toolbar property change, and executeBindings clears it along
                // with the rest.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // All bits are cleared before binding, so changes that arrive during the pass set them
            // again for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.appBarBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
