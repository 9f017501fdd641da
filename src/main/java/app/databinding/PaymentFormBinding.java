/*
 * Holds the views of a payment form, a RadioGroup with two RadioButtons and two text inputs each
 * wrapped in a TextInputLayout. It carries two bound variables, a PaymentMethod and a
 * PaymentViewModel, each set through its own abstract setter. There is no inflate helper, so
 * instances come from DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.domain.model.paymentnew.PaymentMethod;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PaymentFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextInputEditText inputOne;

  @NonNull
  public final TextInputLayout inputOneLayout;

  @NonNull
  public final TextInputEditText inputTwo;

  @NonNull
  public final TextInputLayout inputTwoLayout;

  /**
   * The two variables are independent: setting one does not set the other, so each needs its own
   * setter call.
   */
  public PaymentMethod mPaymentMethod;

  public PaymentViewModel mViewModel;

  public PaymentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, TextView title, RadioButton radioOne, RadioButton radioTwo,
      RadioGroup radioGroup, TextInputEditText inputOne, TextInputLayout inputOneLayout,
      TextInputEditText inputTwo, TextInputLayout inputTwoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioGroup = radioGroup;
    this.inputOne = inputOne;
    this.inputOneLayout = inputOneLayout;
    this.inputTwo = inputTwo;
    this.inputTwoLayout = inputTwoLayout;
  }

  /**
   * Implemented by a concrete subclass; like setViewModel, it accepts null.
   */
  public abstract void setPaymentMethod(@Nullable PaymentMethod paymentMethod);

  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);
}
