package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.stripe.android.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Horizontal Divider with no content
 */
public final class HorizontalDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public HorizontalDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There are no children to look up, so the only check is that rootView is non-null.
   */
  @NonNull
  public static HorizontalDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HorizontalDividerBinding(rootView);
  }

  /**
   * Inflates the divider layout and adds it to {@code root} when {@code attachToRoot} is set.
   *
   * @param root          the ViewGroup the inflated view is added to.
   * @param attachToRoot  {@code true} to attach the inflated hierarchy to root, {@code false} otherwise
   */
  @NonNull
  public static HorizontalDividerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passing false and then calling addView separately means the returned view is always the
    // inflated layout itself, never root.
    View view = inflater.inflate(R.layout.stripe_horizontal_divider, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }
}
