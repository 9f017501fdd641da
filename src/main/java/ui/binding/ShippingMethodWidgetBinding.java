/*
 * Exposes the RecyclerView under the shipping_methods id as shippingMethods. inflate attaches the
 * widget layout to a required parent and binds against that parent, so getRoot returns the
 * caller's ViewGroup. bind throws a NullPointerException naming shipping_methods when that child
 * is missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShippingMethodWidgetBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView shippingMethods;

  public ShippingMethodWidgetBinding(@NonNull View rootView,
      @NonNull RecyclerView shippingMethods) {
    this.rootView = rootView;
    this.shippingMethods = shippingMethods;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingMethodWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shipping_methods;
      // findChildViewById searches only below rootView, so a root that itself carries this id is
      // not found and bind throws.
      RecyclerView shippingMethods = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethods == null) {
        break missingId;
      }

      return new ShippingMethodWidgetBinding(rootView, shippingMethods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ShippingMethodWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.stripe_shipping_method_widget, parent);
    return ShippingMethodWidgetBinding.bind(parent);
  }
}
