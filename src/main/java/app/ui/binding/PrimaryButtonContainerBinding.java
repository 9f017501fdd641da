/*
 * Binds the stripe_fragment_primary_button_container layout, whose root must be a FrameLayout
 * holding one PrimaryButton. inflate() creates the layout and optionally attaches it; bind() finds
 * the button and throws NullPointerException naming the id if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.stripe.android.paymentsheet.R;
import com.stripe.android.paymentsheet.ui.PrimaryButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrimaryButtonContainerBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final PrimaryButton primaryButton;

  public PrimaryButtonContainerBinding(FrameLayout rootView,
      PrimaryButton primaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PrimaryButtonContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout parameters, then added by hand when
    // requested; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.stripe_fragment_primary_button_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PrimaryButtonContainerBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.primary_button;
      PrimaryButton primaryButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, so bind() only works
      // on this layout's root.
      return new PrimaryButtonContainerBinding((FrameLayout) rootView, primaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
