/*
 * Gives typed access to the views of the card form layout: a multiline card widget in its card
 * container, the country and postal code inputs with the divider between them, and an error text
 * view. inflate places the layout under the given parent and passes that parent to bind, so the
 * parent itself becomes the binding's root. bind resolves the seven children in a fixed order. It
 * either returns a fully populated binding or throws on the first id it cannot find, so it never
 * builds a partially filled binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.R;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.PostalCodeEditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardFormViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CardMultilineWidget cardMultilineWidget;

  @NonNull
  public final MaterialCardView cardMultilineWidgetContainer;

  @NonNull
  public final CountryTextInputLayout countryLayout;

  @NonNull
  public final View countryPostalDivider;

  @NonNull
  public final TextView errors;

  @NonNull
  public final PostalCodeEditText postalCode;

  @NonNull
  public final TextInputLayout postalCodeContainer;

  public CardFormViewBinding(@NonNull View rootView,
      @NonNull CardMultilineWidget cardMultilineWidget,
      @NonNull MaterialCardView cardMultilineWidgetContainer,
      @NonNull CountryTextInputLayout countryLayout, @NonNull View countryPostalDivider,
      @NonNull TextView errors, @NonNull PostalCodeEditText postalCode,
      @NonNull TextInputLayout postalCodeContainer) {
    this.rootView = rootView;
    this.cardMultilineWidget = cardMultilineWidget;
    this.cardMultilineWidgetContainer = cardMultilineWidgetContainer;
    this.countryLayout = countryLayout;
    this.countryPostalDivider = countryPostalDivider;
    this.errors = errors;
    this.postalCode = postalCode;
    this.postalCodeContainer = postalCodeContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFormViewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still names the view that was
    // missing.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the views below rootView rather than rootView
      // itself, and it yields null when rootView is not a ViewGroup. In that case every lookup
      // fails and bind throws for card_multiline_widget.
      id = R.id.card_multiline_widget;
      CardMultilineWidget cardMultilineWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardMultilineWidget == null) {
        break missingId;
      }

      id = R.id.card_multiline_widget_container;
      MaterialCardView cardMultilineWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardMultilineWidgetContainer == null) {
        break missingId;
      }

      id = R.id.country_layout;
      CountryTextInputLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.country_postal_divider;
      View countryPostalDivider = ViewBindings.findChildViewById(rootView, id);
      if (countryPostalDivider == null) {
        break missingId;
      }

      id = R.id.errors;
      TextView errors = ViewBindings.findChildViewById(rootView, id);
      if (errors == null) {
        break missingId;
      }

      id = R.id.postal_code;
      PostalCodeEditText postalCode = ViewBindings.findChildViewById(rootView, id);
      if (postalCode == null) {
        break missingId;
      }

      id = R.id.postal_code_container;
      TextInputLayout postalCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeContainer == null) {
        break missingId;
      }

      return new CardFormViewBinding(rootView, cardMultilineWidget, cardMultilineWidgetContainer,
          countryLayout, countryPostalDivider, errors, postalCode, postalCodeContainer);
    }
    // Reached only through a break, getResourceName turns the numeric id into its full resource
    // name for the message; for example, it reports errors if that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation does not stop a null from Java callers, and
    // failing here avoids inflating with no parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.stripe_card_form_view, parent);
    // Binding against parent rather than an inflated child means rootView and getRoot both return
    // the caller's own ViewGroup.
    return CardFormViewBinding.bind(parent);
  }
}
