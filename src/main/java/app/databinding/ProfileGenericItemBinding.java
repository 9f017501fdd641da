/*
 * Exposes a FrameLayout container and the primary and secondary buttons of the
 * profile_generic_item_fragment layout, which it inflates without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;

import com.google.android.material.button.MaterialButton;

public abstract class ProfileGenericItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;

    /**
     * Views are stored in the order given: container, primaryButton, secondaryButton; the two
     * buttons share a type, so a swapped call would still compile.
     */
    public ProfileGenericItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container, MaterialButton primaryButton, MaterialButton secondaryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * The one-argument form delegates with a null binding component.
     */
    @NonNull
    public static ProfileGenericItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static ProfileGenericItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and attachToRoot false: the returned root is detached, so the caller places
        // getRoot() itself, and the root's layout params are not resolved against a parent.
        return inflateInternal(inflater, LayoutIds.profile_generic_item_fragment, null, false, bindingComponent);
    }
}
