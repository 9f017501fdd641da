/*
 * Gives typed access to the views of the finished-last-flow dialog layout and a profile flow item,
 * and inflates that layout without a parent. The view fields are filled once by the constructor.
 * setUser is abstract, so a subclass decides how mUser reaches the views. Both inflate overloads
 * end in ViewDataBinding.inflateInternal with LayoutIds.profile_finished_last_flow_dialog.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

import br.com.velrerix.LayoutIds;

import profile3.ProfileFlowItem;

public abstract class ProfileFinishedLastFlowDialogBinding extends ViewDataBinding {

    public ProfileFlowItem mUser;

    public final LinearLayout container;
    public final MaterialButton confirmButton;
    public final FrameLayout loadingLayout;
    public final TextView titleText;
    public final TextView messageText;
    public final ProgressBar progressBar;
    public final TextView countText;

    /**
     * Arguments are stored by position. container, loadingLayout and progressBar are kept as plain
     * references, with no visibility set here.
     */
    public ProfileFinishedLastFlowDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                                   LinearLayout container, MaterialButton confirmButton, FrameLayout
                                                           loadingLayout, TextView titleText, TextView messageText,
                                                   ProgressBar progressBar, TextView countText) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;
        this.confirmButton = confirmButton;
        this.loadingLayout = loadingLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.countText = countText;
    }

    /**
     * The abstract setter leaves it to the subclass how mUser is stored and bound.
     */
    public abstract void setUser(ProfileFlowItem user);

    public static ProfileFinishedLastFlowDialogBinding inflate(
                                                                       LayoutInflater inflater) {
        // Looks up the default component, then hands off to the two-argument overload with a null
        // binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ProfileFinishedLastFlowDialogBinding inflate(
                                                                       LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root for the caller to place.
        // The cast throws ClassCastException if the layout's binding is not this type.
        return ((ProfileFinishedLastFlowDialogBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.profile_finished_last_flow_dialog, null, false, bindingComponent));
    }
}
