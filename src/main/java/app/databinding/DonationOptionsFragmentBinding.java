/*
 * Declares typed references to every view on the donation options screen, together with the
 * bindable DonationViewModel that a concrete subclass sets through setViewModel. The constructor
 * passes the component, root and local field count to ViewDataBinding and then stores each view
 * argument in the field of the same name, one to one. All view fields are final and annotated
 * non-null, so whoever builds this binding must supply every view, and callers reach the screen's
 * widgets only through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.donation.options.DonationViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class DonationOptionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView anonymousLabel;

  @NonNull
  public final android.widget.ImageView banner;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonDetail;

  /**
   * A ConstraintLayout Group draws nothing; changing its visibility changes the visibility of
   * every view it references at once.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupAmount;

  /**
   * The editable amount field; it is a separate object from inputAmountLabel, which is a
   * TextInputLayout.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputAmount;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputAmountLabel;

  @NonNull
  public final com.google.android.material.button.MaterialButton next;

  /**
   * A custom recycler view type; it is stored exactly as passed in, with no adapter or setup done
   * here.
   */
  @NonNull
  public final PowerfulRecyclerView options;

  /**
   * Another visibility Group, used to show or hide the views it references as one unit.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group recurrenceGroup;

  @NonNull
  public final TextView recurrenceText;

  @NonNull
  public final TextView singleText;

  @NonNull
  public final TextView suggestionText;

  @NonNull
  public final com.google.android.material.button.MaterialButton textButton;

  /**
   * A ConstraintLayout Barrier takes its position from the edge of the views it references and is
   * never visible itself, so it exists only as a constraint anchor.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier textOptions;

  /**
   * An AutoCompleteTextView, so it can offer suggestions while typing, unlike the plain TextView
   * labels around it.
   */
  @NonNull
  public final android.widget.AutoCompleteTextView textOptionsDescription;

  @NonNull
  public final TextView textOptionsLabel;

  @NonNull
  public final TextInputLayout textOptionsLabelInput;

  /**
   * Despite the text-like name this is a ConstraintLayout Group, not a TextView.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group textPayment;

  /**
   * Unlike the other payment labels this one is a RadioButton, so it keeps a checked state.
   */
  @NonNull
  public final RadioButton textPaymentCreditCard;

  @NonNull
  public final TextView textPaymentCreditCardLabel;

  /**
   * A LinearLayout container rather than a label view.
   */
  @NonNull
  public final LinearLayout textPaymentLabel;

  @NonNull
  public final TextView textPaymentPixLabel;

  @NonNull
  public final TextView textSafeBoletoText;

  /**
   * Also a visibility Group, not a text view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group textTimes;

  @NonNull
  public final TextView textTimesLabel;

  /**
   * A RadioGroup keeps at most one of its RadioButton children checked, so choices inside it
   * exclude one another.
   */
  @NonNull
  public final RadioGroup typePeriodGroup;

  @NonNull
  public final RadioButton typeTimeEvery15;

  @NonNull
  public final RadioButton typeTimeEveryMonth;

  @NonNull
  public final androidx.constraintlayout.widget.Group typeValueGroup;

  /**
   * A second RadioGroup with its own single checked child, independent of typePeriodGroup.
   */
  @NonNull
  public final RadioGroup typeValueOptions;

  @NonNull
  public final RadioButton typeValueOptionsOneTime;

  @NonNull
  public final RadioButton typeValueOptionsRecurrence;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout view;

  /**
   * The NestedScrollView is held as view2, while view refers to a ConstraintLayout.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView view2;

  @NonNull
  public final TextView view4;

  @NonNull
  public final RadioButton visibilityAnonymous;

  /**
   * The current screen state. It is assigned through setViewModel, which a subclass implements,
   * and it stays null until that call is made.
   */
  @Bindable
  public DonationViewModel viewModel;

  /**
   * The parameter order matches the order in which the fields are declared, so a caller has to
   * pass the views in exactly this sequence.
   */
  public DonationOptionsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView anonymousLabel, android.widget.ImageView banner,
      com.google.android.material.button.MaterialButton buttonDetail,
      androidx.constraintlayout.widget.Group groupAmount,
      com.google.android.material.textfield.TextInputEditText inputAmount,
      com.google.android.material.textfield.TextInputLayout inputAmountLabel,
      com.google.android.material.button.MaterialButton next, PowerfulRecyclerView options,
      androidx.constraintlayout.widget.Group recurrenceGroup, TextView recurrenceText,
      TextView singleText, TextView suggestionText,
      com.google.android.material.button.MaterialButton textButton,
      androidx.constraintlayout.widget.Barrier textOptions,
      android.widget.AutoCompleteTextView textOptionsDescription, TextView textOptionsLabel,
      TextInputLayout textOptionsLabelInput, androidx.constraintlayout.widget.Group textPayment,
      RadioButton textPaymentCreditCard, TextView textPaymentCreditCardLabel,
      LinearLayout textPaymentLabel, TextView textPaymentPixLabel, TextView textSafeBoletoText,
      androidx.constraintlayout.widget.Group textTimes, TextView textTimesLabel,
      RadioGroup typePeriodGroup, RadioButton typeTimeEvery15, RadioButton typeTimeEveryMonth,
      androidx.constraintlayout.widget.Group typeValueGroup, RadioGroup typeValueOptions,
      RadioButton typeValueOptionsOneTime, RadioButton typeValueOptionsRecurrence,
      androidx.constraintlayout.widget.ConstraintLayout view,
      androidx.core.widget.NestedScrollView view2, TextView view4,
      RadioButton visibilityAnonymous) {
    // The base constructor has to run first; the field assignments follow it, and each final field
    // is set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.anonymousLabel = anonymousLabel;
    this.banner = banner;
    this.buttonDetail = buttonDetail;
    this.groupAmount = groupAmount;
    this.inputAmount = inputAmount;
    this.inputAmountLabel = inputAmountLabel;
    this.next = next;
    this.options = options;
    this.recurrenceGroup = recurrenceGroup;
    this.recurrenceText = recurrenceText;
    this.singleText = singleText;
    this.suggestionText = suggestionText;
    this.textButton = textButton;
    this.textOptions = textOptions;
    this.textOptionsDescription = textOptionsDescription;
    this.textOptionsLabel = textOptionsLabel;
    this.textOptionsLabelInput = textOptionsLabelInput;
    this.textPayment = textPayment;
    this.textPaymentCreditCard = textPaymentCreditCard;
    this.textPaymentCreditCardLabel = textPaymentCreditCardLabel;
    this.textPaymentLabel = textPaymentLabel;
    this.textPaymentPixLabel = textPaymentPixLabel;
    this.textSafeBoletoText = textSafeBoletoText;
    this.textTimes = textTimes;
    this.textTimesLabel = textTimesLabel;
    this.typePeriodGroup = typePeriodGroup;
    this.typeTimeEvery15 = typeTimeEvery15;
    this.typeTimeEveryMonth = typeTimeEveryMonth;
    this.typeValueGroup = typeValueGroup;
    this.typeValueOptions = typeValueOptions;
    this.typeValueOptionsOneTime = typeValueOptionsOneTime;
    this.typeValueOptionsRecurrence = typeValueOptionsRecurrence;
    this.view = view;
    this.view2 = view2;
    this.view4 = view4;
    this.visibilityAnonymous = visibilityAnonymous;
  }

  /**
   * Implemented by a subclass, which decides how the new value reaches the views.
   */
  public abstract void setViewModel(DonationViewModel viewModel);

}
