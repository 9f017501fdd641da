/*
 * Abstract binding for the screen where an email-change token is entered. It exposes the token
 * input and its layout, the title, message, resend and timer texts, the root constraint layout and
 * the confirm button as final fields, all set once in the constructor. Static inflate methods
 * build the layout through ViewDataBinding.inflateInternal with no parent, so the caller attaches
 * the root view itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChangeEmailTokenBinding extends ViewDataBinding {
    public final TextView titleText;

    public final TextInputEditText tokenInput;

    public final TextView messageText;

    public final TextInputLayout tokenLayout;

    public final TextView resendText;

    public final ConstraintLayout rootLayout;

    public final TextView timerText;

    public final MaterialButton confirmButton;

    public ChangeEmailTokenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, TextInputEditText tokenInput, TextView messageText,
        TextInputLayout tokenLayout, TextView resendText, ConstraintLayout rootLayout,
        TextView timerText, MaterialButton confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.tokenInput = tokenInput;
        this.messageText = messageText;
        this.tokenLayout = tokenLayout;
        this.resendText = resendText;
        this.rootLayout = rootLayout;
        this.timerText = timerText;
        this.confirmButton = confirmButton;
    }

    public static ChangeEmailTokenBinding inflate(LayoutInflater inflater) {
        // The looked-up default component is not used, so this path always passes null as the
        // binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ChangeEmailTokenBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // The cast assumes inflateInternal returns the binding registered for
        // change_email_token_fragment.
        return (ChangeEmailTokenBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.change_email_token_fragment, null, false, bindingComponent);
    }
}
