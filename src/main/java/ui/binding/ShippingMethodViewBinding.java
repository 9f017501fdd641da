/*
 * Binds the description, name and price text views and the selected icon of one shipping method
 * row. inflate attaches the row layout under a required parent and then binds against that parent,
 * while bind alone can wrap a hierarchy built elsewhere. bind resolves the four ids in that order
 * and throws a NullPointerException naming the first missing one instead of returning a partial
 * binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.stripe.android.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShippingMethodViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final AppCompatImageView selectedIcon;

  public ShippingMethodViewBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull TextView name, @NonNull TextView price,
      @NonNull AppCompatImageView selectedIcon) {
    this.rootView = rootView;
    this.description = description;
    this.name = name;
    this.price = price;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingMethodViewBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can name the view whose lookup returned null.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      AppCompatImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      return new ShippingMethodViewBinding(rootView, description, name, price, selectedIcon);
    }
    // For example, if only price is absent, description and name are found, id then holds
    // R.id.price, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ShippingMethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.stripe_shipping_method_view, parent);
    return ShippingMethodViewBinding.bind(parent);
  }
}
