/*
 * Binds a layout whose root is a ConstraintLayout holding a FragmentContainerView, and it has no
 * variables or observed data. The constructor maps the views under the root into a two-slot array,
 * passes the fragment container to the parent class and keeps the root in baseLayout. It then
 * calls invalidateAll(), which sets a dirty bit and asks for a rebind. executeBindings() only
 * clears the flags, so a binding pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.ViewIds;

public class BaseLayoutFragmentBinding extends FragmentContainerBinding9 {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// The view with this id is placed in slot 1 of the bindings array; slot 0 is the root
		// ConstraintLayout, found by its tag.
		sViewsWithIds.put(ViewIds.base_layout_fragment, 1);
	}

	/**
	 * All bits set at start, so the first pass counts as dirty even before invalidateAll() runs.
	 */
	public long mDirtyFlags = -1;

	public final ConstraintLayout baseLayout;

	public BaseLayoutFragmentBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	public BaseLayoutFragmentBinding(DataBindingComponent bindingComponents, View root, Object[] bindings) {
		super(bindingComponents, root, 0
				, (FragmentContainerView) bindings[1]
		);
		this.baseLayout = (ConstraintLayout) bindings[0];
		// Clearing the tag removes the marker that mapBindings used to find the view; setRootTag
		// then marks the root as belonging to this binding.
		this.baseLayout.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x1 is the only bit this class uses, and executeBindings() never tests it, so a
			// full rebind does nothing but clear the flags.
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
	public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
		return false;
	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id but stores nothing, since this class has no field to hold a
    // variable.
    boolean variableSet = true;
    return variableSet;
  }
}
