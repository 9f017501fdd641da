/*
 * Binds the contact-us layout's views to typed fields and binds no data expressions. The
 * two-argument constructor finds twelve view slots through mapBindings, and the three-argument
 * constructor hands them to the parent class. The dirty-flag methods only track whether a rebind
 * pass is due, and executeBindings clears the single bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import br.com.velrerix.R;

public class ContactUsBinding extends ContactUsFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;

        // Each number is the slot in the bindings array that mapBindings fills for that view id.
        // The constructor casts each slot back to its widget type, so a slot here and its cast
        // there must stay in step.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.contact_container, 1);
        viewsWithIds.put(R.id.contact_us_txt_input_subject, 2);
        viewsWithIds.put(R.id.contact_txt_subject, 3);
        viewsWithIds.put(R.id.contact_us_txt_input_message, 4);
        viewsWithIds.put(R.id.contact_txt_message, 5);
        viewsWithIds.put(R.id.contact_btn_send, 6);
        viewsWithIds.put(R.id.contact_progressbar, 7);
        viewsWithIds.put(R.id.feedback_container, 8);
        viewsWithIds.put(R.id.image_feedback, 9);
        viewsWithIds.put(R.id.feedback_title, 10);
        viewsWithIds.put(R.id.feedback_action_button, 11);
    }

    // Bit set of pending binding updates
    public long mDirtyFlags = -1;

    public ContactUsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Twelve is the array size: the root in slot 0 plus the eleven id slots above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    public ContactUsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The zero is the count of observed local fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[6],
                (LinearLayout) bindings[1],
                (ProgressBar) bindings[7],
                (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[2],
                (MaterialButton) bindings[11],
                (ConstraintLayout) bindings[8],
                (TextView) bindings[10],
                (ImageView) bindings[9],
                (CoordinatorLayout) bindings[0]
        );

        // Clears the tag that inflation left on the root view; setRootTag then stores this binding
        // on the root instead.
        mainContactUsCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is ever set, so hasPendingBindings stays true from here until the next
            // executeBindings.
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
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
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
        // Every variable id is reported as set, though this class has no variable fields to store
        // anything in.
        boolean variableSet = true;
        return variableSet;
    }
}
