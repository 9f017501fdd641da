/*
 * Binds the views of the stripe_primary_button layout: the confirmed icon, the confirming progress
 * indicator, the Compose label and the lock icon. inflate() adds the layout to a required parent
 * and binds that parent as the root; bind() looks up each child by id and fails naming the first
 * one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stripe.android.paymentsheet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmedStateBinding implements ViewBinding {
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

  public static ConfirmedStateBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The parent is required because the layout is inflated straight into it and then used as the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind receives parent, not
    // a new view, and rootView ends up being the caller's container.
    inflater.inflate(R.layout.stripe_primary_button, parent);
    return bind(parent);
  }

  public static ConfirmedStateBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.confirmed_icon;
      ImageView confirmedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (confirmedIcon == null) {
        break missingId;
      }

      id = R.id.confirming_icon;
      CircularProgressIndicator confirmingIcon = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (confirmingIcon == null) {
        break missingId;
      }

      id = R.id.label;
      ComposeView label = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      return new ConfirmedStateBinding(rootView, confirmedIcon, confirmingIcon, label, lockIcon);
    }
    // getResourceName returns the full package:type/entry name. For example, if the first three
    // lookups succeed but lock_icon is absent, id is R.id.lock_icon and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
