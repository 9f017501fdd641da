/*
 * Abstract binding for a donation options screen with a root ConstraintLayout, a ViewFlipper and
 * two nested bindings for included layouts, optionsLayout and buttonsLayout. The constructor
 * stores each reference, and mViewModel is a bindable slot for a DonationViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.donation.options.DonationViewModel;

public abstract class DonationOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DonationBinding2 optionsLayout;

  @NonNull
  public final DonationOptionsFragmentBinding buttonsLayout;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Stays null until a subclass assigns it; nothing in this class sets it.
   */
  @Bindable
  public DonationViewModel mViewModel;

  public DonationOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, DonationBinding2 optionsLayout,
      DonationOptionsFragmentBinding buttonsLayout, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.optionsLayout = optionsLayout;
    this.buttonsLayout = buttonsLayout;
    this.viewFlipper = viewFlipper;
  }
}
