/*
 * Abstract binding for the paymentnew_credit_card_item layout. It holds a MaterialCardView, card
 * number and holder name texts, brand and check icons and a MaterialRadioButton, plus a
 * CreditCardItem in the item field. The abstract setter for that value is named
 * setPaymentCreditCard, not after the field, so search for both names when tracing it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import app.payment.CreditCardItem;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class PaymentNewCreditCardItemBinding extends ViewDataBinding {

    public final TextView cardNumber;
    public final MaterialCardView card;
    public final AppCompatImageView brandIcon;
    public final TextView holderName;
    public final AppCompatImageView checkIcon;
    public final MaterialRadioButton radioButton;

    /**
     * Public and mutable, and not assigned in this class, so it reads null until set.
     */
    public CreditCardItem item;

    /**
     * Each of the six views is stored by position into the same-named field.
     */
    public PaymentNewCreditCardItemBinding(Object bindingComponent, View view, int localFieldCount, TextView cardNumber, MaterialCardView card, AppCompatImageView brandIcon, TextView holderName, AppCompatImageView checkIcon, MaterialRadioButton radioButton) {
        super(bindingComponent, view, localFieldCount);
        this.cardNumber = cardNumber;
        this.card = card;
        this.brandIcon = brandIcon;
        this.holderName = holderName;
        this.checkIcon = checkIcon;
        this.radioButton = radioButton;
    }

    public abstract void setPaymentCreditCard(CreditCardItem creditCardItem);

    /**
     * Delegates to the four-argument overload with a null binding component.
     */
    public static PaymentNewCreditCardItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToParent, null);
    }

    public static PaymentNewCreditCardItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object dataBindingComponent) {
        // Throws ClassCastException if paymentnew_credit_card_item does not map to a subclass of
        // this type.
        return (PaymentNewCreditCardItemBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.paymentnew_credit_card_item, viewGroup, attachToParent, dataBindingComponent);
    }
}
