/*
 * Binding for a dialog with a title, a message and two buttons under a ConstraintLayout root. It
 * has no variables, so binding only clears a dirty flag. mapBindings gathers five views into an
 * array, with the root at slot 0 and the id-mapped views at slots 1 to 4. The second constructor
 * hands four of them to the superclass and keeps the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class DialogMessageBinding extends ButtonPairBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1l;

    public DialogMessageBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // The count 5 covers the root plus the four views registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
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
            mDirtyFlags = 1l;
        }
        requestRebind();
    }


    public DialogMessageBinding(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: message (2), negative
        // button (4), positive button (3), title (1). Reordering the casts would bind the wrong
        // widgets.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Schedules the first bind. Until it runs, mDirtyFlags stays nonzero and
        // hasPendingBindings reports true.
        invalidateAll();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views take bound values here, so clearing the flag is the whole pass. It is what
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    static {
        // Slots assigned here must match the indexes cast in the second constructor.
        VIEWS_WITH_IDS.put(br.com.velrerix.ViewIds.title, 1);
        VIEWS_WITH_IDS.put(br.com.velrerix.ViewIds.message, 2);
        VIEWS_WITH_IDS.put(br.com.velrerix.ViewIds.positive_button, 3);
        VIEWS_WITH_IDS.put(br.com.velrerix.ViewIds.negative_button, 4);
    }

    public final ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
