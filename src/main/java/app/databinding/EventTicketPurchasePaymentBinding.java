/*
 * Gives typed access to the event ticket purchase payment screen, laid out as
 * event_ticket_purchase_payment_fragment, and carries two view model variables, one for payment
 * and one for the purchase. Besides coupon entry, pay, back and skip buttons and a progress bar,
 * the layout holds a three-step indicator, a fragment container, a RecyclerView and a Compose host
 * in tabView. Both setters are abstract, so a concrete subclass decides how the view models reach
 * the views, and inflate builds a detached view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.R;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class EventTicketPurchasePaymentBinding extends androidx.databinding.ViewDataBinding {

  @NonNull public final Button backButton;
  @NonNull public final TextInputEditText couponView;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final Button skipButton;
  @NonNull public final TextView title;
  @NonNull public final ConstraintLayout main;
  @NonNull public final MaterialButton payButton;
  @NonNull public final LinearLayoutCompat buttonsLayout;
  /**
   * Only the container view is held here; holding it does not place any fragment in it.
   */
  @NonNull public final FragmentContainerView paymentFragment;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final LinearLayout stepOne;
  @NonNull public final LinearLayout stepTwo;
  @NonNull public final LinearLayoutCompat stepThree;
  @NonNull public final AppCompatTextView stepThreeText;
  @NonNull public final AppCompatTextView stepTwoText;
  @NonNull public final AppCompatTextView stepOneText;
  @NonNull public final View stepView;
  /**
   * ComposeView that hosts Compose content inside this view-based layout; its content is set
   * through the view itself, not through this binding.
   */
  @NonNull public final ComposeView tabView;
  /**
   * Both view model variables start null because the constructor does not assign them.
   */
  public PaymentViewModel mPaymentViewModel;
  public EventTicketPurchaseViewModel mPurchaseViewModel;

  /**
   * Eighteen views are assigned by position; the step containers mix LinearLayout and
   * LinearLayoutCompat, and the step texts arrive in reverse order (three, two, one), so keep this
   * order when calling it.
   */
  public EventTicketPurchasePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, TextInputEditText couponView,
      ProgressBar progressBar, Button skipButton, TextView title, ConstraintLayout main,
      MaterialButton payButton, LinearLayoutCompat buttonsLayout,
      FragmentContainerView paymentFragment, RecyclerView recyclerView, LinearLayout stepOne,
      LinearLayout stepTwo, LinearLayoutCompat stepThree, AppCompatTextView stepThreeText,
      AppCompatTextView stepTwoText, AppCompatTextView stepOneText, View stepView,
      ComposeView tabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.couponView = couponView;
    this.progressBar = progressBar;
    this.skipButton = skipButton;
    this.title = title;
    this.main = main;
    this.payButton = payButton;
    this.buttonsLayout = buttonsLayout;
    this.paymentFragment = paymentFragment;
    this.recyclerView = recyclerView;
    this.stepOne = stepOne;
    this.stepTwo = stepTwo;
    this.stepThree = stepThree;
    this.stepThreeText = stepThreeText;
    this.stepTwoText = stepTwoText;
    this.stepOneText = stepOneText;
    this.stepView = stepView;
    this.tabView = tabView;
  }

  /**
   * Accepts null; the subclass defines what the bound views show then.
   */
  public abstract void setPaymentViewModel(@Nullable PaymentViewModel paymentViewModel);

  public abstract void setPurchaseViewModel(
      @Nullable EventTicketPurchaseViewModel purchaseViewModel);

  @NonNull
  public static EventTicketPurchasePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Uses a null component, so no custom binding component takes part in inflation.
    return inflate(inflater, null);
  }

  @NonNull
  public static EventTicketPurchasePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachTo is false, so the returned root has no parent layout
    // parameters and must be added by the caller.
    return (EventTicketPurchasePaymentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.event_ticket_purchase_payment_fragment, null, false, component);
  }
}
