/*
 * Exposes the donation options screen's views as non-null final fields together with a Bindable
 * PaymentViewModel. The loading footer is reached through its own LoadingFooterBinding rather than
 * as bare views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of paymentnew_donation_options_fragment: the donation options list with its loader and
 * error state.
 */
public abstract class BasePaymentBinding extends ViewDataBinding {
  /**
   * NonNull on each view is a promise to Kotlin and lint callers, and it holds only if the
   * subclass passes a real view for every parameter.
   */
  @NonNull
  public final MaterialButton optionsButton;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView optionsTitle;

  @NonNull
  public final ConstraintLayout optionsLayout;

  @NonNull
  public final LoadingFooterBinding loadBinding;

  @NonNull
  public final LinearLayout statusLayout;

  /**
   * Bindable makes the compiler generate a BR.viewModel id, and the field holds null until a
   * subclass assigns it.
   */
  @Bindable
  protected PaymentViewModel mViewModel;

  /**
   * Protected, so only subclasses or this package may construct it, passing views in parameter
   * order.
   */
  protected BasePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton optionsButton, LinearLayout rootLayout, RecyclerView optionsList,
      TextView errorTitle, TextView optionsTitle, ConstraintLayout optionsLayout,
      LoadingFooterBinding loadBinding, LinearLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsButton = optionsButton;
    this.rootLayout = rootLayout;
    this.optionsList = optionsList;
    this.errorTitle = errorTitle;
    this.optionsTitle = optionsTitle;
    this.optionsLayout = optionsLayout;
    this.loadBinding = loadBinding;
    this.statusLayout = statusLayout;
  }

  /**
   * Nullable, so passing null is allowed and the subclass has to cope with it.
   */
  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);
}
