/*
 * Binds an AppBarLayout root that wraps a Toolbar, with no variables and no observed data. The
 * constructor maps two slots, gives the toolbar from slot 1 to the parent, keeps the root in
 * appBarLayout and schedules one rebind. executeBindings() only clears the flags, so a binding
 * pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ViewIds;

import com.google.android.material.appbar.AppBarLayout;

public class ToolbarAppBarBinding2 extends ToolbarBinding5 {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// The toolbar is found by id into slot 1; slot 0 is the root AppBarLayout, found by its
		// tag.
		sViewsWithIds.put(ViewIds.toolbar, 1);
	}

	public long mDirtyFlags = -1;

	public final AppBarLayout appBarLayout;

	public ToolbarAppBarBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	public ToolbarAppBarBinding2(DataBindingComponent bindingComponents, View root, Object[] bindings) {
		// Zero observed fields are declared, which matches onFieldChange() returning false for
		// every input.
		super(bindingComponents, root, 0
				, (Toolbar) bindings[1]
		);
		this.appBarLayout = (AppBarLayout) bindings[0];
		this.appBarLayout.setTag(null);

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
			// Bit 0x1 only makes hasPendingBindings() return true until the next pass, since
			// executeBindings() never tests it.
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
    // Returns true for every id even though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }
}
