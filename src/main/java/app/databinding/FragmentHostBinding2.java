/*
 * Abstract binding that only holds a fragment container view, set once in the constructor since
 * the field is final.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding2 extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding2(Object obj, View view, int i, FragmentContainerView fragmentContainerView) {
        super(obj, view, i);
        this.fragmentContainer = fragmentContainerView;
    }
}
