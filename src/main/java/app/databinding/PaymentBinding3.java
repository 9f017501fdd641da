/*
 * Holds the payment screen built from paymentnew_payment_fragment: a ViewFlipper and seven
 * included layouts, each exposed as its own binding, plus the payment view model variable. The
 * inflate methods build it detached and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.R;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

public abstract class PaymentBinding3 extends androidx.databinding.ViewDataBinding {

  @NonNull public final BasePaymentBinding donationOptions;
  @NonNull public final PaymentBinding donationValue;
  @NonNull public final PaymentBinding5 billetSuccess;
  @NonNull public final PaymentFragmentBinding paymentCore;
  @NonNull public final PaymentBinding6 creditCardSuccess;
  @NonNull public final EmptyLayoutBinding loading;
  @NonNull public final PaymentBinding4 pixSuccess;
  /**
   * A ViewFlipper shows one child at a time, chosen through its displayed-child index.
   */
  @NonNull public final ViewFlipper viewFlipper;
  public PaymentViewModel mPaymentViewModel;

  /**
   * Fields are set by position and the parameter names do not match them: loading is stored in
   * donationOptions, emptyLayout in loading and stateFlipper in viewFlipper, so go by position and
   * field names when changing this.
   */
  public PaymentBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      BasePaymentBinding loading, PaymentBinding error, PaymentBinding5 networkUnavailable,
      PaymentFragmentBinding paymentLayout, PaymentBinding6 listOnly,
      EmptyLayoutBinding emptyLayout, PaymentBinding4 success, ViewFlipper stateFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.donationOptions = loading;
    this.donationValue = error;
    this.billetSuccess = networkUnavailable;
    this.paymentCore = paymentLayout;
    this.creditCardSuccess = listOnly;
    this.loading = emptyLayout;
    this.pixSuccess = success;
    this.viewFlipper = stateFlipper;
  }

  public abstract void setPaymentViewModel(@Nullable PaymentViewModel paymentViewModel);

  @NonNull
  public static PaymentBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Forwards the library's default binding component instead of null.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachTo false, so the caller adds the returned root view.
    return (PaymentBinding3) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.paymentnew_payment_fragment, null, false, component);
  }
}
