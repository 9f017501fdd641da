/*
 * Binds one large home menu grid cell: an icon, a label, a divider view and the root layout. It
 * carries two variables, a HomeMenuItem and a FeatureViewModel section. Callers inflate it,
 * optionally into a parent, and supply both variables through the abstract setters that the
 * concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.homemenu.FeatureViewModel;

import selrotec.HomeMenuItem;

public abstract class HomeMenuGridLargeItemBinding extends ViewDataBinding {

	public final View divider;

	public final AppCompatImageView icon;

	public final TextView label;

	public final ConstraintLayout rootLayout;

	/**
	 * Both variable fields are left null by the constructor.
	 */
	public HomeMenuItem mHomeMenuItem;

	public FeatureViewModel mHomeMenuSection;

	public HomeMenuGridLargeItemBinding(Object obj, View view, int localFieldCount, AppCompatImageView appCompatImageView, TextView textView, View view2, ConstraintLayout constraintLayout) {
		super(obj, view, localFieldCount);
		this.icon = appCompatImageView;
		this.label = textView;
		this.divider = view2;
		this.rootLayout = constraintLayout;
	}

	public abstract void setHomeMenuItem(HomeMenuItem homeMenuItem);

	public abstract void setHomeMenuSection(FeatureViewModel homeMenuSection);

	/**
	 * Passes the parent and attach flag through unchanged with a null owner; when attachToParent
	 * is false, the parent only supplies layout parameters.
	 */
	public static HomeMenuGridLargeItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		DataBindingUtil.getDefaultComponent();
		return inflateWithOwner(layoutInflater, viewGroup, attachToParent, null);
	}

	public static HomeMenuGridLargeItemBinding inflateWithOwner(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
		return (HomeMenuGridLargeItemBinding) ViewDataBinding.inflateInternal(layoutInflater, br.com.velrerix.R.layout.home_menu_grid_large_item, viewGroup, attachToParent, obj);
	}
}
