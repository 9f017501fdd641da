/*
 * Binds one live transmission item: a tag component, four text views, a guideline and the root
 * layout. It carries no variables. inflate and inflateWithOwner create it from
 * live_home_transmission_item, optionally inside a parent, and the caller fills the views through
 * the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

public abstract class LiveHomeTransmissionItemBinding extends ViewDataBinding {

	public final Guideline guideline;

	public final ConstraintLayout rootLayout;

	public final SmallGroupTagComponent tagComponent;

	public final TextView statusText;

	public final TextView subtitleText;

	public final TextView timeText;

	public final TextView titleText;

	/**
	 * The four TextView arguments map by position to titleText, subtitleText, timeText and
	 * statusText; the constructor cannot tell them apart by type, so their order must match the
	 * caller's.
	 */
	public LiveHomeTransmissionItemBinding(Object obj, View view, int localFieldCount, Guideline guideline, SmallGroupTagComponent smallGroupTagComponent, TextView textView, TextView textView2, TextView textView3, TextView textView4, ConstraintLayout constraintLayout) {
		super(obj, view, localFieldCount);
		this.guideline = guideline;
		this.tagComponent = smallGroupTagComponent;
		this.titleText = textView;
		this.subtitleText = textView2;
		this.timeText = textView3;
		this.statusText = textView4;
		this.rootLayout = constraintLayout;
	}

	public static LiveHomeTransmissionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		DataBindingUtil.getDefaultComponent();
		return inflateWithOwner(layoutInflater, viewGroup, attachToParent, null);
	}

	/**
	 * The owner object is forwarded as the binding component, and the result is cast because
	 * inflateInternal returns the base type.
	 */
	public static LiveHomeTransmissionItemBinding inflateWithOwner(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
		return (LiveHomeTransmissionItemBinding) ViewDataBinding.inflateInternal(layoutInflater, br.com.velrerix.R.layout.live_home_transmission_item, viewGroup, attachToParent, obj);
	}
}
