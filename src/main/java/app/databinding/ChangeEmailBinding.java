/*
 * Binds a form layout that has a current-email field, a new-password field and a send button,
 * handing these views to a superclass that exposes them. mapBindings fills a 10-slot array from
 * the id table, with slot 0 as the root. There are no includes, variables or observed fields. Its
 * invalidate and execute methods only set and clear one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import br.com.velrerix.ViewIds;

public class ChangeEmailBinding extends MigrateFacebookAccountFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // No included layouts, so mapBindings relies on the id table alone.
        includedLayouts =
                null;
        // Ids map to slots 1 to 9. A new view needs slot 10 and a larger count passed to
        // mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.change_email_label_txt, 1);
        viewsWithIds.put(ViewIds.current_email_input_layout, 2);
        viewsWithIds.put(ViewIds.current_email_edt, 3);
        viewsWithIds.put(ViewIds.change_email_txt, 4);
        viewsWithIds.put(ViewIds.change_password_label_txt, 5);
        viewsWithIds.put(ViewIds.new_password_input_layout, 6);
        viewsWithIds.put(ViewIds.new_password_edt, 7);
        viewsWithIds.put(ViewIds.confirm_email_label_txt, 8);
        viewsWithIds.put(ViewIds.send_email_confirmation_btn, 9);
    }

    public final ConstraintLayout rootLayout;

    public ChangeEmailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    public ChangeEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange returns false.
        // Arguments follow the superclass order; for example, slot 3 (current_email_edt) is passed
        // fifth.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[2]
            , (TextInputEditText) bindings[7]
            , (TextInputLayout) bindings[6]
            , (MaterialButton) bindings[9]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initializer's -1 with 0x1 and requests the first bind.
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
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view is updated from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it.
        boolean variableSet = true;
        return variableSet;
    }
}
