package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.base.components.CreditCardView;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the payment screen, holding card views, three payment buttons, two radio groups and
 * three included payment forms. It has no inflate helpers, so instances come from a concrete
 * subclass built elsewhere.
 */
public abstract class PaymentFragmentBinding extends ViewDataBinding {

  public final MaterialButton addCardButton;

  public final LinearLayout cardLayout;

  public final LinearLayout secondaryLayout;

  public final LinearLayout containerLayout;

  public final CreditCardView creditCardBack;

  public final CreditCardView creditCardFront;

  public final AutoCompleteTextView dropdownInput;

  public final RecyclerView recyclerView;

  public final AppCompatImageView icon;

  public final AppCompatImageView iconFirst;

  public final AppCompatImageView iconSecond;

  public final AppCompatImageView iconThird;

  public final ConstraintLayout inputLayout;

  public final TextView labelFirst;

  public final TextView labelSecond;

  public final LinearLayoutCompat layoutFirst;

  public final ConstraintLayout layoutFourth;

  public final ConstraintLayout layoutFifth;

  public final ConstraintLayout layoutSixth;

  public final ConstraintLayout layoutSecond;

  public final ConstraintLayout layoutThird;

  public final MaterialButton payButton1;

  public final MaterialButton payButton2;

  public final MaterialButton payButton3;

  public final RadioButton radioFirst;

  public final RadioGroup radioGroupFirst;

  public final RadioButton radioSecond;

  public final RadioButton radioThird;

  public final RadioButton radioFourth;

  public final RadioButton radioFifth;

  public final RadioGroup radioGroupSecond;

  public final RadioButton radioSixth;

  public final MaterialButton saveButton;

  public final NestedScrollView scrollView;

  public final AppCompatTextView textFirst;

  public final AppCompatTextView textSecond;

  public final TextView textThird;

  public final TextView textFourth;

  public final TextView textFifth;

  public final TextView textSixth;

  public final TextView textSeventh;

  public final TextView textEighth;

  public final TextView textNinth;

  public final TextView textTenth;

  public final AppCompatTextView textEleventh;

  public final AppCompatTextView textTwelfth;

  public final MaterialButton confirmButton;

  /**
   * The three banners are nested bindings of the same form layout, so each banner owns its own
   * views and must be bound separately.
   */
  public final PaymentFormBinding bannerOne;

  public final PaymentFormBinding bannerTwo;

  public final PaymentFormBinding bannerThree;

  public final TextInputLayout textInputLayout;

  /**
   * Mutable and set through setViewModel, unlike the view fields, which are fixed at construction.
   */
  public PaymentViewModel viewModel;

  /**
   * The parameter list follows a different order from the fields: for example cardLayout comes
   * before addCardButton and radioFirst before radioGroupFirst. Since most parameters share a
   * type, a swapped argument still compiles and silently binds the wrong view, so keep call sites
   * matched to this exact order.
   */
  public PaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardLayout, MaterialButton addCardButton, LinearLayout secondaryLayout,
      NestedScrollView scrollView, MaterialButton payButton1, MaterialButton payButton2,
      LinearLayout containerLayout, CreditCardView creditCardBack,
      CreditCardView creditCardFront, MaterialButton payButton3, MaterialButton saveButton,
      MaterialButton confirmButton, AppCompatImageView iconFirst,
      AppCompatImageView iconSecond, AppCompatImageView iconThird,
      LinearLayoutCompat layoutFirst, AutoCompleteTextView dropdownInput, TextView labelFirst,
      TextInputLayout textInputLayout, TextView labelSecond, RecyclerView recyclerView,
      AppCompatImageView icon, ConstraintLayout layoutSecond, TextView textThird,
      TextView textFourth, ConstraintLayout layoutThird, TextView textFifth,
      ConstraintLayout layoutFourth, AppCompatTextView textFirst,
      ConstraintLayout layoutFifth, ConstraintLayout layoutSixth, RadioButton radioFirst,
      TextView textSixth, RadioButton radioSecond, RadioGroup radioGroupFirst,
      RadioButton radioThird, RadioButton radioFourth, TextView textSeventh,
      RadioButton radioFifth, RadioGroup radioGroupSecond, RadioButton radioSixth,
      ConstraintLayout inputLayout, TextView textEighth, AppCompatTextView textSecond,
      TextView textNinth, TextView textTenth, PaymentFormBinding bannerOne,
      PaymentFormBinding bannerTwo, PaymentFormBinding bannerThree,
      AppCompatTextView textEleventh, AppCompatTextView textTwelfth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardButton = addCardButton;
    this.cardLayout = cardLayout;
    this.secondaryLayout = secondaryLayout;
    this.containerLayout = containerLayout;
    this.creditCardBack = creditCardBack;
    this.creditCardFront = creditCardFront;
    this.dropdownInput = dropdownInput;
    this.recyclerView = recyclerView;
    this.icon = icon;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.inputLayout = inputLayout;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.layoutFirst = layoutFirst;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.payButton1 = payButton1;
    this.payButton2 = payButton2;
    this.payButton3 = payButton3;
    this.radioFirst = radioFirst;
    this.radioGroupFirst = radioGroupFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.radioFourth = radioFourth;
    this.radioFifth = radioFifth;
    this.radioGroupSecond = radioGroupSecond;
    this.radioSixth = radioSixth;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
    this.textTwelfth = textTwelfth;
    this.confirmButton = confirmButton;
    this.bannerOne = bannerOne;
    this.bannerTwo = bannerTwo;
    this.bannerThree = bannerThree;
    this.textInputLayout = textInputLayout;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted and leaves bound views
   * with empty values.
   */
  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);
}
