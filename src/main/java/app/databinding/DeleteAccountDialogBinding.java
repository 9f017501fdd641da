/*
 * Holds typed references to a delete-account dialog layout: confirm and cancel buttons, a
 * confirmation checkbox, close and header icons, a title and a message. The inflate overloads
 * build the layout with no parent and without attaching it, then cast the result to this type, so
 * the caller places the returned root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class DeleteAccountDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final LinearLayoutCompat dialogLayout;

  @NonNull
  public final MaterialCheckBox confirmCheckBox;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatImageView iconImage;

  public DeleteAccountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, LinearLayoutCompat dialogLayout,
      MaterialCheckBox confirmCheckBox, AppCompatImageView closeIcon, MaterialButton cancelButton,
      AppCompatTextView titleText, AppCompatTextView messageText, AppCompatImageView iconImage) {
    // A concrete subclass finds the views and passes them in; this class only keeps them, in final
    // fields that never change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.dialogLayout = dialogLayout;
    this.confirmCheckBox = confirmCheckBox;
    this.closeIcon = closeIcon;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.iconImage = iconImage;
  }

  @NonNull
  public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is looked up, but null is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied. The cast
    // succeeds only when the layout's binding class extends this one.
    return (DeleteAccountDialogBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.delete_account_dialog_fragment, null, false, component);
  }
}
