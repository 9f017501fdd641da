/*
 * Binds the views of the payment authentication web view screen under a CoordinatorLayout root: a
 * progress indicator, a toolbar, the web view and the frame that holds it. Unlike the
 * parent-attaching bindings, inflate creates the layout as its own root, optionally adds it to a
 * parent, and binds against that new root. bind requires the root itself to be a CoordinatorLayout
 * and all four children to be present.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stripe.android.R;
import com.stripe.android.view.PaymentAuthWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentAuthWebViewActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PaymentAuthWebView webView;

  @NonNull
  public final FrameLayout webViewContainer;

  public PaymentAuthWebViewActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull Toolbar toolbar,
      @NonNull PaymentAuthWebView webView, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAuthWebViewActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress indicator lives under the progress_bar id even though the field is named
      // progressIndicator.
      id = R.id.progress_bar;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      PaymentAuthWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The cast is made only after all lookups succeed, so a root that is not a CoordinatorLayout
      // fails with a ClassCastException rather than the missing-id exception.
      return new PaymentAuthWebViewActivityBinding((CoordinatorLayout) rootView, progressIndicator,
          toolbar, webView, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PaymentAuthWebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root is not attached anywhere and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAuthWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while leaving the adding to the step below; a true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.stripe_payment_auth_web_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PaymentAuthWebViewActivityBinding.bind(root);
  }
}
