/*
 * Gives typed access to a donation options layout: a donate button, a title, an options container,
 * an amount label, and the amount text input with its Material input layout. It also holds the
 * DonationViewModel that the abstract setViewModel hands to a subclass. The constructor fills the
 * view fields once, and the view model stays null until it is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.donation.options.DonationViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DonationBinding2 extends ViewDataBinding {
    public DonationViewModel mViewModel;
    public final MaterialButton donateButton;
    public final TextView titleView;
    public final ConstraintLayout optionsLayout;
    public final TextView amountView;
    public final TextInputEditText amountInput;
    public final TextInputLayout amountLayout;

    /**
     * Each view is assigned by position, so the subclass calling this constructor must pass its
     * arguments in exactly this order.
     */
    public DonationBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               MaterialButton donateButton, TextView titleView, ConstraintLayout optionsLayout, TextView amountView, TextInputEditText amountInput, TextInputLayout amountLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.donateButton = donateButton;
        this.titleView = titleView;
        this.optionsLayout = optionsLayout;
        this.amountView = amountView;
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;
    }

    public abstract void setViewModel(DonationViewModel viewModel);
}
