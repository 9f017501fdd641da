package br.com.velrerix.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_pending_payment: the screen has no bound values, only its close button.
 */
public abstract class ActivityPendingPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  protected ActivityPendingPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }
}
