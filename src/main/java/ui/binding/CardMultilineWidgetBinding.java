/*
 * Exposes typed references to the multiline card entry layout. These are a card number row with
 * its brand view and container, a second row holding expiry, CVC and postal code, and the
 * TextInputLayout wrapping each edit text. inflate attaches the layout to a parent and binds
 * against that parent, while bind can also be called on a hierarchy inflated elsewhere. bind
 * resolves eleven ids in sequence and returns a binding only when all are present; otherwise it
 * throws an exception naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.R;
import com.stripe.android.view.CardBrandView;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CardNumberTextInputLayout;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.PostalCodeEditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardMultilineWidgetBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CardBrandView cardBrandView;

  @NonNull
  public final FrameLayout cardNumberInputContainer;

  @NonNull
  public final CardNumberEditText cardNumberEditText;

  @NonNull
  public final CvcEditText cvcEditText;

  @NonNull
  public final ExpiryDateEditText expiryDateEditText;

  @NonNull
  public final PostalCodeEditText postalCodeEditText;

  @NonNull
  public final LinearLayout secondRowLayout;

  /**
   * Typed as CardNumberTextInputLayout rather than the plain TextInputLayout used for the other
   * three wrappers. The view found at tl_card_number must be that subclass, or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final CardNumberTextInputLayout cardNumberTextInputLayout;

  @NonNull
  public final TextInputLayout cvcTextInputLayout;

  @NonNull
  public final TextInputLayout expiryTextInputLayout;

  @NonNull
  public final TextInputLayout postalCodeTextInputLayout;

  /**
   * Argument order follows bind's lookup order, not a grouping of edit texts and layouts, so
   * adding a view means changing the fields, this constructor and the call in bind together.
   */
  public CardMultilineWidgetBinding(@NonNull View rootView, @NonNull CardBrandView cardBrandView,
      @NonNull FrameLayout cardNumberInputContainer,
      @NonNull CardNumberEditText cardNumberEditText, @NonNull CvcEditText cvcEditText,
      @NonNull ExpiryDateEditText expiryDateEditText,
      @NonNull PostalCodeEditText postalCodeEditText, @NonNull LinearLayout secondRowLayout,
      @NonNull CardNumberTextInputLayout cardNumberTextInputLayout,
      @NonNull TextInputLayout cvcTextInputLayout, @NonNull TextInputLayout expiryTextInputLayout,
      @NonNull TextInputLayout postalCodeTextInputLayout) {
    this.rootView = rootView;
    this.cardBrandView = cardBrandView;
    this.cardNumberInputContainer = cardNumberInputContainer;
    this.cardNumberEditText = cardNumberEditText;
    this.cvcEditText = cvcEditText;
    this.expiryDateEditText = expiryDateEditText;
    this.postalCodeEditText = postalCodeEditText;
    this.secondRowLayout = secondRowLayout;
    this.cardNumberTextInputLayout = cardNumberTextInputLayout;
    this.cvcTextInputLayout = cvcTextInputLayout;
    this.expiryTextInputLayout = expiryTextInputLayout;
    this.postalCodeTextInputLayout = postalCodeTextInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMultilineWidgetBinding bind(@NonNull View rootView) {
    // Tracks which lookup is in progress so the error path can read it after a break.
    int id;
    missingId: {
      id = R.id.card_brand_view;
      CardBrandView cardBrandView = ViewBindings.findChildViewById(rootView, id);
      if (cardBrandView == null) {
        break missingId;
      }

      id = R.id.card_number_input_container;
      FrameLayout cardNumberInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInputContainer == null) {
        break missingId;
      }

      // The edit texts and their layouts use et_ and tl_ ids that differ from the field names, so
      // renaming a field does not change which id is searched.
      id = R.id.et_card_number;
      CardNumberEditText cardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.et_cvc;
      CvcEditText cvcEditText = ViewBindings.findChildViewById(rootView, id);
      if (cvcEditText == null) {
        break missingId;
      }

      id = R.id.et_expiry;
      ExpiryDateEditText expiryDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateEditText == null) {
        break missingId;
      }

      id = R.id.et_postal_code;
      PostalCodeEditText postalCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeEditText == null) {
        break missingId;
      }

      id = R.id.second_row_layout;
      LinearLayout secondRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRowLayout == null) {
        break missingId;
      }

      id = R.id.tl_card_number;
      CardNumberTextInputLayout cardNumberTextInputLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.tl_cvc;
      TextInputLayout cvcTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvcTextInputLayout == null) {
        break missingId;
      }

      id = R.id.tl_expiry;
      TextInputLayout expiryTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryTextInputLayout == null) {
        break missingId;
      }

      id = R.id.tl_postal_code;
      TextInputLayout postalCodeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeTextInputLayout == null) {
        break missingId;
      }

      return new CardMultilineWidgetBinding(rootView, cardBrandView, cardNumberInputContainer,
          cardNumberEditText, cvcEditText, expiryDateEditText, postalCodeEditText,
          secondRowLayout, cardNumberTextInputLayout, cvcTextInputLayout, expiryTextInputLayout,
          postalCodeTextInputLayout);
    }
    // Reached only via a break, so id is the first of the eleven ids whose lookup returned null;
    // for example, a missing second_row_layout is reported even if tl_cvc is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardMultilineWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused up front, since inflation attaches to it and bind searches its
    // children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the views, so the binding's
    // rootView is parent, not the root of the inflated layout.
    inflater.inflate(R.layout.stripe_card_multiline_widget, parent);
    return CardMultilineWidgetBinding.bind(parent);
  }
}
