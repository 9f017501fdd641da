/*
 * Binds a layout with a LinearLayout root, a card container, an add-card image and an error text,
 * and it has no variables and no observed data. The constructors map the layout's views into a
 * four-slot array. Slots 1 to 3 go to the superclass and slot 0 is kept as the root. The dirty
 * flags only record whether a bind is due, because executeBindings sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ViewIds;

import com.google.android.material.card.MaterialCardView;

public class AddCardBinding2 extends CreditCardHeaderItemBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots 1 to 3; slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cardContainer, 1);
        sViewsWithIds.put(ViewIds.imgAddCard, 2);
        sViewsWithIds.put(ViewIds.txtError, 3);
    }
    public final LinearLayout rootLayout;

    public AddCardBinding2(DataBindingComponent bindingComponent, View root) {
        // Fills a four-slot array: index 0 holds the root and indices 1 to 3 come from the id
        // table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AddCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout used so mapBindings could find the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single flag bit and schedules the first bind.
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    /**
     * All bits set at start so hasPendingBindings() reports pending work until the first executeBindings() clears it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
