/*
 * Holds direct references to a layout's two buttons and two text views, so callers reach them
 * without looking them up; it has no inflate helpers and no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairBinding extends ViewDataBinding {

	public final MaterialButton primaryButton;

	public final MaterialButton secondaryButton;

	public final TextView messageText;

	public final TextView titleText;

	/**
	 * Same-typed arguments are matched by position: the first TextView becomes messageText and the
	 * second titleText.
	 */
	public ButtonPairBinding(Object obj, View view, int localFieldCount, TextView textView, MaterialButton materialButton, MaterialButton materialButton2, TextView textView2) {
		super(obj, view, localFieldCount);
		this.messageText = textView;
		this.primaryButton = materialButton;
		this.secondaryButton = materialButton2;
		this.titleText = textView2;
	}
}
