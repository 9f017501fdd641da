/*
 * Abstract binding holding a fragment container view and the binding of an included toolbar
 * layout, both assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding8 extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;
    public final ToolbarBinding includedLayout;

    public FragmentContainerBinding8(Object obj, View view, int i, ToolbarBinding toolbarBinding, FragmentContainerView fragmentContainerView) {
        super(obj, view, i);
        this.includedLayout = toolbarBinding;
        this.fragmentContainer = fragmentContainerView;
    }
}
