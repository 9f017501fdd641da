/*
 * Binds a card row made of a card view, an icon and a title text, built from the
 * paymentnew_credit_card_header_item layout. inflate forwards to inflateWithOwner with a null
 * owner, and inflateWithOwner hands the inflater, layout id, parent and attach flag to
 * ViewDataBinding.inflateInternal, then casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CreditCardHeaderItemBinding extends ViewDataBinding {

	public final MaterialCardView card;

	public final ImageView icon;

	public final TextView titleText;

	public CreditCardHeaderItemBinding(Object obj, View view, int localFieldCount, MaterialCardView materialCardView, ImageView imageView, TextView textView) {
		super(obj, view, localFieldCount);
		this.card = materialCardView;
		this.icon = imageView;
		this.titleText = textView;
	}

	/**
	 * When attachToParent is true the inflated view is added to viewGroup; when it is false,
	 * viewGroup only supplies layout parameters and the row comes back unattached.
	 */
	public static CreditCardHeaderItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		DataBindingUtil.getDefaultComponent();
		return inflateWithOwner(layoutInflater, viewGroup, attachToParent, null);
	}

	public static CreditCardHeaderItemBinding inflateWithOwner(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
		return (CreditCardHeaderItemBinding) ViewDataBinding.inflateInternal(layoutInflater, br.com.velrerix.R.layout.paymentnew_credit_card_header_item, viewGroup, attachToParent, obj);
	}
}
