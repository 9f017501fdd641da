/*
 * Binds one reason row: a radio button, the reason text, and an input layout with its edit text.
 * It also holds a DeleteAccountViewModel2 reference and an abstract setModel. Its static inflate
 * uses R.layout and passes no binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import br.com.velrerix.R;

import deleteaccount.DeleteAccountViewModel2;

/**
 * Binding for one delete-account reason card, the row that also takes the typed reason.
 */
public abstract class DeleteAccountCardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText otherReasonEdit;

  @NonNull
  public final TextInputLayout otherReasonLayout;

  @NonNull
  public final AppCompatRadioButton reasonRadio;

  @NonNull
  public final TextView reasonText;

  /**
   * Public and not Bindable, so a direct write here bypasses whatever setModel does.
   */
  public DeleteAccountViewModel2 viewModel;

  public DeleteAccountCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText otherReasonEdit, TextInputLayout otherReasonLayout,
      AppCompatRadioButton reasonRadio, TextView reasonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherReasonEdit = otherReasonEdit;
    this.otherReasonLayout = otherReasonLayout;
    this.reasonRadio = reasonRadio;
    this.reasonText = reasonText;
  }

  /**
   * Takes a nullable argument, and the subclass decides how the model reaches the views.
   */
  public abstract void setModel(@Nullable DeleteAccountViewModel2 model);

  @NonNull
  public static DeleteAccountCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The component is null rather than DataBindingUtil's default. Callers inflating rows for a
    // RecyclerView pass attachToParent false, since the RecyclerView adds item views itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.delete_account_rv_item_with_input, parent, attachToParent, null);
  }
}
