/*
 * Holds a card that pairs a circular progress indicator with title and message texts inside a
 * content layout; it only stores these references and has no variables or inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressCardBinding extends ViewDataBinding {

	public final MaterialCardView cardView;

	public final LinearLayout contentLayout;

	public final AppCompatTextView messageText;

	public final CircularProgressIndicator progressIndicator;

	public final AppCompatTextView titleText;

	/**
	 * The first AppCompatTextView becomes titleText and the second messageText; swapping them
	 * would show each text in the other's place.
	 */
	public ProgressCardBinding(Object obj, View view, int localFieldCount, LinearLayout linearLayout, MaterialCardView materialCardView, AppCompatTextView appCompatTextView, CircularProgressIndicator circularProgressIndicator, AppCompatTextView appCompatTextView2) {
		super(obj, view, localFieldCount);
		this.contentLayout = linearLayout;
		this.cardView = materialCardView;
		this.titleText = appCompatTextView;
		this.progressIndicator = circularProgressIndicator;
		this.messageText = appCompatTextView2;
	}
}
