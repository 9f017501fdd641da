/*
 * Binds a screen whose root ConstraintLayout holds an included toolbar layout, a nested scroll
 * view and a fragment container, with no variables of its own. Its only observable is the included
 * toolbar binding in slot 0. A change there sets bit 1, while invalidateAll sets bit 2 and also
 * invalidates the toolbar. executeBindings clears the flags and runs the toolbar's pending
 * bindings. hasPendingBindings reports true while either this binding or the toolbar has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;

public class EventListBinding2 extends EventListBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseViewIds;

    static {
        // Four slots in total: the toolbar_default layout is included from the root at index 0 and
        // its binding lands in slot 1, while the two id-mapped views take slots 2 and 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(
                0,
                new String[] {"toolbar_default"},
                new int[] {1},
                new int[] {LayoutIds.toolbar_default});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(ViewIds.event_list_nested_scroll_view, 2);
        sparseViewIds.put(ViewIds.event_list_fragment, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public EventListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, sparseViewIds));
    }

    public EventListBinding2(
            DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                1,
                (FragmentContainerView) bindings[3],
                (NestedScrollView) bindings[2],
                (ToolbarBinding) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the toolbar's container, so a rebind request from the toolbar is
        // routed through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, even when this binding's
        // own flags are clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; bit 1 comes only from onChangeToolbar.
            this.dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This binding sets no view values itself; its only work on a rebind is to flush the
        // included toolbar's bindings.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
