/*
 * Abstract data-binding class for a dialog layout with two buttons and six text views. Every view
 * reference is final and is assigned once by the constructor, right after the base ViewDataBinding
 * is set up. Callers get an instance through the static inflate methods. The one-argument form
 * forwards to the two-argument form, which asks ViewDataBinding.inflateInternal to build the
 * dialog layout and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;

public abstract class AnonymousPrayerDialogBinding extends ViewDataBinding {
    public final Button negativeButton;

    public final Button positiveButton;

    public final TextView titleText;

    public final TextView messageText;

    public final TextView subtitleText;

    public final TextView detailOne;

    public final TextView detailTwo;

    public final TextView closeText;

    public AnonymousPrayerDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button negativeButton, Button positiveButton, TextView titleText,
        TextView messageText, TextView subtitleText, TextView detailOne, TextView detailTwo,
        TextView closeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.closeText = closeText;
    }

    public static AnonymousPrayerDialogBinding inflate(LayoutInflater inflater) {
        // The default-component result is discarded, so this overload inflates with a null binding
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static AnonymousPrayerDialogBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // A null parent with attachToRoot false inflates the view tree detached, so the caller
        // must attach binding.getRoot() itself.
        return (AnonymousPrayerDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_dialog_anonymous_prayer, null, false, bindingComponent);
    }
}
