/*
 * Binding for the ticket purchase's sign-in sheet: it holds the sheet's views, found once at
 * creation, and two view models that the layout's expressions read. The static inflate call builds
 * a concrete binding from the layout. The two abstract setters are the only way to change the
 * models. Both models may be null until they are set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.R;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel;
import br.com.velrerix.presentation.user.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the sign-in sheet of the ticket purchase (fragment_login_bottom_sheet_dialog).
 */
public abstract class LoginFormBindingBase extends ViewDataBinding {

  @NonNull public final AppCompatImageView passwordToggle;
  @NonNull public final TextView title;
  @NonNull public final MaterialButton loginButton;
  @NonNull public final EditText emailInput;
  @NonNull public final EditText passwordInput;
  @NonNull public final TextView registerButton;
  @NonNull public final LinearLayout backButton;
  @NonNull public final TextInputLayout passwordLayout;

  /**
   * The sign-in state the form's inputs and button bind to. It is replaced through
   * setLoginViewModel.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * The purchase flow the sheet belongs to. It is replaced through setTicketPurchaseViewModel.
   */
  @Bindable
  protected EventTicketPurchaseViewModel mTicketPurchaseViewModel;

  /**
   * Called with the root and the views matched from the layout; _localFieldCount is how many
   * observable fields the binding tracks for rebinding.
   */
  protected LoginFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView passwordToggle, TextView title, MaterialButton loginButton,
      EditText emailInput, EditText passwordInput, TextView registerButton,
      LinearLayout backButton, TextInputLayout passwordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordToggle = passwordToggle;
    this.title = title;
    this.loginButton = loginButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.registerButton = registerButton;
    this.backButton = backButton;
    this.passwordLayout = passwordLayout;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  public abstract void setTicketPurchaseViewModel(
      @Nullable EventTicketPurchaseViewModel ticketPurchaseViewModel);

  @NonNull
  public static LoginFormBindingBase inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false for attaching mean the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_bottom_sheet_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }
}
