/*
 * Holds the profile e-mail and password form, whose own views carry no bound expressions. The work
 * here lies in managing two included layouts: a toolbar held as header and a loading view held as
 * sectionBinding. Invalidation, the pending check and each binding pass all pass on to both
 * children. executeBindings only clears this binding's flags before running them. Changes reported
 * for the two observed local fields set bits 0x1 and 0x2 and return true, which is all they do
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import br.com.velrerix.ViewIds;

public class ProfileEmailPasswordBinding extends TextFormBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots in all. The root (index 0) includes the toolbar into slot 2, and the
        // LinearLayout in slot 1 includes the loading view into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"toolbar_with_padding_on_left"}, new int[]{2}, new int[]{br.com.velrerix.LayoutIds.toolbar_with_padding_on_left});
        sIncludes.setIncludes(1, new String[]{"view_load"}, new int[]{3}, new int[]{br.com.velrerix.LayoutIds.view_load});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.main_layout, 4);
        sViewsWithIds.put(ViewIds.profile_email_label, 5);
        sViewsWithIds.put(ViewIds.profile_email_input_layout, 6);
        sViewsWithIds.put(ViewIds.profile_email_edit_text, 7);
        sViewsWithIds.put(ViewIds.profile_password_label, 8);
        sViewsWithIds.put(ViewIds.profile_password_input_layout, 9);
        sViewsWithIds.put(ViewIds.profile_password_edit_text, 10);
        sViewsWithIds.put(ViewIds.profile_confirm_password_input_layout, 11);
        sViewsWithIds.put(ViewIds.profile_confirm_password_edit_text, 12);
        sViewsWithIds.put(ViewIds.profile_email_and_password_save_button, 13);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;

    public ProfileEmailPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ProfileEmailPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two local fields handled in onFieldChange. Slot 3, the loading binding,
        // and slot 2, the toolbar, are passed in the superclass's parameter order.
        super(bindingComponent, root, 2
            , (LoadingFooterBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (ToolbarBinding3) bindings[2]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.sectionBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 marks a full refresh. The children are invalidated too, so their views are
            // rebound on the next pass.
            mDirtyFlags = 0x4L;
        }
        this.sectionBinding.invalidateAll();
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because both run inside
        // executeBindings.
        if (sectionBinding.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadState((LoadingFooterBinding) object, fieldId);
            case 1 :
                return onChangeToolbarState((ToolbarBinding3) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoadState(LoadingFooterBinding LoadState, int fieldId) {
        // Only fieldId 0 sets a bit. Other field ids return false and are ignored, and
        // onChangeToolbarState below follows the same rule with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarState(ToolbarBinding3 ToolbarState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included bindings run after this binding clears its own flags: the loading view
        // first, then the toolbar.
        androidx.databinding.ViewDataBinding.executeBindingsOn(sectionBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(header);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
