/*
 * Holds typed references to a sending dialog made of a message text and a progress bar. The
 * inflate overloads build the layout with no parent and without attaching it, then cast it to this
 * type, so the caller places the returned root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;

public abstract class ProfileHomeSendingDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageView;

  @NonNull
  public final ProgressBar progressBar;

  public ProfileHomeSendingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ProfileHomeSendingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is looked up, but null is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ProfileHomeSendingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied until the caller adds the
    // view to a container.
    return (ProfileHomeSendingDialogBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.profile_home_sending_dialog, null, false, component);
  }
}
