/*
 * Holds the views of the migrate-login dialog layout and inflates that layout into a binding with
 * no parent. textLayout is itself a binding for an included layout, so its views are reached
 * through it rather than directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import br.com.velrerix.LayoutIds;

public abstract class DialogMigrateLoginWithFacebookBinding extends ViewDataBinding {

    public final ImageView icon;
    public final GoogleButtonBinding textLayout;
    public final TextView title;
    public final TextView message;
    public final TextView confirmText;

    /**
     * Arguments are stored by position, and the included layout's binding is passed in as an
     * object rather than a view.
     */
    public DialogMigrateLoginWithFacebookBinding(Object bindingComponent, View root, int localFieldCount,
                                                    ImageView icon, GoogleButtonBinding textLayout,
                                                    TextView title, TextView message, TextView confirmText) {
        super(bindingComponent, root, localFieldCount);

        this.icon = icon;
        this.textLayout = textLayout;
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
    }

    public static DialogMigrateLoginWithFacebookBinding inflate(LayoutInflater inflater) {
        // Looks up the default component, then hands off to the two-argument overload with a null
        // binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static DialogMigrateLoginWithFacebookBinding inflate(LayoutInflater inflater,
                                                                Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is detached and the caller
        // attaches it.
        return ((DialogMigrateLoginWithFacebookBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.dialog_migrate_login_with_facebook, null, false, bindingComponent));
    }
}
