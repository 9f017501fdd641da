/*
 * Exposes one toolbar binding, under the name container, which a subclass passes to the
 * constructor along with the root and the observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    public final ToolbarBinding container;

    public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ToolbarBinding container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
