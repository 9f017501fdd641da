package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stripe.android.paymentsheet.n1_2;
import com.stripe.android.paymentsheet.o1_2;

import views.LayoutBinding;
import views.ViewLookup;

/**
 * View binding for the primary button's state views. The root is the merged parent, not a view
 * inflated by itself.
 */
public final class ConfirmedStateBinding implements LayoutBinding {
  public final View rootView;

  public final ImageView confirmedIcon;

  public final CircularProgressIndicator confirmingIcon;

  public final ComposeView label;

  public final ImageView lockIcon;

  public ConfirmedStateBinding(View rootView, ImageView confirmedIcon,
      CircularProgressIndicator confirmingIcon, ComposeView label,
      ImageView lockIcon) {
    this.rootView = rootView;
    this.confirmedIcon = confirmedIcon;
    this.confirmingIcon = confirmingIcon;
    this.label = label;
    this.lockIcon = lockIcon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated directly into parent, so its views become children of parent, which is
   * then the binding root. For that reason parent must be non-null.
   */
  public static ConfirmedStateBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(o1_2.stripe_primary_button, parent);
    return bind(parent);
  }

  /**
   * Views are looked up in a fixed order. The first missing one ends the lookup, and its resource
   * name is reported in a NullPointerException.
   */
  public static ConfirmedStateBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = n1_2.confirmed_icon;
      ImageView confirmedIcon = (ImageView) ViewLookup.findChildView(rootView, id);
      if (confirmedIcon == null) {
        break missingId;
      }

      id = n1_2.confirming_icon;
      CircularProgressIndicator confirmingIcon = (CircularProgressIndicator) ViewLookup.findChildView(rootView, id);
      if (confirmingIcon == null) {
        break missingId;
      }

      id = n1_2.label;
      ComposeView label = (ComposeView) ViewLookup.findChildView(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = n1_2.lock_icon;
      ImageView lockIcon = (ImageView) ViewLookup.findChildView(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      return new ConfirmedStateBinding(rootView, confirmedIcon, confirmingIcon, label, lockIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
