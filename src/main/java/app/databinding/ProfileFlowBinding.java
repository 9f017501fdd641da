/*
 * Abstract binding for the profile flow screen, with a root constraint layout, a fragment
 * container for the steps, a step-elements view and an included toolbar binding. The references
 * are set once in the constructor. The flow's view model is supplied through the abstract
 * setViewModel; there are no inflate helpers.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.presentation.profile.flow.ProfileFlowStepElements;
import br.com.velrerix.presentation.profile.flow.ProfileFlowViewModel;

public abstract class ProfileFlowBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final FragmentContainerView fragmentContainer;

    public final ProfileFlowStepElements stepElements;

    /**
     * A nested ToolbarBinding for an included layout, so the Toolbar itself is reached as
     * toolbar.toolbar.
     */
    public final ToolbarBinding toolbar;

    /**
     * Unlike the other bindings here, this field has no m prefix; it is null until set.
     */
    public ProfileFlowViewModel viewModel;

    public ProfileFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, FragmentContainerView fragmentContainer,
        ProfileFlowStepElements stepElements, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.stepElements = stepElements;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ProfileFlowViewModel viewModel);
}
