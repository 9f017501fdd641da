package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.LayoutIds;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a page-state item layout with an action button, a progress bar and a message text, and
 * offers static factories that inflate that layout. The three-argument inflate delegates to the
 * four-argument one with a null component. That one hands LayoutIds.page_state_item, the parent
 * and the attach flag to ViewDataBinding.inflateInternal.
 */
public abstract class PageStateItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView messageText;

  public PageStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ProgressBar progressBar, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.messageText = messageText;
  }

  /**
   * Pass attachToParent as false when the parent adds the view itself, as a RecyclerView adapter
   * does. Parent may be null, and then the inflated root gets no layout params from a parent.
   */
  @NonNull
  public static PageStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * The component argument is passed through unchanged; the three-argument overload supplies null
   * here.
   */
  @NonNull
  public static PageStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.page_state_item, parent, attachToParent, component);
  }
}
