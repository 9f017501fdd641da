/*
 * Gives code typed access to the views of the change-email fragment layout and creates that
 * binding from a LayoutInflater. Both inflate overloads end in ViewDataBinding.inflateInternal,
 * which builds the binding for LayoutIds.change_email_fragment and casts it to this type. The
 * class is abstract, so a subclass supplies the binding logic. The fields here are only view
 * references, filled once by the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import br.com.velrerix.LayoutIds;

public abstract class ChangeEmailFragmentBinding2 extends ViewDataBinding {

    public final TextView title;
    public final TextView subtitle;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final LinearLayout emailContainer;
    public final LinearLayout passwordContainer;
    public final TextInputEditText passwordInput;
    public final TextView errorText;
    public final TextInputLayout passwordLayout;
    public final MaterialButton saveButton;

    /**
     * Each view argument is stored in the field of the same name. The subclass that supplies the
     * views must therefore pass them in exactly this order.
     */
    public ChangeEmailFragmentBinding2(Object bindingComponent, View root, int localFieldCount,
                                          TextView title, TextView subtitle,
                                          TextInputEditText emailInput,
                                          TextInputLayout emailLayout, LinearLayout emailContainer,
                                          LinearLayout passwordContainer,
                                          TextInputEditText passwordInput,
                                          TextView errorText,
                                          TextInputLayout passwordLayout,
                                          MaterialButton saveButton) {
        super(bindingComponent, root, localFieldCount);

        this.title = title;
        this.subtitle = subtitle;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.emailContainer = emailContainer;
        this.passwordContainer = passwordContainer;
        this.passwordInput = passwordInput;
        this.errorText = errorText;
        this.passwordLayout = passwordLayout;
        this.saveButton = saveButton;
    }

    public static ChangeEmailFragmentBinding2 inflate(LayoutInflater inflater) {
        // Looks up the default component, then hands off to the two-argument overload with a null
        // binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ChangeEmailFragmentBinding2 inflate(LayoutInflater inflater,
                                                      Object bindingComponent) {
        // A null parent with attachToRoot false returns a root view that belongs to no container,
        // so the caller must add it. The cast throws ClassCastException if the layout's binding is
        // not this type.
        return ((ChangeEmailFragmentBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.change_email_fragment, null, false, bindingComponent));
    }
}
