/*
 * Abstract binding base that only forwards its constructor arguments to ViewDataBinding, adding no
 * views or state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {

    public EmptyLayoutBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

}
