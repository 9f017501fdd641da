/*
 * Collects typed references to the single-line card input layout: the brand view; the number,
 * expiry, CVC and postal code edit texts and the TextInputLayout wrapping each; and a FrameLayout
 * container. Callers either wrap an already inflated hierarchy with bind or call inflate, which
 * adds the layout under a parent and binds against that parent. The constructor sets every field
 * once, and bind constructs the object only after every lookup has succeeded.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.R;
import com.stripe.android.view.CardBrandView;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.PostalCodeEditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardInputWidgetBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CardBrandView cardBrandView;

  @NonNull
  public final CardNumberEditText cardNumberEditText;

  @NonNull
  public final TextInputLayout cardNumberTextInputLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CvcEditText cvcEditText;

  @NonNull
  public final TextInputLayout cvcTextInputLayout;

  @NonNull
  public final ExpiryDateEditText expiryDateEditText;

  @NonNull
  public final TextInputLayout expiryDateTextInputLayout;

  @NonNull
  public final PostalCodeEditText postalCodeEditText;

  @NonNull
  public final TextInputLayout postalCodeTextInputLayout;

  /**
   * Stores the views as given without checking them; the non-null guarantee comes from bind, which
   * calls this only after every lookup returned a view.
   */
  public CardInputWidgetBinding(@NonNull View rootView, @NonNull CardBrandView cardBrandView,
      @NonNull CardNumberEditText cardNumberEditText,
      @NonNull TextInputLayout cardNumberTextInputLayout, @NonNull FrameLayout container,
      @NonNull CvcEditText cvcEditText, @NonNull TextInputLayout cvcTextInputLayout,
      @NonNull ExpiryDateEditText expiryDateEditText,
      @NonNull TextInputLayout expiryDateTextInputLayout,
      @NonNull PostalCodeEditText postalCodeEditText,
      @NonNull TextInputLayout postalCodeTextInputLayout) {
    this.rootView = rootView;
    this.cardBrandView = cardBrandView;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberTextInputLayout = cardNumberTextInputLayout;
    this.container = container;
    this.cvcEditText = cvcEditText;
    this.cvcTextInputLayout = cvcTextInputLayout;
    this.expiryDateEditText = expiryDateEditText;
    this.expiryDateTextInputLayout = expiryDateTextInputLayout;
    this.postalCodeEditText = postalCodeEditText;
    this.postalCodeTextInputLayout = postalCodeTextInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInputWidgetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried, and after a break it identifies the
    // missing view.
    int id;
    // Lookups run in field order and the first null ends the block. With both the CVC and postal
    // views missing, only cvc_edit_text is reported and the later lookups are never made.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and yields null when rootView is not a ViewGroup, in which case bind fails on
      // card_brand_view.
      id = R.id.card_brand_view;
      CardBrandView cardBrandView = ViewBindings.findChildViewById(rootView, id);
      if (cardBrandView == null) {
        break missingId;
      }

      id = R.id.card_number_edit_text;
      CardNumberEditText cardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.card_number_text_input_layout;
      TextInputLayout cardNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cvc_edit_text;
      CvcEditText cvcEditText = ViewBindings.findChildViewById(rootView, id);
      if (cvcEditText == null) {
        break missingId;
      }

      id = R.id.cvc_text_input_layout;
      TextInputLayout cvcTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvcTextInputLayout == null) {
        break missingId;
      }

      id = R.id.expiry_date_edit_text;
      ExpiryDateEditText expiryDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateEditText == null) {
        break missingId;
      }

      id = R.id.expiry_date_text_input_layout;
      TextInputLayout expiryDateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.postal_code_edit_text;
      PostalCodeEditText postalCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeEditText == null) {
        break missingId;
      }

      id = R.id.postal_code_text_input_layout;
      TextInputLayout postalCodeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeTextInputLayout == null) {
        break missingId;
      }

      return new CardInputWidgetBinding(rootView, cardBrandView, cardNumberEditText,
          cardNumberTextInputLayout, container, cvcEditText, cvcTextInputLayout, expiryDateEditText,
          expiryDateTextInputLayout, postalCodeEditText, postalCodeTextInputLayout);
    }
    // getResourceName converts the failed numeric id into its full resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that the layout lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardInputWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, since the layout is attached to parent and parent is
    // then used as the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is not null.
    // bind is then given parent, so the ids below must be found among parent's descendants.
    inflater.inflate(R.layout.stripe_card_input_widget, parent);
    return CardInputWidgetBinding.bind(parent);
  }
}
