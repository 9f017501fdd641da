/*
 * An abstract binding base for the finished-flow dialog layout. It holds final references to its
 * buttons, texts and progress views, which the constructor sets once, plus a ProfileFlowItem
 * view-model field. Its inflate methods build the layout without a parent view.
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

public abstract class ProfileFinishedFlowDialogBinding2 extends ViewDataBinding {

    public ProfileFinishedFlowDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buttonContainer, MaterialButton primaryButton, MaterialButton secondaryButton, FrameLayout progressContainer
        , TextView titleText, TextView messageText, ProgressBar progressBar, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.progressContainer = progressContainer;
        this.titleText = titleText;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.footerText = footerText;
    }


    /**
     * With no parent and attachToRoot false, the caller must attach the returned root itself.
     */
    public static ProfileFinishedFlowDialogBinding2 inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    public static ProfileFinishedFlowDialogBinding2 inflate(LayoutInflater inflater, Object bindingComponent) {
        // The cast fails if the inflated layout's binding is not this type.
        return (ProfileFinishedFlowDialogBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.profile_finished_flow_dialog, null, false, bindingComponent);
    }

    public abstract void setViewModel(ProfileFlowItem viewModel);

    /**
     * Stays null until a view model is set.
     */
    public ProfileFlowItem mViewModel;



    public final LinearLayout buttonContainer;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final TextView footerText;
    public final MaterialButton primaryButton;
    public final FrameLayout progressContainer;
    public final MaterialButton secondaryButton;
    public final TextView messageText;
}
