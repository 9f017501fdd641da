package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

/**
 * Gathers the typed views of a payment layout. It holds three buttons (cancel, pay, retry), the
 * amount, date, status, title, description and total texts, an icon and a details layout, plus one
 * variable, the PaymentViewModel. All eleven views are final and set by the constructor, while the
 * view model comes in later through setViewModel.
 */
public abstract class PaymentBinding4 extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * Starts as null until a view model is supplied through the setter.
   */
  public PaymentViewModel mViewModel;

  /**
   * Six parameters are TextViews and three are MaterialButtons, so the compiler can't catch a
   * swapped pair. Keep the parameter order matching the field assignments below.
   */
  public PaymentBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, TextView amountText, TextView dateText, TextView statusText,
      MaterialButton payButton, AppCompatImageView iconImage, TextView titleText,
      TextView descriptionText, TextView totalText, MaterialButton retryButton,
      LinearLayout detailsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.payButton = payButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.totalText = totalText;
    this.retryButton = retryButton;
    this.detailsLayout = detailsLayout;
  }

  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);
}
