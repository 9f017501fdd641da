/*
 * Holds a text input with its TextInputLayout and three included layout bindings for a profile
 * text step, plus a bindable ProfileStepViewModel set through setViewState. The static inflate
 * methods create profile_custom_view_text, and the three-argument one passes a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import profile2.ProfileStepViewModel;

public abstract class ProfileCustomViewTextBinding extends ViewDataBinding {

    public final TextInputEditText textInput;

    /**
     * itemHolder, labelHolder and actionHolder are bindings of included layouts, and their own
     * views are reached through them.
     */
    @NonNull
    public final ReactionItemBinding itemHolder;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final TextItemBinding labelHolder;

    @NonNull
    public final ProfileItemBinding actionHolder;

    @Bindable
    public ProfileStepViewModel viewState;

    public ProfileCustomViewTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText textInput, ReactionItemBinding itemHolder, TextInputLayout textInputLayout,
        TextItemBinding labelHolder, ProfileItemBinding actionHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInput = textInput;
        this.itemHolder = itemHolder;
        this.textInputLayout = textInputLayout;
        this.labelHolder = labelHolder;
        this.actionHolder = actionHolder;
    }

    public abstract void setViewState(@Nullable ProfileStepViewModel viewState);

    public static ProfileCustomViewTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ProfileCustomViewTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // view.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.profile_custom_view_text, root,
            attachToRoot, component);
    }
}
