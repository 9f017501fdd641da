/*
 * Binds a payment screen that shows a barcode with its text and container, a title, a subtitle, a
 * description and a message label, a billet button, and primary and secondary buttons grouped in a
 * button layout. The constructor maps positional parameters to named fields. A subclass receives
 * the PaymentViewModel through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class PaymentBinding5 extends ViewDataBinding {
    /**
     * Stays null until setViewModel runs, because the constructor never assigns it.
     */
    public PaymentViewModel viewModel;
    public final MaterialButton primaryButton;
    public final TextView barcodeText;
    public final FrameLayout barcodeContainer;
    public final TextView messageLabel;
    public final TextView descriptionText;
    public final MaterialButton billetButton;
    public final TextView subtitleText;
    public final TextView titleText;
    public final MaterialButton secondaryButton;
    public final LinearLayout buttonLayout;

    /**
     * The arguments arrive by position under generic names: firstButton becomes primaryButton,
     * secondButton becomes billetButton and thirdButton becomes secondaryButton. The five text
     * views map in order to barcodeText, messageLabel, descriptionText, subtitleText and
     * titleText.
     */
    public PaymentBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                              MaterialButton firstButton, TextView firstTextView, FrameLayout containerLayout,
                              TextView secondTextView, TextView thirdTextView, MaterialButton secondButton,
                              TextView fourthTextView, TextView fifthTextView, MaterialButton thirdButton,
                              LinearLayout buttonLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = firstButton;
        this.barcodeText = firstTextView;
        this.barcodeContainer = containerLayout;
        this.messageLabel = secondTextView;
        this.descriptionText = thirdTextView;
        this.billetButton = secondButton;
        this.subtitleText = fourthTextView;
        this.titleText = fifthTextView;
        this.secondaryButton = thirdButton;
        this.buttonLayout = buttonLayout;
    }

    public abstract void setViewModel(PaymentViewModel viewModel);
}
