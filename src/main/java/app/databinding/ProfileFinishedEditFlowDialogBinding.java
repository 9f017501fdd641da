/*
 * Declares the binding for the profile_finished_edit_flow_dialog layout. It keeps references to a
 * content layout, a confirm button, a progress container, a progress bar and three text views, and
 * has a ProfileFlowItem variable that goes in through the abstract setViewModel, which a concrete
 * subclass implements. The static inflate methods create it from the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import br.com.velrerix.LayoutIds;
import profile3.ProfileFlowItem;

public abstract class ProfileFinishedEditFlowDialogBinding extends ViewDataBinding {

    public ProfileFinishedEditFlowDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout, MaterialButton confirmButton, FrameLayout progressContainer
        , TextView titleText, TextView messageText, ProgressBar progressBar, TextView closeText) {
        super(_bindingComponent, _root, _localFieldCount);
        
        this.contentLayout = contentLayout;
        this.confirmButton = confirmButton;
        this.progressContainer = progressContainer;
        this.titleText = titleText;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.closeText = closeText;
    }

    /**
     * Nothing in this class assigns the field; that is left to the setViewModel implementation.
     */
    public ProfileFlowItem viewModel;

    public final LinearLayout contentLayout;
    public final MaterialButton confirmButton;
    public final FrameLayout progressContainer;
    public final TextView titleText;
    public final TextView messageText;
    public final ProgressBar progressBar;
    public final TextView closeText;

    public abstract void setViewModel(ProfileFlowItem ViewModel);
    /**
     * Inflates with no parent and without attaching, so the returned root has no parent, and the
     * root element's layout params are not resolved against one. The caller must add or show the
     * view.
     */
    public static ProfileFinishedEditFlowDialogBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * The cast holds only if the binding created for this layout id extends this class.
     */
    public static ProfileFinishedEditFlowDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ProfileFinishedEditFlowDialogBinding)ViewDataBinding
            .inflateInternal(inflater, LayoutIds.profile_finished_edit_flow_dialog, null, false, bindingComponent);
    }
}
