/*
 * Abstract binding for a bottom sheet layout with an icon, title and description texts, positive
 * and negative buttons and two dividers. It holds an EventTicketPurchaseViewModel set through an
 * abstract setter, and inflate builds it from one layout resource without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel;

public abstract class RegistrationCompleteBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Null until a subclass's setViewModel assigns it.
   */
  @Bindable
  public EventTicketPurchaseViewModel mViewModel;

  public RegistrationCompleteBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconImage, TextView titleText,
      TextView descriptionText, Button positiveButton, Button negativeButton, View topDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setViewModel(@Nullable EventTicketPurchaseViewModel viewModel);

  /**
   * Suits callers that hold no DataBindingComponent; the result is never attached to a parent.
   */
  @NonNull
  public static RegistrationCompleteBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The default component is looked up here and passed on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToParent false, so the root gets no layout params from a parent
   * and must be added by the caller.
   */
  @NonNull
  public static RegistrationCompleteBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RegistrationCompleteBottomSheetBinding>inflateInternal(inflater, LayoutIds.fragment_registration_complete_without_logged_user_bottom_sheet_dialog, null, false, component);
  }
}
