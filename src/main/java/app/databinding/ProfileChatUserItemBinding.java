/*
 * Abstract binding base for a chat user row with name, message and time text views; inflate loads
 * the profile_chat_user_item layout through ViewDataBinding and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;

public abstract class ProfileChatUserItemBinding extends ViewDataBinding {

    public final TextView nameText;
    public final TextView messageText;
    public final TextView timeText;
    public ProfileChatUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText, TextView messageText, TextView timeText) {
        // _localFieldCount sizes the observer slots that a concrete subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.messageText = messageText;
        this.timeText = timeText;
    }
    public static ProfileChatUserItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but not kept; null is passed on as the component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ProfileChatUserItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ((ProfileChatUserItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.profile_chat_user_item, root, attachToRoot, bindingComponent));
    }
}
