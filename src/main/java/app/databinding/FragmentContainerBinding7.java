/*
 * Holds a layout's single FragmentContainerView for fragments to be placed into; the constructor
 * stores it after passing the root and field count up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding7 extends ViewDataBinding {

    // views
    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding7(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
