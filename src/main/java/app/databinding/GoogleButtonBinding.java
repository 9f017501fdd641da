/*
 * Keeps the two views of a button layout: the ConstraintLayout that forms the button and the
 * TextView that carries its label. The concrete binding passes both views into the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of google_button: the button layout and its text. GoogleTextBinding fills it.
 */
public abstract class GoogleButtonBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView textGoogle;

    public GoogleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, TextView textGoogle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textGoogle = textGoogle;
    }
}
