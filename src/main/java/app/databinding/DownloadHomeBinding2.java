/*
 * Binds a container layout that holds an included download home layout, wrapped in
 * DownloadHomeFragmentBinding2, and a toolbar, and keeps that nested binding in step with this
 * one. The constructor maps three slots, gives the included binding, the LinearLayout and the
 * toolbar to the parent, and registers the included binding as contained before invalidating.
 * invalidateAll(), executeBindings() and hasPendingBindings() each forward to tabsLayout, so
 * rebinding this object also rebinds the included layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;

public class DownloadHomeBinding2 extends ToolbarContainerBinding3 {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		// Slot 1 is filled with the included layout's binding, which the constructor casts to
		// DownloadHomeFragmentBinding2.
		sIncludes.setIncludes(0, new String[]{"download_home_fragment"}, new int[]{1}, new int[]{LayoutIds.download_home_fragment});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.toolbar, 2);
	}

	public long mDirtyFlags = -1;


	public DownloadHomeBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	public DownloadHomeBinding2(DataBindingComponent bindingComponents, View root, Object[] bindings) {
		super(bindingComponents, root, 1
				, (DownloadHomeFragmentBinding2) bindings[1]
				, (LinearLayout) bindings[0]
				, (Toolbar) bindings[2]
		);
		// Links the included binding to this one as its container; it relies on super() having
		// already assigned tabsLayout.
		setContainedBinding(this.tabsLayout);
		// The parent assigns container from bindings[0]; its mapping tag is cleared here, after
		// super() returns.
		this.container.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
		// Runs the nested binding after clearing this one's flags, so both are applied in one
		// pass.
		ViewDataBinding.executeBindingsOn(tabsLayout);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x2 marks a full rebind; bit 0x1 is left for changes reported by the included
			// binding.
			mDirtyFlags = 0x2L;
		}
		this.tabsLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// A pending change in the included binding counts as pending here too.
		if (tabsLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns false for every id, so no variable is ever accepted by this binding.
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
		switch (localFieldID) {
			case 0 :
				return onDownloadHomeChanged((DownloadHomeFragmentBinding2) object, fieldID);
		}
		return false;
	}

	public final boolean onDownloadHomeChanged(DownloadHomeFragmentBinding2 downloadHome, int fieldID) {
		// Only field id 0 sets bit 0x1 and returns true; any other id is ignored and returns
		// false.
		switch (fieldID) {
			case 0 : {
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
}
