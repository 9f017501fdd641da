/*
 * Holds the views of an email-change form: a root constraint layout plus ten views found by id,
 * among them current and new email inputs, an error text and a send button, all handed to the
 * parent binding. There are no variables or observed fields, so binding never sets a view value.
 * The dirty flags only record whether executeBindings has run since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.velrerix.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ChangeEmailBinding2 extends ChangeEmailFragmentBinding2  {

    // ---------------------------------------------------------
    // Static Bindables
    // ---------------------------------------------------------

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 10; slot 0 is the tagged root and there are no included layouts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        sViewsWithIds.put(R.id.linearLayout2, 1);
        sViewsWithIds.put(R.id.change_email_label_txt, 2);
        sViewsWithIds.put(R.id.current_email_input_layout, 3);
        sViewsWithIds.put(R.id.current_email_edt, 4);
        sViewsWithIds.put(R.id.new_email_input_layout, 5);
        sViewsWithIds.put(R.id.new_email_edt, 6);
        sViewsWithIds.put(R.id.new_email_error_message, 7);
        sViewsWithIds.put(R.id.linearLayout3, 8);
        sViewsWithIds.put(R.id.confirm_email_label_txt, 9);
        sViewsWithIds.put(R.id.send_email_confirmation_btn, 10);
    }

    // ---------------------------------------------------------
    // Views
    // ---------------------------------------------------------

    public final ConstraintLayout rootLayout;

    // ---------------------------------------------------------
    // Dirty
    // ---------------------------------------------------------

    public long mDirtyFlags = -1L;

    // ---------------------------------------------------------
    // Constructor
    // ---------------------------------------------------------

    public ChangeEmailBinding2(final androidx.databinding.DataBindingComponent view, final View bindings) {
        // Eleven slots: the root at 0 and the ten id views, matching the indices the other
        // constructor reads.
        this(view, bindings, androidx.databinding.ViewDataBinding.mapBindings(view, bindings, 11, sIncludes, sViewsWithIds));
    }

    public ChangeEmailBinding2(final androidx.databinding.DataBindingComponent view, final View bindings, final Object[] data) {
        // 0 observed local fields, which is why onFieldChange has nothing to handle and returns
        // false.
        super(view, bindings, 0
            , (TextView) data[2]
            , (TextView) data[9]
            , (TextInputEditText) data[4]
            , (TextInputLayout) data[3]
            , (LinearLayout) data[1]
            , (LinearLayout) data[8]
            , (TextInputEditText) data[6]
            , (TextView) data[7]
            , (TextInputLayout) data[5]
            , (MaterialButton) data[10]
        );

        rootLayout = (ConstraintLayout) data[0];
        // The root's binding tag is cleared once mapping has found it.
        rootLayout.setTag(null);

        setRootTag(bindings);

        // Replaces the initial -1 with 1 and schedules a rebind, so hasPendingBindings reports
        // true until the first executeBindings.
        invalidateAll();
    }

    // ---------------------------------------------------------
    // Generic methods
    // ---------------------------------------------------------

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only local bits count, since there is no nested binding to ask.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // ---------------------------------------------------------
    // Execution
    // ---------------------------------------------------------

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, as no view value depends on data.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
