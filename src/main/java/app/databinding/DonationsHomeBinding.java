/*
 * Binds a LinearLayout root that holds an included layout, wrapped in a nested HomeContentBinding,
 * and a toolbar. It keeps the nested binding in step with this one. The constructor maps three
 * slots, hands the included binding and the toolbar to the parent, registers the included binding
 * as contained and then invalidates. invalidateAll(), executeBindings() and hasPendingBindings()
 * each forward to the nested appBar binding, so a rebind or a pending check on this object also
 * covers the included layout.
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

public class DonationsHomeBinding extends ActivityAppBarBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		// Slot 1 receives the binding of the included layout rather than a plain view, which is
		// why the constructor casts bindings[1] to HomeContentBinding.
		sIncludes.setIncludes(0, new String[]{"fragment_donations"}, new int[]{1}, new int[]{LayoutIds.fragment_donations});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.toolbar, 2);
	}

	public long mDirtyFlags = -1;

	public final LinearLayout donationsContainer;

	public DonationsHomeBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	public DonationsHomeBinding(DataBindingComponent bindingComponents, View root, Object[] bindings) {
		super(bindingComponents, root, 1
				, (HomeContentBinding) bindings[1]
				, (Toolbar) bindings[2]
		);
		// Links the included binding to this one as its container; this must run after super() has
		// set appBar.
		setContainedBinding(this.appBar);
		this.donationsContainer = (LinearLayout) bindings[0];
		this.donationsContainer.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
		// The nested binding runs right after this one's flags are cleared, so its own dirty state
		// is applied in the same pass.
		ViewDataBinding.executeBindingsOn(appBar);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x2 marks a full rebind. Bit 0x1 is set only by onDonationsChanged() when the
			// included binding reports a change.
			mDirtyFlags = 0x2L;
		}
		this.appBar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included binding also counts as pending here, even when this
		// binding's own flags are zero.
		if (appBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
		// Local field 0 is the included binding. Any other id reports no change.
		switch (localFieldID) {
			case 0 :
				return onDonationsChanged((HomeContentBinding) object, fieldID);
		}
		return false;
	}

	/**
	 * Only field id 0 sets bit 0x1 and returns true. Any other field id leaves the flags alone and
	 * returns false.
	 */
	public final boolean onDonationsChanged(HomeContentBinding donations, int fieldID) {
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
