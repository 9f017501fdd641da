/*
 * Wraps a layout whose only referenced view is one FragmentContainerView, exposed as
 * fragmentContainer so a fragment can be placed into it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding5 extends ViewDataBinding {

	public final FragmentContainerView fragmentContainer;

	public FragmentContainerBinding5(Object obj, View view, int localFieldCount, FragmentContainerView fragmentContainerView) {
		super(obj, view, localFieldCount);
		this.fragmentContainer = fragmentContainerView;
	}
}
