/*
 * Holds typed references to the views of an account-migration form: title, description, warning
 * and footer texts, name and email fields with their input layouts, and a submit button. Instances
 * come only from the inflate overloads, which load the layout without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MigrateFacebookAccountFragmentBinding extends ViewDataBinding {

  public final TextView descriptionText;

  public final TextView footerText;

  public final TextInputEditText nameInput;

  public final TextInputLayout nameLayout;

  public final TextInputEditText emailInput;

  public final TextInputLayout emailLayout;

  public final MaterialButton submitButton;

  public final TextView titleText;

  public final TextView warningText;

  /**
   * Parameters come in layout order, not field order: the four texts precede the inputs, and title
   * and warning follow footer. Each one is assigned by name, so swapping two same-typed arguments
   * would silently swap which view a field refers to.
   */
  public MigrateFacebookAccountFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionText, TextView footerText,
      TextView titleText, TextView warningText,
      TextInputEditText nameInput, TextInputLayout nameLayout, TextInputEditText emailInput,
      TextInputLayout emailLayout, MaterialButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.warningText = warningText;
  }

  @NonNull
  public static MigrateFacebookAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched but not passed on; the overload below receives null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static MigrateFacebookAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // The root is inflated without a parent and not attached, so the fragment must return or
    // attach it itself.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.migrate_facebook_account_fragment, null, false, bindingComponent);
  }
}
