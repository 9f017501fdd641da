/*
 * Binds the anonymous-feedback layout by view references only. It maps eight views by id, plus the
 * root, into a fixed slot array and hands them to the superclass. It declares no variables and no
 * observed fields. Its binding pass only clears the dirty flag, so after construction no view is
 * ever updated from here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import br.com.velrerix.ViewIds;

public class AnonymousFeedbackBinding extends AnonymousPrayerDialogBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with its slot in the array that mapBindings fills. Slot 0 is the
        // unmapped root, so these take slots 1 to 8, and the constructor asks for 9 slots.
        sViewsWithIds.put(ViewIds.txt_title, 1);
        sViewsWithIds.put(ViewIds.txt_subtitle, 2);
        sViewsWithIds.put(ViewIds.txt_1, 3);
        sViewsWithIds.put(ViewIds.txt_2, 4);
        sViewsWithIds.put(ViewIds.txt_3, 5);
        sViewsWithIds.put(ViewIds.txt_4, 6);
        sViewsWithIds.put(ViewIds.btn_send, 7);
        sViewsWithIds.put(ViewIds.btn_send_anonymous, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AnonymousFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AnonymousFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order. The
        // buttons in slots 7 and 8 come first and the title in slot 1 comes last. The 0 is the
        // count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This single bit is the only dirty state the class uses. It makes hasPendingBindings
            // report true until executeBindings clears it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
