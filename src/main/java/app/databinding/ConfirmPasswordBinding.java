/*
 * Exposes the views of the password confirmation screen: an action button, message and error
 * texts, the password input with its layout, and an included toolbar binding. It builds itself
 * from the confirm_password_fragment layout. Both inflate overloads end in inflateInternal; the
 * one-argument form only supplies a null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ConfirmPasswordBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView errorView;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final ToolbarBinding toolbarInclude;

    /**
     * Parameter order is actionButton, messageView, passwordLayout, errorView, passwordInput,
     * toolbarInclude, which differs from the field order.
     */
    public ConfirmPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton, TextView messageView, TextInputLayout passwordLayout,
         TextView errorView, TextInputEditText passwordInput, ToolbarBinding toolbarInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.errorView = errorView;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.messageView = messageView;
        this.toolbarInclude = toolbarInclude;
    }

    @NonNull
    public static ConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static ConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the caller must add getRoot() to a container
        // itself, and the root's layout params are not resolved against any parent.
        return inflateInternal(inflater, LayoutIds.confirm_password_fragment, null, false, bindingComponent);
    }
}
