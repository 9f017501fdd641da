/*
 * Wraps the inflated news dialog layout. The constructor resolves seven view slots with
 * mapBindings. It hands slots 1 to 6 to the superclass as typed views and keeps slot 0 as the
 * root. The layout binds no variables or observables, so a binding pass only clears the dirty flag
 * and never sets anything on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ViewIds;

public class AppNewsDialogBinding2 extends AppNewsDialogFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array that mapBindings fills. Index 0 is
        // left for the root, so the array needs 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.app_news_dialog_title, 1);
        sViewsWithIds.put(ViewIds.app_news_dialog_title_icon, 2);
        sViewsWithIds.put(ViewIds.app_news_dialog_subtitle, 3);
        sViewsWithIds.put(ViewIds.app_news_dialog_features_list, 4);
        sViewsWithIds.put(ViewIds.app_news_dialog_button, 5);
        sViewsWithIds.put(ViewIds.app_news_dialog_loading_icon, 6);
    }
    // views
    public final ConstraintLayout root;

    public AppNewsDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AppNewsDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (RecyclerView) bindings[4]
            , (ProgressBar) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.root = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root. setRootTag then attaches
        // this binding to the root view, so the binding can be looked up from that view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough here: with nothing to bind, 0x1 only marks that a first or forced
            // pass is still due.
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
                // A pass just clears the flag, so hasPendingBindings stays false until
                // invalidateAll sets the bit again.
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
