/*
 * Binds one row of the delete_account_rv_item layout, a radio button with a text label, to a
 * DeleteAccountViewModel2 model. The three-argument inflate passes a null component on to the
 * four-argument form, and only that form calls ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.R;

import deleteaccount.DeleteAccountViewModel2;

public abstract class DeleteAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final TextView label;

  public DeleteAccountViewModel2 mModel;

  public DeleteAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton radioButton, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.label = label;
  }

  public abstract void setModel(@Nullable DeleteAccountViewModel2 model);

  @NonNull
  public static DeleteAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * parent supplies the layout parameters for the root; when attachToParent is true the root is
   * also added to parent at once, otherwise the caller must add it itself.
   */
  @NonNull
  public static DeleteAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.delete_account_rv_item, parent, attachToParent, component);
  }
}
