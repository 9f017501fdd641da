/*
 * Holds typed references to the payment screen's views. These include payment-method buttons with
 * check icons, a credit-card area with front and back previews and a saved-card list, recurrence
 * radio groups, donation value and type texts, a CPF input, and three included PaymentFormBinding
 * forms. The class has no inflate helpers, and only a concrete subclass can implement setViewModel
 * for the PaymentViewModel. The constructor copies each argument into a field whose name often
 * differs from the parameter name, and that mapping decides which view each field refers to.
 */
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

public abstract class PaymentFragmentBinding extends ViewDataBinding {

  public final MaterialButton payButton;

  public final LinearLayout creditCardEmptyContainer;

  public final LinearLayout secondaryLayout;

  public final LinearLayout containerLayout;

  public final CreditCardView creditCardBack;

  public final CreditCardView creditCardFront;

  public final AutoCompleteTextView cpfInput;

  public final RecyclerView creditCardList;

  public final AppCompatImageView icon;

  public final AppCompatImageView billetCheckIcon;

  public final AppCompatImageView creditCardCheckIcon;

  public final AppCompatImageView pixCheckIcon;

  public final ConstraintLayout infoContainer;

  public final TextView cpfLabel;

  public final TextView creditCardListTitle;

  public final LinearLayoutCompat creditCardContainer;

  public final ConstraintLayout paymentMethodsContainer;

  public final ConstraintLayout recurrenceContainer;

  public final ConstraintLayout recurrenceDayContainer;

  public final ConstraintLayout pixInfoContainer;

  public final ConstraintLayout donationValueContainer;

  public final MaterialButton addCreditCardButton;

  public final MaterialButton payButton2;

  public final MaterialButton billetButton;

  public final RadioButton recurrenceDayFourthRadio;

  public final RadioGroup radioGroupFirst;

  public final RadioButton recurrenceDayFirstRadio;

  public final RadioButton recurrenceDaySecondRadio;

  public final RadioButton recurrenceDayThirdRadio;

  public final RadioButton recurrenceMonthlyRadio;

  public final RadioGroup radioGroupSecond;

  public final RadioButton recurrenceUniqueRadio;

  public final MaterialButton creditCardButton;

  public final NestedScrollView scrollView;

  public final AppCompatTextView textFirst;

  public final AppCompatTextView textSecond;

  public final TextView textThird;

  public final TextView donationValueText;

  public final TextView textFifth;

  public final TextView textSixth;

  public final TextView textSeventh;

  public final TextView donationTypeText;

  public final TextView textNinth;

  public final TextView textTenth;

  public final AppCompatTextView creditCardErrorText;

  public final AppCompatTextView textTwelfth;

  public final MaterialButton pixButton;

  /**
   * These are three instances of the same form layout, one per payment method: billet, credit card
   * and Pix. They are taken from bannerOne, bannerTwo and bannerThree in that order.
   */
  public final PaymentFormBinding billetAdditionalInfo;

  public final PaymentFormBinding creditCardAdditionalInfo;

  public final PaymentFormBinding pixAdditionalInfo;

  public final TextInputLayout cpfInputLayout;

  /**
   * Public and mutable; no code in this class assigns it.
   */
  public PaymentViewModel viewModel;

  /**
   * Parameter names describe view type and position, while field names describe purpose, and
   * several cross over. Read the assignments below before passing arguments.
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
    // The parameter addCardButton becomes payButton, while payButton1 further down becomes
    // addCreditCardButton. The two names are swapped relative to each other.
    this.payButton = addCardButton;
    this.creditCardEmptyContainer = cardLayout;
    this.secondaryLayout = secondaryLayout;
    this.containerLayout = containerLayout;
    this.creditCardBack = creditCardBack;
    this.creditCardFront = creditCardFront;
    // dropdownInput becomes the CPF input, and textInputLayout, assigned last, becomes its
    // surrounding cpfInputLayout.
    this.cpfInput = dropdownInput;
    this.creditCardList = recyclerView;
    this.icon = icon;
    this.billetCheckIcon = iconFirst;
    this.creditCardCheckIcon = iconSecond;
    this.pixCheckIcon = iconThird;
    // inputLayout, a ConstraintLayout despite its name, is stored as infoContainer.
    this.infoContainer = inputLayout;
    this.cpfLabel = labelFirst;
    this.creditCardListTitle = labelSecond;
    this.creditCardContainer = layoutFirst;
    this.paymentMethodsContainer = layoutFourth;
    this.recurrenceContainer = layoutFifth;
    this.recurrenceDayContainer = layoutSixth;
    this.pixInfoContainer = layoutSecond;
    this.donationValueContainer = layoutThird;
    this.addCreditCardButton = payButton1;
    this.payButton2 = payButton2;
    // payButton3 is the billet button, and saveButton and confirmButton become creditCardButton
    // and pixButton. So the three payment-method buttons all come from differently named
    // arguments.
    this.billetButton = payButton3;
    // radioFirst is the fourth recurrence-day option, and radioSecond to radioFourth are the first
    // to third days. The day order is rotated by one relative to the parameter order.
    this.recurrenceDayFourthRadio = radioFirst;
    this.radioGroupFirst = radioGroupFirst;
    this.recurrenceDayFirstRadio = radioSecond;
    this.recurrenceDaySecondRadio = radioThird;
    this.recurrenceDayThirdRadio = radioFourth;
    this.recurrenceMonthlyRadio = radioFifth;
    this.radioGroupSecond = radioGroupSecond;
    this.recurrenceUniqueRadio = radioSixth;
    this.creditCardButton = saveButton;
    this.scrollView = scrollView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    // textFourth and textEighth become donationValueText and donationTypeText. The other numbered
    // texts keep their numbered names, except textEleventh, which becomes creditCardErrorText.
    this.donationValueText = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.donationTypeText = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.creditCardErrorText = textEleventh;
    this.textTwelfth = textTwelfth;
    this.pixButton = confirmButton;
    this.billetAdditionalInfo = bannerOne;
    this.creditCardAdditionalInfo = bannerTwo;
    this.pixAdditionalInfo = bannerThree;
    this.cpfInputLayout = textInputLayout;
  }

  /**
   * Abstract, with no implementation in this class; the concrete subclass decides how the model
   * reaches the layout.
   */
  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);
}
