/*
 * Binds a phone number step: a country code picker, a text input layout and its edit text, a
 * header binding exposed as titleLayout and a footer binding exposed as includedFooter. It also
 * carries a PhoneProfileStep field. inflate and inflateWithOwner build it from
 * profile_custom_view_number, optionally inside a parent, and the subclass implements
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.profile.phone.PhoneProfileStep;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public abstract class ProfileCustomViewNumberBinding extends ViewDataBinding {

	public final CountryCodePicker countryCodePicker;

	public final ProfileItemBinding includedFooter;

	public final TextItemBinding titleLayout;

	public final LinearLayout linearLayout;

	public final TextInputLayout textInputLayout;

	public final TextInputEditText textInputEditText;

	public PhoneProfileStep mViewModel;

	/**
	 * headerBinding is stored as titleLayout and footerBinding as includedFooter; every other
	 * argument has its own type, so only these names differ from their fields.
	 */
	public ProfileCustomViewNumberBinding(Object obj, View view, int localFieldCount, CountryCodePicker countryCodePicker, LinearLayout linearLayout, TextInputLayout textInputLayout, TextInputEditText textInputEditText, TextItemBinding headerBinding, ProfileItemBinding footerBinding) {
		super(obj, view, localFieldCount);
		this.countryCodePicker = countryCodePicker;
		this.linearLayout = linearLayout;
		this.textInputLayout = textInputLayout;
		this.textInputEditText = textInputEditText;
		this.titleLayout = headerBinding;
		this.includedFooter = footerBinding;
	}

	public abstract void setViewModel(PhoneProfileStep viewModel);

	/**
	 * A null owner is passed; attachToParent decides whether the inflated view is added to
	 * viewGroup right away.
	 */
	public static ProfileCustomViewNumberBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		DataBindingUtil.getDefaultComponent();
		return inflateWithOwner(layoutInflater, viewGroup, attachToParent, null);
	}

	public static ProfileCustomViewNumberBinding inflateWithOwner(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
		return (ProfileCustomViewNumberBinding) ViewDataBinding.inflateInternal(layoutInflater, br.com.velrerix.R.layout.profile_custom_view_number, viewGroup, attachToParent, obj);
	}
}
