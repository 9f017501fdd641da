/*
 * Pairs a FragmentContainerView that can host a child fragment with an included toolbar binding.
 * Both references are final and set only in the constructor, and there is no inflate method or
 * bindable variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerToolbarBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final ToolbarBinding toolbar;

    public FragmentContainerToolbarBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FragmentContainerView fragmentContainer, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }
}
