/*
 * Concrete binding for a layout whose root FrameLayout holds one FragmentContainerView. It has no
 * variables and no observed fields, so its binding pass does nothing but clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.R;

public class DallatixDetailBinding extends FragmentContainerBinding4 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The container view is found by its id and placed in slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.dallatix_detail_fragment, 1);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    // variables
    public long m_dirtyFlags = -1L;

    public DallatixDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the FrameLayout root, and index 1 is the fragment
        // container passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DallatixDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The lookup tag is cleared once the root view is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags start at -1 and invalidateAll replaces them with 1, so hasPendingBindings reports
        // true until the first executeBindings resets them to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (m_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                m_dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            m_dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
