/*
 * Binds a layout made of a ConstraintLayout root, an included toolbar layout and a
 * FragmentContainerView. mapBindings places their views in a three-slot array, and the second
 * constructor unpacks that array. One long, dirtyFlags, records pending work: bit 0x1 is set when
 * the toolbar reports a change on field id 0, and bit 0x2 is set after invalidateAll.
 * hasPendingBindings, invalidateAll and executeBindings each also pass through to the toolbar
 * binding, so it is checked, invalidated and run together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ChangeEmailFragmentBinding extends FragmentContainerToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);

    public static final SparseIntArray viewsWithIds;

    /**
     * Starting at -1 sets every bit, so the binding counts as pending until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        // Slot 0, the root, includes the toolbar layout, and that layout's binding is stored in
        // slot 1.
        includedLayouts.setIncludes(0, new String[]{"toolbar_default"}, new int[]{1}, new int[]{br.com.velrerix.LayoutIds.toolbar_default});
        viewsWithIds = new SparseIntArray();
        // The FragmentContainerView is found by id and stored in slot 2.
        viewsWithIds.put(br.com.velrerix.ViewIds.change_email_fragment, 2);
    }

    public ChangeEmailFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        // Field ids other than 0 return false, which tells the caller that no rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change inside the toolbar still counts when no local bit is set.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // No view in this layout takes a bound value, so running the toolbar's pending bindings is
        // all the work. Flags are cleared first, so a change that arrives during that run sets
        // fresh bits.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    public ChangeEmailFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed local fields: the toolbar, which onFieldChange handles
        // as local field 0.
        super(bindingComponent, view, 1, (FragmentContainerView) bindings[2], (ToolbarBinding) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child binding, so its lifecycle owner and rebinds follow this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
