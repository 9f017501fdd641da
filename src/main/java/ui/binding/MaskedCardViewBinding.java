/*
 * Binds the brand icon, check icon and details text of the masked card layout to typed fields.
 * bind looks them up in that order under rootView and throws a NullPointerException naming the
 * first id that is missing, so a returned binding always has all three views. inflate attaches the
 * layout to a required parent and binds against that parent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.stripe.android.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MaskedCardViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView brandIcon;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final AppCompatTextView details;

  public MaskedCardViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView brandIcon, @NonNull AppCompatImageView checkIcon,
      @NonNull AppCompatTextView details) {
    this.rootView = rootView;
    this.brandIcon = brandIcon;
    this.checkIcon = checkIcon;
    this.details = details;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MaskedCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brand_icon;
      // The fields use AppCompat view types, so the views at these ids must be AppCompatImageView
      // or AppCompatTextView instances or subclasses; any other type fails the cast applied to the
      // generic lookup result.
      AppCompatImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.check_icon;
      AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.details;
      AppCompatTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      return new MaskedCardViewBinding(rootView, brandIcon, checkIcon, details);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MaskedCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.stripe_masked_card_view, parent);
    // Because bind receives parent, getRoot returns the caller's ViewGroup.
    return MaskedCardViewBinding.bind(parent);
  }
}
