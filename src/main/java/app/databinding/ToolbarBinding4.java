/*
 * Wraps a layout whose only referenced view is a Toolbar, exposed through the final toolbar field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding4 extends ViewDataBinding {

	public final Toolbar toolbar;

	public ToolbarBinding4(Object obj, View view, int localFieldCount, Toolbar toolbar) {
		super(obj, view, localFieldCount);
		this.toolbar = toolbar;
	}
}
