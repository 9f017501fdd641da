package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a text form layout with email, password and confirm inputs, each inside its own
 * TextInputLayout, plus a submit button, error and helper texts and a container. It also nests two
 * further bindings, a LoadingFooterBinding in header and a ToolbarBinding3 in sectionBinding.
 * Their views are reached through those objects rather than through fields here. It declares no
 * variables or setters, so it only carries view references.
 */
public abstract class TextFormBinding extends ViewDataBinding {
  @NonNull
  public final LoadingFooterBinding header;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextInputEditText confirmInput;

  @NonNull
  public final TextInputLayout confirmLayout;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final ToolbarBinding3 sectionBinding;

  /**
   * Each input arrives next to its TextInputLayout. Keep the three pairs (email, password,
   * confirm) in step, because swapping two same-typed parameters compiles without error and
   * misroutes the fields.
   */
  public TextFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingFooterBinding header, ConstraintLayout container, TextInputEditText emailInput,
      TextInputLayout emailLayout, MaterialButton submitButton, TextInputEditText passwordInput,
      TextInputLayout passwordLayout, TextView errorText, TextInputEditText confirmInput,
      TextInputLayout confirmLayout, TextView helperText, ToolbarBinding3 sectionBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.container = container;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.submitButton = submitButton;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.errorText = errorText;
    this.confirmInput = confirmInput;
    this.confirmLayout = confirmLayout;
    this.helperText = helperText;
    this.sectionBinding = sectionBinding;
  }
}
