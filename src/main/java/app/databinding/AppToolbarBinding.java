/*
 * Keeps the single Toolbar of a data-bound layout; the constructor hands the binding component,
 * root view and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AppToolbarBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    public AppToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
