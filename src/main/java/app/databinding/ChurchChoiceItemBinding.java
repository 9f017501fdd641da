/*
 * Binds a card list item with two text views found by id. It declares no variables, so a rebind
 * only clears its dirty flag. The first constructor lets ViewDataBinding.mapBindings walk the
 * inflated view tree into a three-slot array. The second constructor passes slots 2 and 1 to the
 * parent binding and keeps slot 0, the root card, for itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import br.com.velrerix.ViewIds;

public class ChurchChoiceItemBinding extends ChooseWelleLixItemBinding  {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 has no entry because the root is
     * found by its layout tag.
     */
    public static final SparseIntArray viewsById;
    static {
        viewsById = new SparseIntArray();
        viewsById.put(ViewIds.item_choose_your_church_txt_name, 1);
        viewsById.put(ViewIds.item_choose_your_church_txt_address, 2);
    }


    /**
     * All bits are set at first, then replaced by the single bit 1 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final androidx.cardview.widget.CardView cardView;

    public ChurchChoiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsById));
    }

    public ChurchChoiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1]);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag the layout placed on the root, once mapping has used it.
        this.cardView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind; until that rebind runs,
        // hasPendingBindings reports true.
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
