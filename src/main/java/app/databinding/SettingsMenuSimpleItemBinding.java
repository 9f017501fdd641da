/*
 * Binds a simple settings menu row, an icon and a label inside a card view, with no bound
 * variables; callers inflate it from settings_menu_simple_item and set the icon and label through
 * the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsMenuSimpleItemBinding extends ViewDataBinding {

	public final CardView card;

	public final AppCompatImageView icon;

	public final TextView label;

	public SettingsMenuSimpleItemBinding(Object obj, View view, int localFieldCount, AppCompatImageView appCompatImageView, TextView textView, CardView cardView) {
		super(obj, view, localFieldCount);
		this.icon = appCompatImageView;
		this.label = textView;
		this.card = cardView;
	}

	/**
	 * Hands the parent and attach flag to inflateWithOwner with a null owner; when attachToParent
	 * is false, the row is returned unattached and viewGroup only provides layout parameters.
	 */
	public static SettingsMenuSimpleItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		DataBindingUtil.getDefaultComponent();
		return inflateWithOwner(layoutInflater, viewGroup, attachToParent, null);
	}

	public static SettingsMenuSimpleItemBinding inflateWithOwner(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
		return (SettingsMenuSimpleItemBinding) ViewDataBinding.inflateInternal(layoutInflater, br.com.velrerix.R.layout.settings_menu_simple_item, viewGroup, attachToParent, obj);
	}
}
