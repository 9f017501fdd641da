/*
 * Binds the token-confirmation screen under a ConstraintLayout root: a label, a token input layout
 * with its edit text and error message, a resend container with its button and timer, and a
 * validate button. No variables are bound. Construction collects the views and passes them to the
 * superclass, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.velrerix.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ConfirmationTokenBinding extends ChangeEmailTokenBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // Slots 1 to 8 follow this id order, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.change_email_token_label, 1);
        sViewsWithIds.put(ViewIds.confirmation_token_input_layout, 2);
        sViewsWithIds.put(ViewIds.confirmation_token_edt, 3);
        sViewsWithIds.put(ViewIds.confirmation_token_error_message, 4);
        sViewsWithIds.put(ViewIds.resend_token_container, 5);
        sViewsWithIds.put(ViewIds.resend_token_btn, 6);
        sViewsWithIds.put(ViewIds.resend_token_timer, 7);
        sViewsWithIds.put(ViewIds.validate_token_btn, 8);
    }

    public ConfirmationTokenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight ids above. Adding an id to the table needs this
        // count raised to match.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ConfirmationTokenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slot order. The edit text (slot 3) and error
        // message (slot 4) come before the input layout (slot 2), and the resend button (slot 6)
        // comes before its container (slot 5). A swapped index hands a view to the wrong field or
        // fails the cast.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextInputEditText) bindings[3], (TextView) bindings[4], (TextInputLayout) bindings[2], (TextView) bindings[6], (ConstraintLayout) bindings[5], (TextView) bindings[7], (MaterialButton) bindings[8]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty flag, so any nonzero value means a pass is pending.
            this.mDirtyFlags = 1L;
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
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
