/*
 * Collects the views of a form screen. These are name, phone, email and password inputs with their
 * TextInputLayouts, and a CountryCodePicker beside the phone field. There are also two checkboxes,
 * submit, cancel and continue buttons, an image, and message and error texts inside a scroll view
 * and a frame. A nested LoadingFooterBinding covers the included loading footer, so the footer's
 * views are reached through loading rather than directly. One view model, set through the abstract
 * setViewModel, feeds the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.live.detail.acceptjesus.LiveDetailAcceptJesusViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public abstract class LiveDetailAcceptJesusFragmentBinding extends ViewDataBinding {
  /**
   * Each input comes as a TextInputEditText plus its wrapping TextInputLayout. Text is read from
   * the edit text, while hints and error messages are normally shown on the layout.
   */
  public final TextInputEditText nameInput;

  public final TextInputLayout nameLayout;

  /**
   * This field is typed as the hbb20 CountryCodePicker, so its country-code methods are available
   * without a cast.
   */
  public final CountryCodePicker countryCodePicker;

  public final TextInputEditText phoneInput;

  public final TextInputLayout phoneLayout;

  public final TextInputEditText emailInput;

  public final TextInputLayout emailLayout;

  public final ConstraintLayout formLayout;

  public final AppCompatImageView image;

  public final MaterialButton submitButton;

  public final MaterialButton cancelButton;

  public final TextView errorText;

  /**
   * checkBox and agreeCheckBox are distinct views, and each keeps its own checked state. Code that
   * reads one must not assume the other matches.
   */
  public final MaterialCheckBox checkBox;

  public final TextInputEditText passwordInput;

  public final TextInputLayout passwordLayout;

  public final ScrollView scrollView;

  public final MaterialButton continueButton;

  public final TextView messageText;

  public final MaterialCheckBox agreeCheckBox;

  public final FrameLayout frame;

  /**
   * This is the binding of an included layout rather than a view; the footer's views are reached
   * through its fields.
   */
  public final LoadingFooterBinding loading;

  public LiveDetailAcceptJesusViewModel mViewModel;

  /**
   * Takes twenty views plus the footer binding, in parameter order. Every field is final, so each
   * is assigned once here.
   */
  public LiveDetailAcceptJesusFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText nameInput, TextInputLayout nameLayout,
      CountryCodePicker countryCodePicker, TextInputEditText phoneInput,
      TextInputLayout phoneLayout, TextInputEditText emailInput, TextInputLayout emailLayout,
      ConstraintLayout formLayout, AppCompatImageView image, MaterialButton submitButton,
      MaterialButton cancelButton, TextView errorText, MaterialCheckBox checkBox,
      TextInputEditText passwordInput, TextInputLayout passwordLayout, ScrollView scrollView,
      MaterialButton continueButton, TextView messageText, MaterialCheckBox agreeCheckBox,
      FrameLayout frame, LoadingFooterBinding loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.countryCodePicker = countryCodePicker;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.formLayout = formLayout;
    this.image = image;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.errorText = errorText;
    this.checkBox = checkBox;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.scrollView = scrollView;
    this.continueButton = continueButton;
    this.messageText = messageText;
    this.agreeCheckBox = agreeCheckBox;
    this.frame = frame;
    this.loading = loading;
  }

  public abstract void setViewModel(LiveDetailAcceptJesusViewModel viewModel);

  public static LiveDetailAcceptJesusFragmentBinding inflate(LayoutInflater inflater) {
    // The default component is fetched and passed on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LiveDetailAcceptJesusFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and unattached, so the caller must place the root in its own
    // container.
    return ViewDataBinding.<LiveDetailAcceptJesusFragmentBinding>inflateInternal(inflater, LayoutIds.live_detail_accept_jesus_fragment, null, false, component);
  }
}
