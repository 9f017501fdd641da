package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.stripe.android.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Vertical Divider with no content
 */
public final class VerticalDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public VerticalDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A divider has no child views, so binding needs nothing beyond a non-null root.
   */
  @NonNull
  public static VerticalDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VerticalDividerBinding(rootView);
  }

  /**
   * Inflates the divider layout and adds it to {@code root} when {@code attachToRoot} is set.
   *
   * @param root          the ViewGroup the inflated view is added to.
   * @param attachToRoot  {@code true} to attach the inflated hierarchy to root, {@code false} otherwise
   */
  @NonNull
  public static VerticalDividerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflating without attaching and then adding separately makes bind always receive the divider
    // view, not root.
    View view = inflater.inflate(R.layout.stripe_vertical_divider, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }
}
