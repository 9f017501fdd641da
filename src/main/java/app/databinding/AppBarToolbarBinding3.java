/*
 * Holds final references to an AppBarLayout and a Toolbar. A subclass constructor hands them in
 * once, together with the root view and observed-field count that go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class AppBarToolbarBinding3 extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public AppBarToolbarBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
    }
}
