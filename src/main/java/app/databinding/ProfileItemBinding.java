/*
 * Declares the binding for a profile warning row: a linear-layout container and the warning item
 * it shows, set through the abstract setItem that a concrete binding supplies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import profile3.ProfileStepWarningItem;

public abstract class ProfileItemBinding extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout container;
    public ProfileStepWarningItem mItem;

    public ProfileItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    public abstract void setItem(@Nullable ProfileStepWarningItem item);
}
