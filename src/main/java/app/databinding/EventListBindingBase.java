/*
 * Keeps the activity's fragment container, the NestedScrollView and the included toolbar's binding
 * as final fields; no variables or setters are declared.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base binding of event_list_activity: the included toolbar over a scroll view holding the list
 * fragment. EventListBinding2 fills it.
 */
public abstract class EventListBindingBase extends ViewDataBinding {
    public final FragmentContainerView eventListFragment;
    public final NestedScrollView eventListNestedScrollView;
    /**
     * A nested binding, so the toolbar's own views are fields of this ToolbarBinding, not of this
     * class.
     */
    public final ToolbarBinding toolbar;

    /**
     * Arguments must follow field order, but each has a distinct type, so a mix-up fails to
     * compile.
     */
    public EventListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView eventListFragment, NestedScrollView eventListNestedScrollView,
        ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventListFragment = eventListFragment;
        this.eventListNestedScrollView = eventListNestedScrollView;
        this.toolbar = toolbar;
    }
}
