package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.R;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

/**
 * Binding for the payment screen. stateFlipper switches between the nested state layouts: loading,
 * error, network-unavailable, payment, list-only, empty and success.
 */
public abstract class PaymentBinding3 extends androidx.databinding.p_2 {

  @NonNull public final PaymentBinding7 loading;
  @NonNull public final PaymentBinding error;
  @NonNull public final PaymentBinding5 networkUnavailable;
  @NonNull public final PaymentFragmentBinding paymentLayout;
  @NonNull public final PaymentBinding6 listOnly;
  @NonNull public final EmptyLayoutBinding emptyLayout;
  @NonNull public final PaymentBinding4 success;
  @NonNull public final ViewFlipper stateFlipper;
  public PaymentViewModel mPaymentViewModel;

  /**
   * The nested bindings must be passed in this exact order. Most share the PaymentBinding* name,
   * so a swap would still compile but end up in the wrong field.
   */
  public PaymentBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      PaymentBinding7 loading, PaymentBinding error, PaymentBinding5 networkUnavailable,
      PaymentFragmentBinding paymentLayout, PaymentBinding6 listOnly,
      EmptyLayoutBinding emptyLayout, PaymentBinding4 success, ViewFlipper stateFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.error = error;
    this.networkUnavailable = networkUnavailable;
    this.paymentLayout = paymentLayout;
    this.listOnly = listOnly;
    this.emptyLayout = emptyLayout;
    this.success = success;
    this.stateFlipper = stateFlipper;
  }

  /**
   * Implemented by a subclass. It accepts null.
   */
  public abstract void setPaymentViewModel(@Nullable PaymentViewModel paymentViewModel);

  /**
   * Convenience overload that passes a null component.
   */
  @NonNull
  public static PaymentBinding3 inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.g_2.d();
    return inflate(inflater, null);
  }

  @NonNull
  public static PaymentBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates paymentnew_payment_fragment detached.
    return (PaymentBinding3) androidx.databinding.p_2.F(inflater, R.layout.paymentnew_payment_fragment, null, false, component);
  }
}
