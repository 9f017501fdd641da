/*
 * Holds references to the eight views of a feeling dialog (close icon, title, feelings list, two
 * progress bars, error text, send button and root ConstraintLayout), with nothing bound to data.
 * The second constructor takes the array that mapBindings filled, passes seven slots to the base
 * class in the base constructor's parameter order and keeps slot 0 as the root. The dirty flag
 * only tracks the initial full refresh, which executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FeelingMainDialogBinding2 extends
        app.databinding.FeelingMainDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to indices 1 to 7; the constructor passes these slots on in a different order,
        // for example the error text at index 5 goes second.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.ViewIds.feeling_main_dialog_close, 1);
        sViewsWithIds.put(br.com.velrerix.ViewIds.feeling_main_dialog_title, 2);
        sViewsWithIds.put(br.com.velrerix.ViewIds.feeling_main_dialog_feelings_list, 3);
        sViewsWithIds.put(br.com.velrerix.ViewIds.feeling_main_dialog_feelings_loading, 4);
        sViewsWithIds.put(br.com.velrerix.ViewIds.feeling_main_dialog_error_text, 5);
        sViewsWithIds.put(br.com.velrerix.ViewIds.feeling_main_dialog_send_button, 6);
        sViewsWithIds.put(br.com.velrerix.ViewIds.feeling_main_dialog_loading_icon, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Dirty flags
    public long mDirtyFlags = -1L;

    public FeelingMainDialogBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root at index 0 plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FeelingMainDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, because no value is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that located the root so it does not linger on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; hasPendingBindings stays true until executeBindings resets
                // it.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flag completes the bind pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }
}
