/*
 * Base binding for a flow step layout that exposes only a LinearLayout to hold the step's
 * elements. Static inflate helpers build it from R.layout.profile_flow_step_elements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.R;

public abstract class ProfileFlowStepBinding extends ViewDataBinding {


    public ProfileFlowStepBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  LinearLayout stepContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepContainer = stepContainer;
    }

    public final LinearLayout stepContainer;

    @NonNull
    public static ProfileFlowStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ProfileFlowStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding registered for that layout extends this class.
        // With attachToRoot false, the view is returned without being added to root.
        return (ProfileFlowStepBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.profile_flow_step_elements, root, attachToRoot, bindingComponent);

    }
}
