package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import br.com.velrerix.presentation.user.login.LoginActivity;
import br.com.velrerix.presentation.user.login.LoginViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binds the login screen layout. It holds typed references to the login button, the email and
 * password fields, the password TextInputLayout, a logo, a title, a social layout, the root
 * ConstraintLayout and a Guideline. It also declares three variables: the LoginActivity, the
 * LoginViewModel and a loading flag. The constructor assigns each view to its final field once, so
 * a field can't be repointed after inflation. Values for the variables arrive through the abstract
 * setters that a concrete subclass implements.
 */
public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout socialLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Keeps a reference to the hosting LoginActivity for the layout to use; null until a value is
   * assigned.
   */
  public LoginActivity mActivity;

  public LoginViewModel mViewModel;

  /**
   * Boxed Boolean, so besides true and false it can be null, which is also its initial value.
   */
  public Boolean mLoading;

  /**
   * The argument order must match the field assignments. emailEdit and passwordEdit share the
   * EditText type, so passing them the other way round compiles and silently swaps the two fields.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton loginButton, ConstraintLayout rootLayout, EditText emailEdit,
      EditText passwordEdit, Guideline guideline, ImageView logoImage, TextView titleText,
      LinearLayout socialLayout, TextInputLayout passwordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.rootLayout = rootLayout;
    this.emailEdit = emailEdit;
    this.passwordEdit = passwordEdit;
    this.guideline = guideline;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.socialLayout = socialLayout;
    this.passwordLayout = passwordLayout;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  public abstract void setLoading(@Nullable Boolean loading);
}
