/*
 * Binds a warning dialog layout with a ConstraintLayout root, kept as dialogRoot, that holds an
 * icon, a title, a description and a cancel button, all given to the superclass as fields. The
 * layout binds no variables, so invalidateAll only sets bit 0x1, and executeBindings clears it
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogWarningBindingImpl extends DeleteAccountSuccessBinding {


    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each view id maps to its slot in the bindings array, and slot 0 is the root, so
        // mapBindings is asked for five slots.
        sViewsWithIds.put(br.com.velrerix.R.id.dialog_warning_icon, 1);
        sViewsWithIds.put(br.com.velrerix.R.id.dialog_title, 2);
        sViewsWithIds.put(br.com.velrerix.R.id.dialog_description, 3);
        sViewsWithIds.put(br.com.velrerix.R.id.dialog_cancel_button, 4);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout dialogRoot;

    public long mDirtyFlags = -1;

    public DialogWarningBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    public DialogWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor takes them: button 4,
        // description 3, title 2, icon 1.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.dialogRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag from the root before setRootTag stores this binding on it.
        this.dialogRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
