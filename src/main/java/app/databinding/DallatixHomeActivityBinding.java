/*
 * Keeps the home activity's single fragment container as a final field, set once by the
 * constructor; no variables or setters are declared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base binding of dallatix_home_activity: the container of the home fragment. DallatixHomeBinding
 * fills it.
 */
public abstract class DallatixHomeActivityBinding extends ViewDataBinding {
    /**
     * A FragmentContainerView accepts only fragment views, so its contents are changed through a
     * FragmentManager.
     */
    public final FragmentContainerView dallatixHomeFragment;

    public DallatixHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView dallatixHomeFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dallatixHomeFragment = dallatixHomeFragment;
    }
}
