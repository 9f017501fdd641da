/*
 * Holds typed references to an address form step: text fields with their input layouts, a country
 * code picker, a state row, an extra row and two included bindings, plus a bindable view model.
 * The inflate overloads build the layout into an optional parent and cast the result to this type.
 * The model is set through the abstract setViewModel, which a concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.profile.flow.custom_views.address.ProfileStepAddressViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public abstract class ProfileCustomViewAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextInputEditText firstEditText;

  @NonNull
  public final TextInputEditText secondEditText;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputEditText thirdEditText;

  @NonNull
  public final TextInputEditText fourthEditText;

  @NonNull
  public final TextInputEditText fifthEditText;

  @NonNull
  public final TextInputEditText sixthEditText;

  @NonNull
  public final LinearLayout countryLayout;

  /**
   * The picker is held like any other view; this class contains no country logic.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final LinearLayoutCompat stateLayout;

  @NonNull
  public final TextInputEditText seventhEditText;

  @NonNull
  public final TextInputEditText eighthEditText;

  @NonNull
  public final TextInputEditText ninthEditText;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TextInputEditText tenthEditText;

  @NonNull
  public final TextInputEditText eleventhEditText;

  @NonNull
  public final TextInputEditText twelfthEditText;

  @NonNull
  public final TextInputEditText thirteenthEditText;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final TextInputEditText fourteenthEditText;

  @NonNull
  public final TextInputLayout thirdInputLayout;

  /**
   * Included layouts are exposed as binding objects, so their views are reached through these
   * bindings' own fields.
   */
  @NonNull
  public final TextItemBinding textItemBinding;

  @NonNull
  public final ProfileItemBinding profileItemBinding;

  @Bindable
  public ProfileStepAddressViewModel mViewModel;

  public ProfileCustomViewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextInputEditText firstEditText, TextInputEditText secondEditText,
      TextInputLayout firstInputLayout, TextInputEditText thirdEditText,
      TextInputEditText fourthEditText, TextInputEditText fifthEditText,
      TextInputEditText sixthEditText, LinearLayout countryLayout,
      CountryCodePicker countryCodePicker, LinearLayoutCompat stateLayout,
      TextInputEditText seventhEditText, TextInputEditText eighthEditText,
      TextInputEditText ninthEditText, TextInputLayout secondInputLayout,
      TextInputEditText tenthEditText, TextInputEditText eleventhEditText,
      TextInputEditText twelfthEditText, TextInputEditText thirteenthEditText,
      LinearLayout extraLayout, TextInputEditText fourteenthEditText,
      TextInputLayout thirdInputLayout, TextItemBinding textItemBinding,
      ProfileItemBinding profileItemBinding) {
    // The fourteen TextInputEditText and three TextInputLayout parameters share types, so swapped
    // arguments still compile but bind the wrong views. The argument order must match the field
    // intended for each view.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.firstInputLayout = firstInputLayout;
    this.thirdEditText = thirdEditText;
    this.fourthEditText = fourthEditText;
    this.fifthEditText = fifthEditText;
    this.sixthEditText = sixthEditText;
    this.countryLayout = countryLayout;
    this.countryCodePicker = countryCodePicker;
    this.stateLayout = stateLayout;
    this.seventhEditText = seventhEditText;
    this.eighthEditText = eighthEditText;
    this.ninthEditText = ninthEditText;
    this.secondInputLayout = secondInputLayout;
    this.tenthEditText = tenthEditText;
    this.eleventhEditText = eleventhEditText;
    this.twelfthEditText = twelfthEditText;
    this.thirteenthEditText = thirteenthEditText;
    this.extraLayout = extraLayout;
    this.fourteenthEditText = fourteenthEditText;
    this.thirdInputLayout = thirdInputLayout;
    this.textItemBinding = textItemBinding;
    this.profileItemBinding = profileItemBinding;
  }

  /**
   * root and attachToRoot go to the inflater unchanged. With attachToRoot false, a non-null root
   * only supplies layout params; with true, the inflated view is added to root.
   */
  @NonNull
  public static ProfileCustomViewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but null is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ProfileCustomViewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only when the inflated layout's binding class extends this one.
    return (ProfileCustomViewAddressBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.profile_custom_view_address, root, attachToRoot, component);
  }

  /**
   * This is abstract, so a model can only be bound through a concrete subclass instance.
   */
  public abstract void setViewModel(@Nullable ProfileStepAddressViewModel viewModel);
}
