/*
 * Keeps the title, description, primary and secondary buttons and button container of a payment
 * layout, together with a PaymentViewModel that subclasses bind through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class PaymentBinding6 extends ViewDataBinding {
  @NonNull public final MaterialButton button;

  @NonNull public final LinearLayout buttonContainer;

  @NonNull public final TextView description;

  @NonNull public final MaterialButton secondaryButton;

  @NonNull public final TextView title;

  public PaymentViewModel viewModel;

  /**
   * The parameter order differs from the field order: button, description, title, secondaryButton,
   * then buttonContainer. Callers must pass the views in exactly this order, because several
   * parameters share a type.
   */
  public PaymentBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, TextView description, TextView title, MaterialButton secondaryButton,
      LinearLayout buttonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.description = description;
    this.title = title;
    this.secondaryButton = secondaryButton;
    this.buttonContainer = buttonContainer;
  }

  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);
}
