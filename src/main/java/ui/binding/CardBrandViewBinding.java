/*
 * Holds typed references to the chevron and icon image views of the card brand layout. inflate
 * adds the layout's views under a caller-given parent and then hands that parent to bind. bind
 * looks up each child by id and either builds the binding or throws, naming the first id it could
 * not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.R;

public final class CardBrandViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageView icon;

  public CardBrandViewBinding(@NonNull View rootView, @NonNull ImageView chevron,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBrandViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the id
    // that failed, so chevron is reported ahead of icon when both are missing.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new CardBrandViewBinding(rootView, chevron, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardBrandViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.stripe_card_brand_view, parent);
    return CardBrandViewBinding.bind(parent);
  }
}
