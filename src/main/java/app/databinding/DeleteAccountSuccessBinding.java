/*
 * Holds the views of the delete-account success dialog layout: a confirm button, message and title
 * texts, and an icon. Both inflate methods end in inflateInternal with no parent and no
 * attachment, so the caller adds the returned root to a container itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DeleteAccountSuccessBinding extends ViewDataBinding {

    // views
    public final MaterialButton confirmButton;
    public final AppCompatTextView messageText;
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconImage;

    public DeleteAccountSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton confirmButton, AppCompatTextView messageText, AppCompatTextView titleText, AppCompatImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }


    /**
     * Delegates to the two-argument overload with a null binding component.
     */
    public static DeleteAccountSuccessBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return DeleteAccountSuccessBinding.inflate(inflater, null);
    }


    public static DeleteAccountSuccessBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflater returns a detached root whose
        // layout parameters are not applied yet.
        return ViewDataBinding.<DeleteAccountSuccessBinding>inflateInternal(inflater, br.com.velrerix.R.layout.delete_account_dialog_fragment_success, null, false, bindingComponent);
    }
}
