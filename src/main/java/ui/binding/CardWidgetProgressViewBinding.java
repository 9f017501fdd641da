/*
 * Wraps a layout whose single required child is the ProgressBar under the card_loading id, exposed
 * as progressBar. inflate adds the layout to a non-null parent and binds against that parent. bind
 * throws a NullPointerException naming card_loading if no such child exists.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.stripe.android.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardWidgetProgressViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  public CardWidgetProgressViewBinding(@NonNull View rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardWidgetProgressViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps the same shape as the multi-view bindings: a failed lookup breaks to
    // the shared error path with id still set.
    missingId: {
      id = R.id.card_loading;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new CardWidgetProgressViewBinding(rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardWidgetProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.stripe_card_widget_progress_view, parent);
    return CardWidgetProgressViewBinding.bind(parent);
  }
}
