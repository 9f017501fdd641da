/*
 * Binds a password-confirmation screen: a ConstraintLayout root with a text, an input layout, an
 * edit text, an error text and a button, plus an included toolbar layout held as its own
 * ToolbarBinding. The include follows this binding's lifecycle. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to toolbarInclude, so refreshing this layout
 * also flushes the toolbar. No variables are bound here, and setVariable accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ConfirmPasswordBinding2 extends ConfirmPasswordBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // Under the root at slot 0, slot 1 is filled by the include named toolbar_default,
        // inflated from LayoutIds.toolbar_default.
        includedLayouts.setIncludes(0, new String[] {"toolbar_default"}, new int[] {1}, new int[] {LayoutIds.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.confirm_password_txt, 2);
        sViewsWithIds.put(ViewIds.confirm_password_input_layout, 3);
        sViewsWithIds.put(ViewIds.edt_confirm_password, 4);
        sViewsWithIds.put(ViewIds.confirm_password_error_txt, 5);
        sViewsWithIds.put(ViewIds.confirm_password_button, 6);
    }

    /**
     * Bit 0x1 marks a change reported by the included toolbar binding (local field 0); bit 0x2
     * marks a full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ConfirmPasswordBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, sViewsWithIds));
    }

    public ConfirmPasswordBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 declares one observed local field, the toolbar include at local id 0, which
        // onFieldChange dispatches on.
        super(bindingComponent, view, 1,
                (MaterialButton) bindings[6],
                (TextView) bindings[2],
                (TextInputLayout) bindings[3],
                (TextView) bindings[5],
                (TextInputEditText) bindings[4],
                (ToolbarBinding) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the include to this binding, so the include's rebinds are driven through this one.
        setContainedBinding(this.toolbarInclude);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes the first pass, or a forced refresh, redraw the
        // toolbar too.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are 0.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConfirmPasswordAppBar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConfirmPasswordAppBar(ToolbarBinding ConfirmPasswordAppBar, int fieldId) {
        // Only field id 0 marks the include dirty; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings right after this binding's flags are cleared, on
        // every pass.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
