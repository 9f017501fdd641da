/*
 * Gives typed access to the views of the fragment_create_your_account_bottom_sheet_dialog layout
 * and declares a purchase view model variable that a concrete subclass applies. Callers use
 * inflate, which builds the view tree through the data binding library and returns it cast to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import br.com.velrerix.R;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel;

public abstract class CreateAccountBottomSheetBinding extends androidx.databinding.ViewDataBinding {

  @NonNull public final AppCompatImageView close;
  @NonNull public final TextView description;
  @NonNull public final Button positiveButton;
  @NonNull public final Button negativeButton;
  @NonNull public final View spaceTop;
  @NonNull public final View spaceBottom;
  /**
   * Purchase view model variable; the constructor leaves it null until the subclass setter stores
   * one.
   */
  public EventTicketPurchaseViewModel mPurchaseViewModel;
  @NonNull
  public final TextView title;

  public CreateAccountBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView close, TextView title, TextView description,
      Button positiveButton, Button negativeButton, View spaceTop, View spaceBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.title = title;
    this.description = description;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.spaceTop = spaceTop;
    this.spaceBottom = spaceBottom;
  }

  /**
   * Takes null, so each concrete subclass must decide how its views behave when no view model is
   * present.
   */
  public abstract void setPurchaseViewModel(
      @Nullable EventTicketPurchaseViewModel purchaseViewModel);

  @NonNull
  public static CreateAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static CreateAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachTo is false, so the root view comes back detached and without
    // parent layout parameters; the caller has to place it.
    return (CreateAccountBottomSheetBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_your_account_bottom_sheet_dialog, null, false, component);
  }
}
