/*
 * Declares the binding for a profile pendency dialog that has an icon, title, subtitle, button and
 * container, and inflates its layout. Both inflate methods inflate with no parent and without
 * attaching, so the caller decides where the returned root view goes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import br.com.velrerix.LayoutIds;

public abstract class ProfilePendencyDialogBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final androidx.appcompat.widget.AppCompatTextView title;
    public final com.google.android.material.button.MaterialButton button;
    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    public final androidx.appcompat.widget.LinearLayoutCompat container;

    /**
     * Keeps the five views handed over by the concrete binding; the parent constructor receives
     * the component, the root and the local field count.
     */
    public ProfilePendencyDialogBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon, androidx.appcompat.widget.AppCompatTextView title
        , com.google.android.material.button.MaterialButton button, androidx.appcompat.widget.AppCompatTextView subtitle
        , androidx.appcompat.widget.LinearLayoutCompat container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.button = button;
        this.subtitle = subtitle;
        this.container = container;
    }
    @NonNull
    public static ProfilePendencyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfilePendencyDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root view is returned unattached, and no
        // parent's layout parameters are applied to it.
        return (ProfilePendencyDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.profile_pendency_dialog, null, false, bindingComponent);
    }
}
