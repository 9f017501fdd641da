/*
 * Binds a settings layout made of a root constraint layout and a recycler view found by id. It
 * declares no variables or observed fields, so its rebind only clears the dirty flag. mapBindings
 * fills a two-slot array: slot 1 goes to the parent binding as the recycler view, and slot 0 is
 * kept as the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ViewIds;

public class SettingsMenuBinding extends SettingsFragmentBinding2  {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsById;

    static {
        viewsById = new SparseIntArray();
        // The recycler view is found by id into slot 1; the root in slot 0 is found by its layout
        // tag.
        viewsById.put(ViewIds.settings_menu_recycler_view, 1);
    }


    /**
     * All bits are set at first. The constructor's invalidateAll replaces them with 1, and
     * executeBindings clears that to zero.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public SettingsMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsById));
    }

    public SettingsMenuBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (RecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the layout placed on the root, once mapping has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localFieldId1) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
