/*
 * Concrete binding for a generic profile step item. mapBindings locates the root ConstraintLayout,
 * a custom view container and the next-step and jump-step buttons, and the constructor passes the
 * last three to the ProfileGenericItemBinding superclass. It binds no variables, so invalidateAll
 * sets a single dirty bit and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ViewIds;

import com.google.android.material.button.MaterialButton;

public class ProfileGenericItemBinding2 extends ProfileGenericItemBinding {
	
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Gives slots 1 to 3 in the array that mapBindings fills; slot 0 is the root.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.profile_generic_item_custom_view_container, 1);
		sViewsWithIds.put(ViewIds.profile_generic_item_next_step_button, 2);
		sViewsWithIds.put(ViewIds.profile_generic_item_jump_step_button, 3);
	}

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ProfileGenericItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ProfileGenericItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives bindings[3] before bindings[2], that is, the jump-step button
        // first and the next-step button second; swapping these indexes swaps which button each
        // parent field points to.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (MaterialButton) bindings[3], (MaterialButton) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
