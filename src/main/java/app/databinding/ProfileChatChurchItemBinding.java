/*
 * Holds the three text views of a profile chat church row (date, name and subtitle) and inflates
 * them from profile_chat_church_item, optionally into a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;

public abstract class ProfileChatChurchItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView subtitleText;

    public ProfileChatChurchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateText, TextView nameText, TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

    /**
     * Shorthand that fills in a null binding component; root and attachToRoot reach the inflater
     * unchanged.
     */
    @NonNull
    public static ProfileChatChurchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ProfileChatChurchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root at once; with false, root only supplies
        // layout params and the caller adds the view itself.
        return inflateInternal(inflater, LayoutIds.profile_chat_church_item, root, attachToRoot, bindingComponent);
    }
}
